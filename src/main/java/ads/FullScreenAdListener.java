/*
 * Receives the ad SDK's full-screen callbacks and routes each one by mode. In mode 0, owner is an
 * InterstitialManager and payload a screen tag: show sets the global AdConfig.isAdShowing flag,
 * failure or dismissal clears it, and both drop the manager's loadedAd and invoke its callback,
 * while every event is logged under the tag plus a suffix. In mode 1, owner is the adapter and
 * payload the mediation listener; only show and dismiss act, and both must run on the main thread.
 */
package ads;

import android.os.RemoteException;
import android.util.Log;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.kn;
import com.google.android.gms.internal.ads.zk;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.common.internal.Preconditions;

import config.AdConfig;

/**
 * Full-screen content callback with two modes: 0 tracks an interstitial shown by an
 * {@link InterstitialManager}, 1 reports open and close to a mediation listener.
 */
public final class FullScreenAdListener extends FullScreenContentCallback {

    /**
     * Set only by the constructors to 0 or 1; every method treats any value other than 0 as mode
     * 1.
     */
    public final int mode;
    public final Object owner;
    public final Object payload;

    public FullScreenAdListener(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        super();
        this.mode = 1;
        this.owner = adapter;
        this.payload = listener;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (mode) {
            case 0:
                {
                    AdConfig.isAdShowing = true;
                    InterstitialManager controller = (InterstitialManager) owner;
                    // loadedAd is cleared as soon as the ad shows, not on close, so the manager
                    // holds no ad while this one is on screen.
                    controller.adShown = true;
                    controller.loadedAd = null;
                    // The event name is the tag plus a suffix; for example, tag "home" logs
                    // "home_Intr_Show".
                    InterstitialManager.logEvent(controller, (String) payload + "_Intr_Show");
                    return;
                }
            default:
                {
                    kn listener = (kn) payload;
                    // checkMainThread throws when called off the main thread, so the call below
                    // only runs on the UI thread.
                    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                    Log.d("Ads", "Adapter called onAdOpened.");
                    // A RemoteException from this call is logged and swallowed, so the SDK
                    // callback still returns normally.
                    try {
                        ((zk) listener.w).n();
                    } catch (RemoteException e) {
                        Log.w("Ads", "#007 Could not call remote method.", e);
                    }
                    return;
                }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (mode) {
            case 0:
                {
                    AdConfig.isAdShowing = false;
                    InterstitialManager controller = (InterstitialManager) owner;
                    controller.loadedAd = null;
                    // Unlike dismissal, a failed show also cancels the pending timeout, and it
                    // does so before the callback runs.
                    controller.cancelTimeout();
                    controller.invokeCallback();
                    InterstitialManager.logEvent(controller, (String) payload + "_Intr_Show_Failed");
                    return;
                }
            // Mode 1 ignores show failures; the mediation listener is told nothing.
            default:
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (mode) {
            case 0:
                InterstitialManager.logEvent((InterstitialManager) owner, (String) payload + "_Intr_Impr");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0:
                {
                    // isAdShowing and loadedAd are cleared before invokeCallback, so code run by
                    // the callback already sees no ad showing.
                    AdConfig.isAdShowing = false;
                    InterstitialManager controller = (InterstitialManager) owner;
                    controller.loadedAd = null;
                    controller.invokeCallback();
                    InterstitialManager.logEvent(controller, (String) payload + "_Intr_Close");
                    return;
                }
            default:
                {
                    kn listener = (kn) payload;
                    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                    Log.d("Ads", "Adapter called onAdClosed.");
                    try {
                        ((zk) listener.w).r();
                    } catch (RemoteException e) {
                        Log.w("Ads", "#007 Could not call remote method.", e);
                    }
                    return;
                }
        }
    }

    @Override
    public final void onAdClicked() {
        switch (mode) {
            case 0:
                InterstitialManager.logEvent((InterstitialManager) owner, (String) payload + "_Intr_Click");
                return;
            default:
                return;
        }
    }

    /**
     * Mode-0 constructor; tag becomes the prefix of every event name this listener logs.
     */
    public FullScreenAdListener(InterstitialManager controller, String tag) {
        super();
        this.mode = 0;
        this.owner = controller;
        this.payload = tag;
    }
}
