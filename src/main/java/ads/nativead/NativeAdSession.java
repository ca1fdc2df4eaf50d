/*
 * Logs a <screen>_Native_Show Firebase Analytics event and keeps the screen name for the
 * listener's later impression and click events. The FirebaseAnalytics instance is created from the
 * app context on first use and cached in AnalyticsHolder.
 */
package ads.nativead;

import analytics.AnalyticsHolder;

import android.content.Context;
import android.os.Bundle;

import com.dorrario.colorcall.themechanger.ela.AppClass;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.text.StringsKt;

/**
 * Native ad state of one screen: the screen name used in the logged events,
 * the event listener and the pending load request.
 */
public final class NativeAdSession {
    public String screenName = "";

    public final NativeEventTracker listener;

    /**
     * NativeEventTracker reads this on a failed load and ignores the failure while it is null.
     */
    public AdLoadRequest request;

    public NativeAdSession() {
        this.listener = new NativeEventTracker(this);
    }

    public final void logNativeShow(final String fromScreen) {
        // Stored before the length check, so an empty name also stops later impression and click
        // events.
        this.screenName = fromScreen;
        if (fromScreen.length() > 0) {
            // For example "Home" gives the event "Home_Native_Show".
            String eventName = fromScreen.concat("_Native_Show");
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
                // Any exception from analytics is caught below and the event is lost.
                analytics.eventSink.logEvent(null, trimmedName, bundle, false);
            } catch (Exception ignored) {
            }
        }
    }
}
