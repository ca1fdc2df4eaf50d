package callbacks;

import ads.nativead.AdLoadedHandler;
import ads.nativead.NativeAdFragment;

import android.view.View;

/**
 * A fragment's native ad callback: a loaded ad is shown in the fragment's container while its activity is alive;
 * when none comes the container is hidden and emptied so the next refresh may ask again.
 */
public final class NativeAdFragmentCallback implements AdCallback {
    public final NativeAdFragment fragment;

    public NativeAdFragmentCallback(NativeAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAdFailed() {
    }

    @Override
    public final void show() {
        NativeAdFragment f = this.fragment;
        if (f.getHostActivity().isFinishing() || f.getHostActivity().isDestroyed() || f.getHostActivity().isChangingConfigurations()) return;
        f.getNativeAdController().showAd(f.getHostActivity(), f.adEnabled, f.adContainer, f.useMediumLayout, f.reloadAfterShow, new AdLoadedHandler(f));
    }

    @Override
    public final void hide() {
        NativeAdFragment f = this.fragment;
        f.loading = false;
        if (f.adContainer != null) {
            f.adContainer.setVisibility(View.GONE);
            f.adContainer.removeAllViews();
        }
    }
}
