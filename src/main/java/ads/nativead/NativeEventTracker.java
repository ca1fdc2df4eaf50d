/*
 * Ad listener tied to one NativeAdSession: impressions and clicks are logged as
 * <screen>_Native_Impr and <screen>_Native_Click events, with the same lazy FirebaseAnalytics
 * setup as NativeAdSession. A failed load resets the request's NativeAdLoader so it may request
 * again, then either retries a preload or asks the loader's callback to hide the ad frame.
 */
package ads.nativead;

import analytics.AnalyticsHolder;

import android.content.Context;
import android.os.Bundle;

import callbacks.AdCallback;

import com.dorrario.colorcall.themechanger.ela.AppClass;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.text.StringsKt;

/**
 * Logs the native ad events of a session to Firebase Analytics and
 * handles a failed load of the session's request.
 */
public final class NativeEventTracker extends AdListener {
    /**
     * The session's screenName and request are read when each event arrives, so later changes to
     * them take effect.
     */
    public final NativeAdSession session;

    public NativeEventTracker(NativeAdSession session) {
        super();
        this.session = session;
    }

    @Override
    public final void onAdImpression() {
        final NativeAdSession session = this.session;
        // An empty screen name means no event is logged.
        if (session.screenName.length() > 0) {
            String eventName = session.screenName + "_Native_Impr";
            try {
                if (AnalyticsHolder.firebaseAnalytics == null) {
                    Context context = AppClass.appContext;
                    if (context != null) {
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                        AnalyticsHolder.firebaseAnalytics = instance;
                    }
                }
                FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                // Analytics not initialized: the event is dropped
                if (analytics == null) {
                    return;
                }
                // Trimming removes surrounding whitespace taken over from the screen name.
                String trimmedName = StringsKt.trim(eventName).toString();
                Bundle bundle = new Bundle();
                analytics.eventSink.logEvent(null, trimmedName, bundle, false);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void onAdClicked() {
        final NativeAdSession session = this.session;
        // Same rule and lookup as onAdImpression, with the click suffix.
        if (session.screenName.length() > 0) {
            String eventName = session.screenName + "_Native_Click";
            try {
                if (AnalyticsHolder.firebaseAnalytics == null) {
                    Context context = AppClass.appContext;
                    if (context != null) {
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                        AnalyticsHolder.firebaseAnalytics = instance;
                    }
                }
                FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                // Analytics not initialized: the event is dropped
                if (analytics == null) {
                    return;
                }
                String trimmedName = StringsKt.trim(eventName).toString();
                Bundle bundle = new Bundle();
                analytics.eventSink.logEvent(null, trimmedName, bundle, false);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError error) {
        // With no request recorded the failure is ignored.
        final AdLoadRequest request = session.request;
        if (request != null) {
            final NativeAdLoader controller = request.controller;
            // canRequest true with no loadedAd is the state showNativeAd treats as nothing to
            // show, so it hides the frame.
            controller.canRequest = true;
            controller.loadedAd = null;
            controller.adSlot = null;
            if (request.preload) {
                // A preload retries at once with the same activity.
                controller.requestAd(request.activity, true, false);
            } else {
                // This is the callback the current screen set, cleared to null in onPause, in
                // which case nothing is hidden.
                final AdCallback callback = controller.callback;
                if (callback != null) callback.hide();
            }
        }
    }
}
