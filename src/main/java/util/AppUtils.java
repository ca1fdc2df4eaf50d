package util;

/**
 * The shared analytics instance under the name the release build gave it here; it is analytics.AnalyticsHolder's.
 */
public final class AppUtils extends analytics.AnalyticsHolder {
    private AppUtils() {
    }
}
