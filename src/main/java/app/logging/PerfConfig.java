package app.logging;

/**
 * Two roles under one name: PerfLogger keeps one shared instance, made with kind 0, in {@link #instance}; the
 * no-argument form is BaseThemedFragment's theme property holder, which nothing reads or writes.
 */
public final class PerfConfig {

    public static PerfConfig instance;

    public PerfConfig(int kind) {
    }

    public PerfConfig() {
    }
}
