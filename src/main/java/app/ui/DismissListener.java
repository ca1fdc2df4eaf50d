/*
 * Handles dialog dismissal for two screens, chosen by kind. Kind 0 resets MainActivity's exit ad
 * unless its dialogShown flag is set. Any other kind sets the rate-us rating bar on SettingHomeUI
 * back to zero.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.RatingBar;

import checks.Checks;
import com.dorrario.colorcall.themechanger.ela.MainActivity;
import com.dorrario.colorcall.themechanger.ela.SettingHomeUI;
import bindings.RateUsDialogBinding;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                Checks.checkParameter("this$0", mainActivity);
                // When dialogShown is true, the dismissal leaves the exit ad untouched.
                if (!mainActivity.dialogShown) {
                    mainActivity.resetExitAd();
                    return;
                }
                return;
            default:
                SettingHomeUI settingHomeUI = (SettingHomeUI) target;
                Checks.checkParameter("this$0", settingHomeUI);
                RateUsDialogBinding rateUsDialogBinding = settingHomeUI.dialogBinding;
                if (rateUsDialogBinding != null) {
                    ((RatingBar) rateUsDialogBinding.ratingBar).setProgress(0);
                    return;
                } else {
                    // Dismissing before dialogBinding has been assigned throws here instead of
                    // being ignored.
                    Checks.throwUninitialized("dialogBinding");
                    throw null;
                }
        }
    }
}
