package app.tracking;

/**
 * The shared analytics instance under the name the release build gave it here; it is analytics.AnalyticsHolder's.
 */
public final class AnalyticsHolder extends analytics.AnalyticsHolder {
    private AnalyticsHolder() {
    }
}
