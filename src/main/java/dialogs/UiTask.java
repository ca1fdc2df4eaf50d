package dialogs;

import android.app.Activity;
import android.widget.Toast;

/**
 * Work posted to the UI thread for an activity; kind 8 shows the text as a short toast.
 */
public final class UiTask implements Runnable {
    public final Activity activity;
    public final int kind;
    public final String text;

    public UiTask(Activity activity, int kind, String text) {
        this.activity = activity;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final void run() {
        if (this.kind == 8) {
            Toast.makeText(this.activity, this.text, Toast.LENGTH_SHORT).show();
        }
    }
}
