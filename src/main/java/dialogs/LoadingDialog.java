package dialogs;

import android.app.Activity;
import android.app.AlertDialog;

import com.dorrario.colorcall.themechanger.ela.R;

/**
 * The modal "loading ad" dialog shown while a full-screen ad is about to appear.
 */
public final class LoadingDialog {
    public final AlertDialog dialog;

    public LoadingDialog(Activity activity) {
        this.dialog = new AlertDialog.Builder(activity).setMessage(R.string.loading_ad).setCancelable(false).create();
    }

    public final void show(Activity activity) {
        if (!activity.isFinishing() && !activity.isDestroyed() && !this.dialog.isShowing()) {
            this.dialog.show();
        }
    }

    public final void dismiss(Activity activity) {
        if (!activity.isDestroyed() && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    /** AdTask's name for show. */
    public final void showLoading(Activity activity) {
        show(activity);
    }

    /** AdTask's name for dismiss. */
    public final void hideLoading(Activity activity) {
        dismiss(activity);
    }
}
