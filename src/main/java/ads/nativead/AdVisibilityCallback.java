/*
 * Callback the loader uses to show or hide a NativeAdBaseActivity's ad frame: show calls
 * showNativeAd again with the stored arguments, and hide collapses and empties the frame. Both do
 * nothing while the activity is finishing, destroyed or changing configuration.
 */
package ads.nativead;

import android.widget.LinearLayout;

import callbacks.AdCallback;

public final class AdVisibilityCallback implements AdCallback {
    public final NativeAdBaseActivity host;
    public final boolean adEnabled;
    public final LinearLayout container;
    public final String screenName;

    public AdVisibilityCallback(NativeAdBaseActivity host, boolean adEnabled, LinearLayout container, String screenName) {
        this.host = host;
        this.adEnabled = adEnabled;
        this.container = container;
        this.screenName = screenName;
    }

    /**
     * A failed load leaves the frame as it is.
     */
    @Override
    public final void onAdFailed() {}

    @Override
    public final void show() {
        NativeAdBaseActivity host = this.host;
        // Also backs off while a pendingAd is held, matching the early return in showNativeAd.
        if (host.getActivity().isFinishing() || host.getActivity().isDestroyed() || host.getActivity().isChangingConfigurations() || host.pendingAd != null) return;
        host.showNativeAd(this.adEnabled, this.container, this.screenName);
    }

    @Override
    public final void hide() {
        NativeAdBaseActivity host = this.host;
        if (host.getActivity().isFinishing() || host.getActivity().isDestroyed() || host.getActivity().isChangingConfigurations()) return;
        LinearLayout container = this.container;
        // 8 is View.GONE, so the empty frame takes no layout space.
        container.setVisibility(8);
        container.removeAllViews();
    }
}
