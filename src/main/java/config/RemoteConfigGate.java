package config;

/**
 * App state: whether the splash may still fetch the remote config in this process (cleared while a fetch runs, set
 * again when it fails).
 */
public final class RemoteConfigGate {
    public static boolean fetchAllowed = true;

    private RemoteConfigGate() {
    }
}
