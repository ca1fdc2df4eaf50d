/*
 * Receives the loaded native ad and its session from the loader as a two-argument Kotlin function
 * and stores the ad in the owning NativeAdFragment.
 */
package ads.nativead;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AdLoadedHandler extends Lambda implements Function2 {
    public final Object owner;

    public AdLoadedHandler(Object owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object nativeAdData, Object adSession) {
        onAdLoaded((NativeAd) nativeAdData, (NativeAdSession) adSession);
        return Unit.INSTANCE;
    }

    public final void onAdLoaded(final NativeAd nativeAdData, final NativeAdSession nativeAdSession) {
        // The owner must be a NativeAdFragment; any other type throws ClassCastException here.
        NativeAdFragment nativeAdFragment = (NativeAdFragment) this.owner;
        // Cleared before the activity check, so even a dropped result lets a later refreshAd start
        // a new load.
        nativeAdFragment.loading = false;
        if (nativeAdFragment.getHostActivity().isFinishing() || nativeAdFragment.getHostActivity().isDestroyed() || nativeAdFragment.getHostActivity().isChangingConfigurations()) return;
        nativeAdFragment.getNativeAdController().setCallback(null);
        nativeAdFragment.nativeAd = nativeAdData;
        // The show event is logged only when a session is passed.
        if (nativeAdSession != null) nativeAdSession.logNativeShow(nativeAdFragment.screenName);
    }
}
