package app.util;

/**
 * The Kotlin checks under the name the release build gave them here; they are checks.Checks.
 */
public final class Checks extends checks.Checks {
    private Checks() {
    }
}
