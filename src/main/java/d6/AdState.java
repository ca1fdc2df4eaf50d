package d6;

/**
 * The app's ad switches under the name the release build gave them here; they are config.AdConfig's.
 */
public final class AdState extends config.AdConfig {
    private AdState() {
    }
}
