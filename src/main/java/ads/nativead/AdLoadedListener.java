package ads.nativead;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Receives a loaded native ad for a NativeAdLoader request. An ad arriving after its activity is gone is destroyed;
 * otherwise it is kept as the loader's preloaded ad and the waiting callback is told to show it.
 */
public final class AdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdLoader loader;
    public final Activity activity;
    public final NativeAdSession session;
    public final int kind;

    public AdLoadedListener(NativeAdLoader loader, Activity activity, NativeAdSession session, int kind) {
        this.loader = loader;
        this.activity = activity;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        NativeAdLoader loader = this.loader;
        loader.canRequest = true;
        if (this.activity.isFinishing() || this.activity.isDestroyed() || this.activity.isChangingConfigurations()) {
            ad.destroy();
            return;
        }
        loader.loadedAd = ad;
        loader.adSlot = this.session;
        if (loader.callback != null) {
            loader.callback.show();
        }
    }
}
