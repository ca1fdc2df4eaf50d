/*
 * Turns an interstitial load result into the next step. In mode 0 it first sets the manager's
 * canLoad back to true. On success it then stores the ad and hands off to showDelayed with the
 * saved activity and screen name. On failure it cancels the pending timeout and invokes the
 * manager's callback. In mode 1 it passes the result on to its target together with the two saved
 * strings.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.internal.ads.mb0;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * A load callback with two modes: 0 shows the loaded ad through an {@link InterstitialManager},
 * 1 forwards the result to an {@code mb0}.
 */
public final class LoadCallbackAdapter extends InterstitialAdLoadCallback {

    public final int mode;
    /**
     * Holds the Activity in mode 0 and the request key string in mode 1; each method casts it
     * according to mode.
     */
    public final Object extra;
    public final Object target;
    /**
     * Holds the screen name in mode 0 and the ad unit id in mode 1.
     */
    public final String name;

    public LoadCallbackAdapter(Activity activity, InterstitialManager controller, String fromScreen) {
        super();
        this.mode = 0;
        this.extra = activity;
        this.target = controller;
        this.name = fromScreen;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                {
                    InterstitialManager controller = (InterstitialManager) target;
                    // A failure in mode 0 does not touch loadedAd, so it keeps whatever value it
                    // had before.
                    controller.canLoad = true;
                    controller.cancelTimeout();
                    controller.invokeCallback();
                    return;
                }
            default:
                ((mb0) target)
                        .W3(
                                mb0.V3(loadAdError),
                                (String) this.extra);
                return;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        int mode = this.mode;
        String name = this.name;
        Object extra = this.extra;
        Object target = this.target;
        switch (mode) {
            case 0:
                {
                    InterstitialManager controller = (InterstitialManager) target;
                    controller.canLoad = true;
                    // loadedAd is set before showDelayed is called, because showDelayed receives
                    // no ad argument.
                    controller.loadedAd = ad;
                    controller.showDelayed((Activity) extra, name);
                    return;
                }
            default:
                {
                    ((mb0) target)
                            .S3(
                                    ad,
                                    name,
                                    (String) extra);
                    return;
                }
        }
    }

    /**
     * Mode-1 constructor; note the mapping differs from mode 0: adUnitId goes to name and
     * requestKey to extra.
     */
    public LoadCallbackAdapter(mb0 callback, String adUnitId, String requestKey) {
        super();
        this.mode = 1;
        this.target = callback;
        this.name = adUnitId;
        this.extra = requestKey;
    }
}
