/*
 * Runs one of two MainActivity actions chosen by kind. Kind 0 shows the bottom-sheet dialog; any
 * other value clears the native ad controller's callback and then finishes the activity.
 */
package app.ui;

import checks.Checks;
import com.dorrario.colorcall.themechanger.ela.MainActivity;

public final class ActivityRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ActivityRunnable(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 0:
                Checks.checkParameter("this$0", mainActivity);
                mainActivity.getBottomSheetDialog().show();
                return;
            // Case 1 and the default branch are identical, so every kind other than 0 ends the
            // activity.
            case 1:
                Checks.checkParameter("this$0", mainActivity);
                mainActivity.getNativeAdController().setCallback(null);
                mainActivity.finish();
                return;
            default:
                Checks.checkParameter("this$0", mainActivity);
                mainActivity.getNativeAdController().setCallback(null);
                mainActivity.finish();
                return;
        }
    }
}
