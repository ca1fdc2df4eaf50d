package ads;

/**
 * The app's ad switches under the name the release build gave them here; they are config.AdConfig's.
 */
public final class AdConfig extends config.AdConfig {
    private AdConfig() {
    }
}
