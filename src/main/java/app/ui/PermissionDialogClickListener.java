/*
 * Handles the positive button of the permission dialogs built by PermissionResultHandler, each
 * leading the user toward one permission. Kind 0 serves the overlay dialog, 1 the notification
 * listener dialog, 2 the default dialer dialog and 3 the phone and contacts dialog. Kind 3 and any
 * other value fall to the default branch, which opens this app's details page in system settings.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.dorrario.colorcall.themechanger.ela.ApplyWallpaper;
import com.dorrario.colorcall.themechanger.ela.R;

import checks.Checks;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which permission dialog this listener serves
    public final int kind;
    /**
     * Screen whose permission checks, launcher, preferences and string resources each branch uses.
     */
    public final ApplyWallpaper owner;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                Checks.checkNotNullParameter("this$0", owner);
                // Requests the overlay permission only while it is still missing. If it was
                // granted in the meantime, a message is shown instead.
                if (!owner.checkOverlayPermission()) {
                    owner.requestOverlayPermission();
                } else {
                    FragmentActivity hostActivity = owner.requireActivity();
                    String string = owner.getString(R.string.Please_grant_the_permissions);
                    Checks.checkNotNullExpressionValue("getString(R.string.Please_grant_the_permissions)", string);
                    CallScreenUtils.showMessage(hostActivity, string);
                }
                return;
            case 1:
                Checks.checkNotNullParameter("this$0", owner);
                if (!owner.checkNotificationAccess()) {
                    // Below API 22 this button does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                        owner.getNotificationLauncher().launch(intent);
                    }
                } else {
                    FragmentActivity hostActivity2 = owner.requireActivity();
                    String string2 = owner.getString(R.string.plz_select_again);
                    Checks.checkNotNullExpressionValue("getString(R.string.plz_select_again)", string2);
                    CallScreenUtils.showMessage(hostActivity2, string2);
                }
                return;
            case 2:
                Checks.checkNotNullParameter("this$0", owner);
                // Reads the flag written by PermissionResultHandler kind 2; if it is true, only a
                // message is shown.
                if (!owner.getSharedPreference().preferences.getBoolean("IS_DIALER_PERMISSION_GRANTED", false)) {
                    // Below API 29 this button does nothing. On 29 and above,
                    // proceedAfterPermission runs right after the settings screen starts, without
                    // waiting for the user's choice.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        Intent intent2 = new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS");
                        owner.requireActivity().startActivity(intent2);
                        owner.proceedAfterPermission();
                    }
                } else {
                    FragmentActivity hostActivity3 = owner.requireActivity();
                    String string3 = owner.getString(R.string.Please_grant_the_permissions);
                    Checks.checkNotNullExpressionValue("getString(R.string.Please_grant_the_permissions)", string3);
                    CallScreenUtils.showMessage(hostActivity3, string3);
                }
                return;
            default:
                Checks.checkNotNullParameter("this$0", owner);
                Intent intent3 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Builds a package URI from the host package name, so the system opens this app's
                // own details page.
                intent3.setData(Uri.fromParts("package", owner.requireActivity().getPackageName(), null));
                owner.startActivity(intent3);
                return;
        }
    }

    /**
     * kind picks the branch for the whole life of the listener.
     */
    public PermissionDialogClickListener(ApplyWallpaper applyWallpaper, int kind) {
        this.kind = kind;
        this.owner = applyWallpaper;
    }
}
