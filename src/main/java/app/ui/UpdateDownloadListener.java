package app.ui;

import appupdate.UpdateManager;
import checks.Checks;
import dialogs.AlertParams;
import update.InstallStateListener;

import com.dorrario.colorcall.themechanger.ela.CustomSplashScreen;
import com.dorrario.colorcall.themechanger.ela.R;
import com.google.android.gms.internal.ads.dl0;
import com.google.android.play.core.install.zza;

/**
 * Watches in-app update install state on the splash screen and offers a restart once the download
 * finishes.
 */
public final class UpdateDownloadListener implements InstallStateListener {
    public final CustomSplashScreen splashScreen;

    /**
     * Every state code except 11 is ignored.
     */
    public final void onStateUpdate(zza state) {
        int defaultValue = CustomSplashScreen.defaultValue;
        CustomSplashScreen customSplashScreen = splashScreen;
        Checks.checkParameter("this$0", customSplashScreen);
        // 11: the update has been downloaded and is ready to install
        if (state.a == 11) {
            try {
                dl0 builder = new dl0(customSplashScreen.requireActivity());
                builder.q(customSplashScreen.getString(R.string.update_just_downloaded));
                AlertParams params = (AlertParams) builder.x;
                // Not cancelable, and restart is the only button, so the dialog stays until
                // restart is tapped.
                params.cancelable = false;
                // Action 2 reaches DialogClickListener's default branch, which completes the
                // update.
                builder.s(customSplashScreen.getString(R.string.restart), new DialogClickListener(customSplashScreen, 2));
                builder.n().show();
            } catch (Exception unused) {
                // If the dialog can't be shown, the update is completed directly. This throws if
                // the manager was never set.
                UpdateManager updateManager = customSplashScreen.consentInformation;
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
