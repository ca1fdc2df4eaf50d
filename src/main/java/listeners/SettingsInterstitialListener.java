package listeners;

import ads.InterstitialControllerListener;

/**
 * The settings screen's listener for its counted interstitial: the screen has already gone back, so there is nothing
 * left to do when the ad flow ends.
 */
public final class SettingsInterstitialListener implements InterstitialControllerListener {
    @Override
    public final void onFinished() {
    }
}
