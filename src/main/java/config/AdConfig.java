package config;

/**
 * The app's ad switches and shared ad state. The switches hold the app's defaults (remote config would override
 * them); the state fields are written by the ad flows.
 */
public class AdConfig {
    /** An interstitial is on screen. */
    public static boolean isAdShowing;
    /** An app-open ad is on screen. */
    public static boolean isOpenAdShowing;
    /** The app is paused, so no app-open ad is shown. */
    public static boolean isOpenAdPaused;
    /** False while an ad activity or the splash is in front, so the app-open ad waits. */
    public static boolean showOnForeground = true;
    public static boolean remoteConfigFetched;

    public static boolean adsEnabled = true;
    public static boolean adsDisabled;
    public static boolean openAdEnabled = true;
    public static boolean showLoadingDialog = true;
    public static long loadingDelaySeconds = 1;
    public static boolean showAdImmediately;
    public static boolean isAlternateFlow;
    public static boolean useTimeout = true;
    public static long timeoutSeconds = 1;
    public static boolean intervalEnabled;
    public static long intervalSeconds;
    public static long intervalStep;

    public static boolean exitNativeAdEnabled = true;
    public static boolean exitNoAdEnabled = true;
    public static boolean exitYesAdEnabled = true;
    public static boolean showMainBanner = true;
    public static boolean bannerEnabled = true;
    public static boolean showBannerAd = true;
    public static boolean showCategoryAd = true;
    public static boolean showSelectedContactsAd = true;
    public static boolean contactsAdEnabled = true;
    public static boolean flashlightAdEnabled = true;
    public static boolean settingAdEnabled = true;
    public static boolean settingInterstitialEnabled = true;
    public static boolean showPreviewBackInterstitial = true;

    /** How many counted opens pass between two interstitials (settings screen, apply-screen back). */
    public static long interstitialId = 3;
    public static long previewBackInterstitialId = 3;

    protected AdConfig() {
    }
}
