package ads;

import adloading.LoadCallback;
import aderrors.LoadError;
import interstitial.FullScreenAd;

/**
 * Stores the load result without showing it. Either outcome sets canLoad again so another load may
 * start.
 */
public final class InterstitialLoadCallback extends LoadCallback {

    public final InterstitialManager controller;

    public InterstitialLoadCallback(InterstitialManager controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onFailed(LoadError loadAdError) {
        controller.loadedAd = null;
        controller.canLoad = true;
    }

    @Override
    public final void onLoaded(Object ad) {
        controller.loadedAd = (FullScreenAd) ad;
        controller.canLoad = true;
    }
}
