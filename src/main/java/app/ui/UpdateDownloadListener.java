/*
 * Reacts to in-app update install progress for the splash screen. Once the download completes, it
 * asks the user to restart; if that dialog cannot be shown, it completes the update directly.
 * Other install statuses are ignored.
 */
package app.ui;

import checks.Checks;

import com.dorrario.colorcall.themechanger.ela.CustomSplashScreen;
import com.dorrario.colorcall.themechanger.ela.R;
import androidx.appcompat.app.AlertDialog;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

public final class UpdateDownloadListener implements InstallStateUpdatedListener {
    public final CustomSplashScreen splashScreen;

    public final void onStateUpdate(InstallState state) {
        CustomSplashScreen customSplashScreen = splashScreen;
        Checks.checkParameter("this$0", customSplashScreen);
        // 11: the update has been downloaded and is ready to install
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(customSplashScreen);
                builder.setMessage(customSplashScreen.getString(R.string.update_just_downloaded));
                // Not cancelable, so back or an outside tap cannot dismiss it; the restart button
                // is the only way out.
                builder.setCancelable(false);
                // Kind 2 reaches DialogClickListener's default branch, which completes the
                // update.
                builder.setPositiveButton(customSplashScreen.getString(R.string.restart), new DialogClickListener(customSplashScreen, 2));
                builder.create().show();
            } catch (Exception unused) {
                AppUpdateManager updateManager = customSplashScreen.getAppUpdateManager();
                if (updateManager != null) {
                    updateManager.completeUpdate();
                } else {
                    Checks.throwUninitialized("appUpdateManager");
                    throw null;
                }
            }
        }
    }

    public UpdateDownloadListener(CustomSplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }
}
