/*
 * Drives a fragment's native ad: requestAd stores the frame, flags and screen name, and refreshAd,
 * which runs again on every onResume, either hides the frame, starts one load through the shared
 * NativeAdLoader, or inflates the loaded ad into the frame. The loading flag marks a load in
 * flight until AdLoadedHandler clears it and stores nativeAd. onPause drops the loader callback,
 * and onDestroy stops further refreshes and destroys the ad.
 */
package ads.nativead;

import android.widget.LinearLayout;

import callbacks.NativeAdFragmentCallback;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ui.BaseThemedFragment;

public abstract class NativeAdFragment extends BaseThemedFragment {
    public boolean adEnabled;
    public LinearLayout adContainer;
    public boolean useMediumLayout;
    public boolean reloadAfterShow;
    public boolean wantsAd;

    /**
     * Set by AdLoadedHandler; this fragment destroys it in onDestroy.
     */
    public NativeAd nativeAd;
    public boolean loading;

    /**
     * Passed to AdLoadedHandler, which logs the show event under this name.
     */
    public String screenName = "";

    @Override
    public void onPause() {
        this.getNativeAdController().setCallback(null);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.refreshAd();
    }

    public final void requestAd(final boolean enabled, final LinearLayout frame, final String fromScreen) {
        this.adEnabled = enabled;
        // Passed unchanged to showAd on each load.
        this.reloadAfterShow = true;
        this.adContainer = frame;
        // Fragment requests use the small template.
        this.useMediumLayout = false;
        this.wantsAd = true;
        this.screenName = fromScreen;
        this.refreshAd();
    }

    public final void refreshAd() {
        // Does nothing before requestAd or after onDestroy(), which clears wantsAd.
        if (!this.wantsAd) return;
        final LinearLayout frame = this.adContainer;
        // Hidden when there is no frame, ads are off, the user is premium or there is no
        // connection; only an existing frame is emptied.
        if (frame == null || !this.adEnabled || this.getSharedPreference().isPremium() || !this.getInternetController().isConnected()) {
            final LinearLayout container = this.adContainer;
            if (container != null) {
                container.setVisibility(8);
                container.removeAllViews();
            }
            return;
        }
        if (frame == null) return;
        if (this.nativeAd == null) {
            // Allows one load at a time; a refresh before AdLoadedHandler runs returns here.
            if (this.loading) return;
            this.loading = true;
            this.getNativeAdController().setCallback(new NativeAdFragmentCallback(this));
            this.getNativeAdController().showAd(this.getHostActivity(), this.adEnabled, frame, this.useMediumLayout, this.reloadAfterShow, new AdLoadedHandler(this));
            return;
        }
        try {
            // Inflates only when the frame holds no view with the copy_ad id, so repeated onResume
            // calls don't add the ad twice.
            if (frame.findViewById(com.dorrario.colorcall.themechanger.ela.R.id.copy_ad) == null) {
                NativeAdLoader.inflateAdView(this.getHostActivity(), frame, this.nativeAd, this.useMediumLayout);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onDestroy() {
        this.wantsAd = false;
        final NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        this.nativeAd = null;
        super.onDestroy();
    }
}
