package app.ui;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.dorrario.colorcall.themechanger.ela.CustomSplashScreen;
import checks.Checks;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * One object serves several callbacks for CustomSplashScreen. What onActivityResult does depends on kind, while
 * cancel and failure always go on to initServices so that startup continues.
 */
public final class SplashCallbacks implements ActivityResultCallback<ActivityResult>, OnCanceledListener, OnFailureListener {
    public final int kind;
    public final CustomSplashScreen screen;

    public SplashCallbacks(CustomSplashScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        int kind = this.kind;
        CustomSplashScreen screen = this.screen;
        switch (kind) {
            // Kind 0 ignores the result's content and always calls checkWebViewAndProceed(true).
            case 0: {
                Checks.checkParameter("this$0", screen);
                screen.checkWebViewAndProceed(true);
                return;
            }
            default: {
                Checks.checkParameter("this$0", screen);
                // Services start only when the update flow was cancelled or failed. Any other
                // result returns without starting them.
                int resultCode = result.getResultCode();
                if (resultCode == Activity.RESULT_CANCELED) {
                    screen.initServices();
                    return;
                } else {
                    if (resultCode != com.google.android.play.core.install.model.ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
                        return;
                    }
                    screen.initServices();
                    return;
                }
            }
        }
    }

    @Override
    public final void onCanceled() {
        CustomSplashScreen screen = this.screen;
        Checks.checkParameter("this$0", screen);
        screen.initServices();
    }

    @Override
    public final void onFailure(Exception exc) {
        CustomSplashScreen screen = this.screen;
        Checks.checkParameter("this$0", screen);
        Checks.checkParameter("it", exc);
        screen.initServices();
    }
}
