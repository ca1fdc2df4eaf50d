package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The analytics instance, created on first use from the application context and shared by every screen.
 */
public class AnalyticsHolder {
    public static FirebaseAnalytics firebaseAnalytics;

    protected AnalyticsHolder() {
    }
}
