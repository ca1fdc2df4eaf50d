/*
 * Loads one native ad at a time through the ads SDK's AdLoader and places it into a LinearLayout
 * container. requestAd starts a load only when the ad flag is on, the user is not premium, the
 * device is online, loadedAd is empty and the canRequest latch is open; it rotates through
 * adUnitIds. showAd passes the held loadedAd to the static inflateAdView, which builds the medium
 * or the small NativeAdView layout, fills its text and icon views and swaps it into the container.
 * After a show, loadedAd and adSlot are cleared so a new load can start, and setCallback notifies
 * the outgoing callback before replacing it.
 */
package ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBindings;

import app.ui.ImageChildChangeListener;

import com.dorrario.colorcall.themechanger.ela.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import app.ui.binding.SharedViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function2;

import billing.BillingManager;

import checks.Checks;

import callbacks.AdCallback;

import network.InternetController;

public final class NativeAdLoader {
    public final InternetController internetController;
    public final BillingManager billingManager;
    /**
     * Receives onAdUnavailable when requestAd is refused for the ad flag, premium status or no
     * connection, and onAdReleased when setCallback replaces it; it may be null, and both calls
     * check for that.
     */
    public AdCallback callback;
    /**
     * Resource ids of ad unit strings, resolved with activity.getString at request time; requestAd
     * walks them in order, one per load.
     */
    public final int[] adUnitIds;
    /**
     * Session paired with loadedAd; showAd passes it to shownListener with the ad, then clears
     * both.
     */
    public NativeAdSession adSlot;
    /**
     * Index of the next ad unit to request; it runs one past the end after the last unit, and
     * requestAd wraps it to 0 before use.
     */
    public int unitIndex;
    /**
     * Latch that lets only one request start: requestAd clears it when it begins a load and
     * returns early while it is false.
     */
    public boolean canRequest;
    /**
     * Ad waiting to be shown; while it is non-null requestAd does nothing, and showAd inflates it.
     */
    public NativeAd loadedAd;

    public NativeAdLoader(InternetController internetController, BillingManager billingManager) {
        // Only internetController is checked; billingManager is not, yet requestAd and showAd call
        // isPremium on it, so it must be set before those run.
        Checks.checkNotNull("internetController", internetController);
        this.internetController = internetController;
        this.billingManager = billingManager;
        // Starts open so the first requestAd can begin a load.
        this.canRequest = true;
        // A single unit: unitIndex goes from 0 to 1 after a load, and the next request wraps it
        // back to 0, so every request reads index 0.
        this.adUnitIds = new int[]{R.string.admob_native_medium};
    }

    /**
     * Builds a NativeAdView for nativeAdData from the medium or the small layout and makes it the
     * only child of linearLayout. Each required child is looked up in turn, and missingId is set
     * before each lookup, so the first absent view is named in the NullPointerException. Example:
     * if ad_call_to_action is absent, missingId already holds R.id.ad_call_to_action when its
     * check fails, and control falls through to the throw with that resource name.
     */
    public static void inflateAdView(Context context, LinearLayout linearLayout, NativeAd nativeAdData, boolean useMediumLayout) {
        RelativeLayout relativeLayout;
        Checks.checkNotNull("adFrame", linearLayout);
        if (useMediumLayout) {
            // Inflated with no parent, so the root stays detached until it is added to
            // linearLayout below.
            View mediumRoot = LayoutInflater.from(context).inflate(R.layout.native_admob_medium, null, false);
            int missingId = R.id.ad_app_icon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(mediumRoot, R.id.ad_app_icon);
            if (appCompatImageView != null) {
                missingId = R.id.ad_body;
                TextView bodyView = (AppCompatTextView) ViewBindings.findChildViewById(mediumRoot, R.id.ad_body);
                if (bodyView != null) {
                    missingId = R.id.ad_call_to_action;
                    MaterialButton callToActionButton = (MaterialButton) ViewBindings.findChildViewById(mediumRoot, R.id.ad_call_to_action);
                    if (callToActionButton != null) {
                        missingId = R.id.ad_headline;
                        TextView headlineView = (AppCompatTextView) ViewBindings.findChildViewById(mediumRoot, R.id.ad_headline);
                        if (headlineView != null) {
                            missingId = R.id.ad_media;
                            MediaView mediaView = (MediaView) ViewBindings.findChildViewById(mediumRoot, R.id.ad_media);
                            if (mediaView != null) {
                                missingId = R.id.bgCard;
                                // bgCard, ll, lll1 and rl are only checked for presence; none of
                                // them is wired to the ad.
                                if (((MaterialCardView) ViewBindings.findChildViewById(mediumRoot, R.id.bgCard)) != null) {
                                    // The medium layout's root must be a RelativeLayout, or this
                                    // cast throws ClassCastException.
                                    relativeLayout = (RelativeLayout) mediumRoot;
                                    missingId = R.id.copy_ad;
                                    NativeAdView nativeAdView = (NativeAdView) ViewBindings.findChildViewById(mediumRoot, R.id.copy_ad);
                                    if (nativeAdView != null) {
                                        missingId = R.id.ll;
                                        if (((LinearLayout) ViewBindings.findChildViewById(mediumRoot, R.id.ll)) != null) {
                                            missingId = R.id.lll1;
                                            if (((LinearLayout) ViewBindings.findChildViewById(mediumRoot, R.id.lll1)) != null) {
                                                missingId = R.id.rl;
                                                if (((RelativeLayout) ViewBindings.findChildViewById(mediumRoot, R.id.rl)) != null) {
                                                    try {
                                                        // If the root has a parent, removeAllViews empties
                                                        // that whole parent, not just this root.
                                                        if (relativeLayout.getParent() != null) {
                                                            ((ViewGroup) relativeLayout.getParent()).removeAllViews();
                                                        }
                                                    } catch (Exception ignored) {
                                                    }
                                                    // Registering the asset views tells the NativeAdView
                                                    // which views show the media, headline, body, call
                                                    // to action and icon.
                                                    nativeAdView.setMediaView(mediaView);
                                                    nativeAdView.setHeadlineView(headlineView);
                                                    nativeAdView.setBodyView(bodyView);
                                                    nativeAdView.setCallToActionView(callToActionButton);
                                                    nativeAdView.setIconView(appCompatImageView);
                                                    // The listener is called whenever the MediaView
                                                    // gains or loses a child view.
                                                    mediaView.setOnHierarchyChangeListener(new ImageChildChangeListener());
                                                    // A missing text asset hides its view rather than
                                                    // leaving an empty gap.
                                                    if (nativeAdData.getBody() == null) {
                                                        bodyView.setVisibility(View.GONE);
                                                    } else {
                                                        bodyView.setVisibility(View.VISIBLE);
                                                        bodyView.setText(nativeAdData.getBody());
                                                    }
                                                    if (nativeAdData.getHeadline() == null) {
                                                        headlineView.setVisibility(View.GONE);
                                                    } else {
                                                        headlineView.setVisibility(View.VISIBLE);
                                                        headlineView.setText(nativeAdData.getHeadline());
                                                    }
                                                    if (nativeAdData.getCallToAction() == null) {
                                                        callToActionButton.setVisibility(View.GONE);
                                                    } else {
                                                        callToActionButton.setVisibility(View.VISIBLE);
                                                        callToActionButton.setText(nativeAdData.getCallToAction());
                                                    }
                                                    // When the ad has no icon the icon view is hidden.
                                                    // Otherwise the icon's drawable is shown.
                                                    NativeAd.Image adIcon = nativeAdData.getIcon();
                                                    if (adIcon == null) {
                                                        appCompatImageView.setVisibility(View.GONE);
                                                    } else {
                                                        appCompatImageView.setImageDrawable(adIcon.getDrawable());
                                                        appCompatImageView.setVisibility(View.VISIBLE);
                                                    }
                                                    // The ad is bound only after every asset view is
                                                    // registered and filled, so the views set above are
                                                    // the ones tied to this ad.
                                                    nativeAdView.setNativeAd(nativeAdData);
                                                    // The container is made visible and emptied before
                                                    // the new root is added, so an earlier ad view is
                                                    // replaced rather than stacked.
                                                    linearLayout.setVisibility(View.VISIBLE);
                                                    try {
                                                        linearLayout.removeAllViews();
                                                    } catch (Exception ignored) {
                                                    }
                                                    linearLayout.addView(relativeLayout);
                                                    // Returning here skips the throw below, which is
                                                    // reached only when a lookup failed.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one lookup in the medium chain returned null; getResourceName
            // turns missingId into the full resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(mediumRoot.getResources().getResourceName(missingId)));
        }
        // Small layout path, taken when useMediumLayout is false; it has no MediaView, so only the
        // headline, body, icon and call to action are registered.
        View smallRoot = LayoutInflater.from(context).inflate(R.layout.small_native_layout, null, false);
        int missingId = R.id.ad_app_icon;
        // Same lookup chain as the medium layout: missingId tracks the view being looked up, so a
        // failure reports that id.
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(smallRoot, R.id.ad_app_icon);
        if (shapeableImageView != null) {
            missingId = R.id.ad_body;
            TextView bodyText = (TextView) ViewBindings.findChildViewById(smallRoot, R.id.ad_body);
            if (bodyText != null) {
                missingId = R.id.ad_call_to_action;
                MaterialButton callToActionView = (MaterialButton) ViewBindings.findChildViewById(smallRoot, R.id.ad_call_to_action);
                if (callToActionView != null) {
                    missingId = R.id.ad_headline;
                    TextView headlineText = (TextView) ViewBindings.findChildViewById(smallRoot, R.id.ad_headline);
                    if (headlineText != null) {
                        missingId = R.id.ads_card;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(smallRoot, R.id.ads_card);
                        if (cardView != null) {
                            missingId = R.id.barrier;
                            Barrier barrier = (Barrier) ViewBindings.findChildViewById(smallRoot, R.id.barrier);
                            if (barrier != null) {
                                missingId = R.id.cardView3;
                                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(smallRoot, R.id.cardView3);
                                if (materialCardView != null) {
                                    missingId = R.id.copy_ad;
                                    NativeAdView smallAdView = (NativeAdView) ViewBindings.findChildViewById(smallRoot, R.id.copy_ad);
                                    if (smallAdView != null) {
                                        missingId = R.id.tv_ad;
                                        TextView adBadge = (TextView) ViewBindings.findChildViewById(smallRoot, R.id.tv_ad);
                                        if (adBadge != null) {
                                            // The small layout's root must be a CardView; the
                                            // views found are passed into SharedViewBinding and
                                            // read back from it below.
                                            SharedViewBinding bindings = new SharedViewBinding((CardView) smallRoot, shapeableImageView, bodyText, callToActionView, headlineText, cardView, barrier, materialCardView, smallAdView, adBadge);
                                            try {
                                                if (((CardView) smallRoot).getParent() != null) {
                                                    ((ViewGroup) ((CardView) smallRoot).getParent()).removeAllViews();
                                                }
                                            } catch (Exception ignored) {
                                            }
                                            NativeAdView adView = (NativeAdView) bindings.i;
                                            TextView headlineView = (TextView) bindings.e;
                                            adView.setHeadlineView(headlineView);
                                            TextView bodyView = (TextView) bindings.c;
                                            adView.setBodyView(bodyView);
                                            adView.setIconView((ShapeableImageView) bindings.b);
                                            MaterialButton callToActionButton = (MaterialButton) bindings.d;
                                            adView.setCallToActionView(callToActionButton);
                                            if (nativeAdData.getHeadline() == null) {
                                                headlineView.setVisibility(View.GONE);
                                            } else {
                                                headlineView.setVisibility(View.VISIBLE);
                                                headlineView.setText(nativeAdData.getHeadline());
                                            }
                                            if (nativeAdData.getBody() == null) {
                                                bodyView.setVisibility(View.GONE);
                                            } else {
                                                bodyView.setVisibility(View.VISIBLE);
                                                bodyView.setText(nativeAdData.getBody());
                                            }
                                            // getIconView returns the view registered just above;
                                            // the null check skips the icon step if none was set.
                                            View iconView = adView.getIconView();
                                            if (iconView != null) {
                                                Object iconCard = bindings.h;
                                                NativeAd.Image adIcon = nativeAdData.getIcon();
                                                // Without an icon, both the icon view and the card
                                                // held in iconCard are hidden, so no empty card
                                                // frame remains; with an icon, both are shown.
                                                if (adIcon == null) {
                                                    iconView.setVisibility(View.GONE);
                                                    ((MaterialCardView) iconCard).setVisibility(View.GONE);
                                                } else {
                                                    ((ImageView) iconView).setImageDrawable(adIcon.getDrawable());
                                                    ((MaterialCardView) iconCard).setVisibility(View.VISIBLE);
                                                    iconView.setVisibility(View.VISIBLE);
                                                }
                                            }
                                            if (nativeAdData.getCallToAction() == null) {
                                                callToActionButton.setVisibility(View.GONE);
                                            } else {
                                                callToActionButton.setVisibility(View.VISIBLE);
                                                callToActionButton.setText(nativeAdData.getCallToAction());
                                            }
                                            // As in the medium path, the ad is bound only after
                                            // its views are registered and filled.
                                            adView.setNativeAd(nativeAdData);
                                            linearLayout.setVisibility(View.VISIBLE);
                                            try {
                                                linearLayout.removeAllViews();
                                            } catch (Exception ignored) {
                                            }
                                            // Field root is the inflated root. It replaces whatever
                                            // the container held.
                                            linearLayout.addView((CardView) bindings.root);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view of the small layout was not found; the message gives
        // its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(smallRoot.getResources().getResourceName(missingId)));
    }


    /**
     * Starts a load only when adEnabled is true, the user is not premium, the device is
     * online, no ad is loaded and canRequest is true. The premium or ad-disabled case
     * reports onAdUnavailable to the callback. Any exception is swallowed.
     */
    public final void requestAd(Activity activity, boolean adEnabled, boolean isReload) {
        // Every exception inside is caught and dropped, so the caller sees no error and callback
        // gets no notice if the load setup throws.
        try {
            if (adEnabled && !this.billingManager.isPremium()) {
               // With the flag on and no premium, an offline device also falls through to
               // onAdUnavailable below.
               if (this.internetController.isConnected()) {
                    // When an ad is already held, nothing is requested and no callback fires.
                    if (this.loadedAd == null) {
                        if (!this.canRequest) {
                            return;
                        }
                        // Cleared before the load is built, so another call made while it stays
                        // false returns at the check above instead of starting a second load.
                        this.canRequest = false;
                        // Wraps the rotation; with one unit, the index 1 left by the previous load
                        // resets to 0 here.
                        if (this.unitIndex == this.adUnitIds.length) {
                            this.unitIndex = 0;
                        }
                        NativeAdSession session = new NativeAdSession();
                        AdLoader.Builder builder = new AdLoader.Builder(activity, activity.getString(this.adUnitIds[this.unitIndex]));
                        // The listener gets this loader, the activity and the new session; the
                        // trailing 0 is passed as it stands.
                        AdLoadedListener loadedListener = new AdLoadedListener(this, activity, session, 0);
                        builder.forNativeAd(loadedListener);
                        // Video ads start muted.
                        VideoOptions options = new VideoOptions.Builder().setStartMuted(true).build();
                        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(options).build());
                        // isReload is carried on the session's request object, and the session's
                        // own listener is registered as the ad listener, so load events for this
                        // request reach that session.
                        session.request = new AdLoadRequest(this, activity, isReload);
                        NativeEventTracker listener = session.listener;
                        builder.withAdListener(listener);
                        AdLoader loader = builder.build();
                        loader.loadAd(new AdRequest.Builder().build());
                        // Advanced only after loadAd returns, so the next request uses the next
                        // unit.
                        this.unitIndex++;
                        return;
                    }
                    return;
                }
            }
            // Reached when ads are disabled, the user is premium, or the device is offline.
            AdCallback adCallback = this.callback;
            if (adCallback != null) {
                adCallback.onAdUnavailable();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows the loaded ad in adContainer, or requests one if none can be shown now. useMediumLayout
     * selects the medium layout. reloadAfterShow is passed on as isReload, and after a successful
     * show it starts loading the next ad at once.
     */
    public final void showAd(Activity activity, boolean adEnabled, LinearLayout adContainer, boolean useMediumLayout, boolean reloadAfterShow, Function2 shownListener) {
        Checks.checkNotNull("adFrame", adContainer);
        // Any of these three conditions sends the call to requestAd; there, disabled or premium
        // reports onAdUnavailable, and having no ad may start a load.
        if (!adEnabled || this.billingManager.isPremium() || this.loadedAd == null) {
            requestAd(activity, adEnabled, reloadAfterShow);
            return;
        }
        try {
            // inflateAdView throws NullPointerException on a missing layout view; the catch below
            // swallows it, and loadedAd and adSlot stay set because clearing comes after.
            inflateAdView(activity, adContainer, this.loadedAd, useMediumLayout);
            // shownListener receives the ad and its session before both fields are cleared.
            shownListener.invoke(this.loadedAd, this.adSlot);
            // Clearing loadedAd lets requestAd's null check pass and keeps the same ad from being
            // shown twice.
            this.loadedAd = null;
            this.adSlot = null;
            // Example: with reloadAfterShow true, loadedAd is now null, so requestAd begins a new
            // load if canRequest is true.
            if (reloadAfterShow) {
                requestAd(activity, adEnabled, reloadAfterShow);
            }

        } catch (Exception ignored) {
        }
    }


    /**
     * The current callback, if any, gets onAdReleased before it is replaced; passing null releases
     * it and leaves no callback, and passing the same callback again still releases it first.
     */
    public final void setCallback(AdCallback adCallback) {
        AdCallback adCallback2 = this.callback;
        if (adCallback2 != null) {
            adCallback2.onAdReleased();
        }
        this.callback = adCallback;
    }
}
