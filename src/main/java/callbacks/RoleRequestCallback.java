package callbacks;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * An activity-result callback chosen by kind; kind 1 receives the answer to the main screen's
 * call-screening role request, which the system records itself, so it is only logged.
 */
public final class RoleRequestCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;

    public RoleRequestCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (this.kind == 1) {
            Log.i("RoleRequest", "call screening role request answered with " + result.getResultCode());
        }
    }
}
