/*
 * Records the outcome of one interstitial load on its manager: success stores the ad in loadedAd
 * and failure sets it to null. Both outcomes set canLoad back to true, and neither shows anything.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final InterstitialManager controller;

    public InterstitialLoadCallback(InterstitialManager controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        controller.loadedAd = null;
        controller.canLoad = true;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        controller.loadedAd = ad;
        controller.canLoad = true;
    }
}
