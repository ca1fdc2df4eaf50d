// Stands in for the logging helper of the media player bundled in the ads SDK (not served): a warning made of the
// message and the value, under the tag.
package app.pager;

import android.util.Log;

public final class LogHelper {
    private LogHelper() {
    }

    public static void log(String message, int value, String tag) {
        Log.w(tag, message + value);
    }
}
