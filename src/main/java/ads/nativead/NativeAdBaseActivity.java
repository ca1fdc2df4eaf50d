package ads.nativead;

import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ui.ContactSelectionLambda;
import app.ui.InjectableActivity;

/**
 * Base class for activities showing a native ad.
 * It loads the ad into a frame and destroys its ads together with the activity.
 */
public abstract class NativeAdBaseActivity extends InjectableActivity {
    public Object activeAd;

    public Object pendingAd;

    public NativeAdBaseActivity() {
        super(2);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        // Cleared so the loader cannot show or hide the ad in a paused activity.
        this.getNativeAdController().setCallback(null);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Both the active and the pending ad are released; only NativeAd values are handled.
        if (this.activeAd != null) {
            final Object obj = this.activeAd;
            if (obj instanceof NativeAd) {
                ((NativeAd) obj).destroy();
            }
        }
        // Nulled in every case so a released ad is never reused.
        this.activeAd = null;
        if (this.pendingAd != null) {
            final Object obj2 = this.pendingAd;
            if (obj2 instanceof NativeAd) {
                ((NativeAd) obj2).destroy();
            }
        }
        this.pendingAd = null;
        super.onDestroy();
    }

    public final void showNativeAd(final boolean adEnabled, final LinearLayout adFrame, final String fromScreen) {
        // With adEnabled off or ads removed the frame is hidden and emptied.
        if (!adEnabled || this.getSharedPreference().isPremium()) {
            adFrame.setVisibility(8);
            adFrame.removeAllViews();
            return;
        }
        // A pending ad means one is already on its way; nothing is requested again.
        if (this.pendingAd != null) {
            return;
        }
        final NativeAdLoader controller = this.getNativeAdController();
        // No loaded ad while canRequest is set, as after a failed load, hides the frame instead of
        // showing an empty one.
        if (controller.loadedAd == null && controller.canRequest) {
            adFrame.setVisibility(8);
            adFrame.removeAllViews();
            return;
        }
        // The callback is set before showAd so it is in place when the result arrives.
        this.getNativeAdController().setCallback(new AdVisibilityCallback(this, adEnabled, adFrame, fromScreen));
        this.getNativeAdController().showAd(this.getActivity(), adEnabled, adFrame, true, false, new ContactSelectionLambda(this, 1, fromScreen));
    }
}
