/*
 * Shared helpers for Robolectric ad tests. They switch the shadow network on or off, reset the
 * static ad settings in AdConfig between tests and read analytics events back from the shadow log.
 * The nested ad subclasses count shows and replay the SDK's callback sequence on the main looper,
 * so a test must idle that looper after a show before the callbacks arrive.
 */
package ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

import config.AdConfig;

/** Test doubles for filled ads (the stand-in SDK never fills) and shared test settings. */
public final class AdTestSupport {
    private AdTestSupport() {
    }

    public static void online(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A fresh capabilities object has no capabilities, so offline means the active network
        // reports no INTERNET, which InternetController reads as not connected.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        // Applied to the current active network, so only code querying that network sees the
        // change.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * The AdConfig fields are static and survive between tests in one JVM, so call this before
     * each test; clearing ShadowLog makes events see only the current test's entries.
     */
    public static void resetAdState() {
        AdConfig.isAdShowing = false;
        AdConfig.isOpenAdShowing = false;
        AdConfig.isOpenAdPaused = false;
        // A one-second timeout and a one-second loading delay keep timed ad flows short in tests.
        AdConfig.useTimeout = true;
        AdConfig.timeoutSeconds = 1;
        AdConfig.showLoadingDialog = true;
        AdConfig.loadingDelaySeconds = 1;
        ShadowLog.clear();
    }

    /** The analytics events logged so far (the analytics stand-in writes "event NAME"). */
    public static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            // Takes the second space-separated word: "event app_open" yields "app_open"; a message
            // without a space throws ArrayIndexOutOfBoundsException.
            events.add(item.msg.split(" ")[1]);
        }
        return events;
    }

    /** Plays a shown full-screen ad the way the SDK reports it: shown, impression, then closed by the user. */
    static void playShow(FullScreenContentCallback callback) {
        // Posted rather than run inline, so show returns before any callback fires.
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        });
    }

    public static final class FilledInterstitial extends InterstitialAd {
        /**
         * Null until the code under test sets it; a show before that posts null and the callbacks
         * throw NullPointerException when the looper runs.
         */
        FullScreenContentCallback callback;
        public int shows;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            // Counted before playback so a test can assert how many times the ad was shown.
            shows++;
            playShow(callback);
        }
    }

    public static final class FilledAppOpen extends AppOpenAd {
        FullScreenContentCallback callback;
        public int shows;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shows++;
            playShow(callback);
        }
    }

    public static final class FilledNative extends NativeAd {
        /**
         * Set by destroy so a test can check that the ad was released.
         */
        public boolean destroyed;

        @Override
        public String getHeadline() {
            return "Headline";
        }

        @Override
        public String getBody() {
            return null;
        }

        @Override
        public String getCallToAction() {
            return "Install";
        }

        @Override
        public Image getIcon() {
            return null;
        }

        @Override
        public void destroy() {
            destroyed = true;
        }
    }
}
