/*
 * Tracks one shown interstitial for an InterstitialManager. It keeps AdConfig.isAdShowing in step
 * with the ad, clears the manager's loadedAd when the ad leaves the screen, and calls onFinished
 * on the stored listener so the caller can continue. On dismissal it can also hold off further
 * shows and start loading the next ad. Each event is logged as the tag plus a suffix.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import config.AdConfig;
import app.ui.ExitInterstitialCallback;

public final class InterstitialAdListener extends FullScreenContentCallback {

    public final int mode;
    public final InterstitialManager controller;
    public final InterstitialControllerListener listener;
    public final boolean reload;
    public final Activity activity;
    public final String tag;

    @Override
    public final void onAdShowedFullScreenContent() {
        AdConfig.isAdShowing = true;
        InterstitialManager.logEvent(controller, tag + "_Intr_Show");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdConfig.isAdShowing = false;
        controller.loadedAd = null;

        // A show failure starts no new load, even when reload is set.
        listener.onFinished();

        InterstitialManager.logEvent(controller, tag + "_Intr_Show_Failed");
    }

    @Override
    public final void onAdImpression() {
        InterstitialManager.logEvent(controller, tag + "_Intr_Impr");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdConfig.isAdShowing = false;
        controller.loadedAd = null;
        listener.onFinished();
        // Mode 0 blocks further shows for a growing interval.
        if (mode == 0 && AdConfig.intervalEnabled) {
            controller.showEnabled = false;
            // The shared AdConfig.intervalSeconds grows by intervalStep before it is used, so each
            // close lengthens the wait; for example, 30 with step 10 gives a delay of 40,000 ms
            // now and 50,000 ms on the next close.
            long delay = (AdConfig.intervalSeconds += AdConfig.intervalStep) * 1000;
            // showEnabled stays false until enableShowRunnable runs on the manager's handler after
            // that delay.
            controller.handler.postDelayed(controller.enableShowRunnable, delay);
        }
        // The next load starts only after onFinished has already been called and the show interval
        // has been set.
        if (reload) {
            controller.loadAd(activity);
        }
        InterstitialManager.logEvent(controller, tag + "_Intr_Close");
    }

    @Override
    public final void onAdClicked() {
        InterstitialManager.logEvent(controller, tag + "_Intr_Click");
    }

    public InterstitialAdListener(InterstitialManager controller, ExitInterstitialCallback callback, boolean reload, Activity activity, String tag, int mode) {
        super();
        this.mode = mode;
        this.controller = controller;
        this.listener = callback;
        this.reload = reload;
        this.activity = activity;
        this.tag = tag;
    }
}
