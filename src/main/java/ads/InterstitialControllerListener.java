package ads;

/**
 * Told when an interstitial flow is over, whether an ad was shown, skipped or failed, so the caller can go on.
 */
public interface InterstitialControllerListener {
    void onFinished();
}
