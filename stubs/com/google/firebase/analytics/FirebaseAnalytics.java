// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics is not served): events are written to the
// log under the tag "FirebaseAnalytics" instead of being sent. The app calls the SDK's event sink
// (eventSink.logEvent, what logEvent does inside) directly, so the stand-in offers both.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The event sink behind logEvent. */
    public final EventSink eventSink = new EventSink();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        this.eventSink.logEvent(null, name, params, false);
    }

    public static final class EventSink {
        /** origin: the SDK's own events name one; app events pass null. */
        public void logEvent(String origin, String name, Bundle params, boolean fromSdk) {
            Log.i("FirebaseAnalytics", "event " + name + (params == null || params.isEmpty() ? "" : " " + params));
        }
    }
}
