package util;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

/**
 * Helpers the release build merged here: the shared analytics instance (analytics.AnalyticsHolder's) and Hilt's
 * checkState and fragment-context flag.
 */
public final class AppUtils extends analytics.AnalyticsHolder {
    private AppUtils() {
    }

    public static boolean hasContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
