package d6;

/**
 * The app's ad switches under the name the release build gave them here; they are config.AdConfig's.
 */
public final class AdFlags extends config.AdConfig {
    private AdFlags() {
    }
}
