/*
 * Runs as a posted step of the interstitial show flow and works on shared InterstitialManager
 * state: timeoutPending, loadingDialog, loadedAd and timeoutRunnable. Steps 0 and 2 do nothing
 * once timeoutPending is cleared, so a step that runs late shows neither the dialog nor the ad.
 * Before every show the ad gets a FullScreenAdListener carrying fromScreen, which routes show,
 * click and close events back to the manager's logging and callback.
 */
package ads;

import android.app.Activity;

import dialogs.LoadingDialog;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * One step of the interstitial show flow, chosen by {@code action}.
 */
public final class AdTask implements Runnable {

    /**
     * 0 shows the loading dialog and reschedules as 2; 1 shows the loaded ad; 2 hides the dialog
     * and shows the ad; any other value calls showDelayed.
     */
    public final int action;
    public final InterstitialManager controller;
    public final Activity activity;
    public final String fromScreen;

    @Override
    public final void run() {
        int action = this.action;
        String fromScreen = this.fromScreen;
        Activity activity = this.activity;
        InterstitialManager controller = this.controller;
        switch (action) {
            case 0:
                // cancelTimeout runs before timeoutRunnable is replaced with a step-2 task, and
                // scheduleTimeout(1L) is called only after that replacement, giving the dialog a
                // short delay to appear first.
                if (controller.timeoutPending) {
                    controller.cancelTimeout();
                    LoadingDialog dialog = controller.loadingDialog;
                    if (dialog != null) {
                        dialog.showLoading(activity);
                    }
                    controller.timeoutRunnable = new AdTask(controller, activity, fromScreen, 2);
                    controller.scheduleTimeout(1L);
                }
                return;
            case 1:
                {
                    InterstitialAd loaded = controller.loadedAd;
                    if (loaded != null) {
                        // The content callback is attached before show so that the first show
                        // event is delivered to it.
                        loaded.setFullScreenContentCallback(new FullScreenAdListener(controller, fromScreen));
                    }
                    InterstitialAd current = controller.loadedAd;
                    if (current != null) {
                        current.show(activity);
                    }
                    return;
                }
            case 2:
                // Unlike step 0, this step does not cancel the timeout before showing.
                if (controller.timeoutPending) {
                    LoadingDialog dialog = controller.loadingDialog;
                    if (dialog != null) {
                        dialog.hideLoading(activity);
                    }
                    InterstitialAd loaded = controller.loadedAd;
                    if (loaded != null) {
                        if (loaded != null) {
                            loaded.setFullScreenContentCallback(new FullScreenAdListener(controller, fromScreen));
                        }
                        InterstitialAd current = controller.loadedAd;
                        if (current != null) {
                            current.show(activity);
                        }
                    }
                }
                return;
            default:
                // Any action other than 0 to 2 goes back through showDelayed with the same
                // activity and fromScreen.
                controller.showDelayed(activity, fromScreen);
                return;
        }
    }

    public AdTask(InterstitialManager controller, Activity activity, String fromScreen, int action) {
        this.action = action;
        this.controller = controller;
        this.activity = activity;
        this.fromScreen = fromScreen;
    }
}
