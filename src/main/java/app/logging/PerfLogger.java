/*
 * Process-wide logger that writes to Android's Log under one fixed tag; every method does nothing
 * until enabled is set to true. The single instance is created lazily with double-checked locking.
 * Its constructor takes the shared PerfConfig.instance, or creates it, while holding a lock on
 * PerfConfig.class.
 */
package app.logging;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {

    /**
     * Starts false, so nothing is logged until a caller sets it.
     */
    public boolean enabled = false;

    public final PerfConfig delegate;

    /**
     * Volatile so that the unlocked first check in getInstance sees a fully built logger.
     */
    public static volatile PerfLogger instance = null;

    public PerfLogger() {
        PerfConfig config;
        synchronized (PerfConfig.class) {
            if (PerfConfig.instance == null) {
                PerfConfig.instance = new PerfConfig(0);
            }
            config = PerfConfig.instance;
        }
        delegate = config;
    }

    public static PerfLogger getInstance() {
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }

        return instance;
    }

    public final void debug(String message) {
        if (enabled) {
            Log.d("FirebasePerformance", message);
        }
    }

    public final void warn(String message) {
        if (enabled) {
            Log.w("FirebasePerformance", message);
        }
    }

    /**
     * Formatting runs only when enabled, so disabled calls skip its cost. Locale.ENGLISH keeps
     * digits and separators the same whatever the device locale.
     */
    public final void infoFormat(String format, Object... args) {
        if (enabled) {
            String msg = String.format(Locale.ENGLISH, format, args);
            Log.i("FirebasePerformance", msg);
        }
    }

    public final void debugFormat(String format, Object... args) {
        if (enabled) {
            String msg = String.format(Locale.ENGLISH, format, args);
            Log.d("FirebasePerformance", msg);
        }
    }

    public final void warnFormat(String format, Object... args) {
        if (enabled) {
            String msg = String.format(Locale.ENGLISH, format, args);
            Log.w("FirebasePerformance", msg);
        }
    }

    public final void errorFormat(String format, Object... args) {
        if (enabled) {
            String msg = String.format(Locale.ENGLISH, format, args);
            Log.e("FirebasePerformance", msg);
        }
    }
}
