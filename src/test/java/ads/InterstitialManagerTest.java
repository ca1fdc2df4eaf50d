/*
 * Exercises the interstitial manager's splash, delayed and counted flows by placing a
 * FilledInterstitial in loadedAd or leaving it empty, then stepping the main looper by set amounts
 * of time. The counter finished checks that each call ends in exactly one listener call, whether
 * or not an ad shows, and canLoad shows whether a load is running. Counted shows keep their count
 * in SharedPreferences under the key passed in, and the tests read it back after each call.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import billing.BillingManager;
import config.AdConfig;
import network.InternetController;

/** The shared interstitial manager; every flow ends in the listener, with or without an ad. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SharedPreferences prefs;
    private BillingManager settings;
    private InterstitialManager manager;
    private AppCompatActivity activity;
    private int finished;
    /**
     * Each flow's completion adds one here; asserting the exact count also catches a listener that
     * is called twice.
     */
    private final InterstitialControllerListener listener = () -> finished++;

    @Before
    public void setUp() {
        AdTestSupport.resetAdState();
        AdTestSupport.online(true);
        prefs = app.getSharedPreferences("ads-test", 0);
        settings = new BillingManager(prefs);
        manager = new InterstitialManager(new InternetController(app), settings, new Handler(Looper.getMainLooper()));
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Moves the looper's clock forward by the given number of seconds and runs every task that
     * falls due.
     */
    private void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void splashWithoutFillGoesOnAtOnceAndCancelsTheTimeout() {
        // With nothing loaded, the splash flow starts a load at once, so canLoad is false until
        // the looper runs the failed request.
        InterstitialManager.showSplashAd(manager, activity, listener);
        assertFalse(manager.canLoad);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, finished);
        assertTrue(manager.canLoad);
        // Eleven more seconds pass with no second listener call, so the pending timeout was
        // cancelled when the flow went on.
        idle(11);
        assertEquals(1, finished);
    }

    @Test
    public void splashWaitsOneSecondForPremiumAndOfflineUsers() {
        // A premium user gets no load; the listener still comes, but only after one second of
        // looper time.
        settings.setPremium(true);
        InterstitialManager.showSplashAd(manager, activity, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, finished);
        idle(1);
        assertEquals(1, finished);

        settings.setPremium(false);
        // Offline takes the same one-second path, and canLoad stays true because no load was
        // started.
        AdTestSupport.online(false);
        InterstitialManager.showSplashAd(manager, activity, listener);
        idle(1);
        assertEquals(2, finished);
        assertTrue(manager.canLoad);
    }

    @Test
    public void splashShowsALoadedAdBehindTheLoadingDialogThenGoesOn() {
        AdTestSupport.FilledInterstitial ad = new AdTestSupport.FilledInterstitial();
        manager.loadedAd = ad;
        InterstitialManager.showSplashAd(manager, activity, listener);
        // After one second the loading dialog stands in front of the waiting ad; after one more
        // second the ad shows, the dialog goes and the listener runs.
        idle(1);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(0, ad.shows);
        idle(1);
        assertEquals(1, ad.shows);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(1, finished);
        assertTrue(manager.adShown);
        assertNull(manager.loadedAd);
        assertFalse(AdConfig.isAdShowing);
        assertTrue(AdTestSupport.events().contains("Splash_Intr_Show"));
        assertTrue(AdTestSupport.events().contains("Splash_Intr_Close"));
    }

    @Test
    public void splashPausedWhileTheAdLoadsLeavesTheShowToResume() {
        manager.loadedAd = new AdTestSupport.FilledInterstitial();
        // With pausedDuringAd set, showDelayed leaves the ad in loadedAd unshown.
        manager.pausedDuringAd = true;
        manager.showDelayed(activity, "Splash");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((AdTestSupport.FilledInterstitial) manager.loadedAd).shows);
    }

    @Test
    public void countedInterstitialShowsOncePerLimitAndReloads() {
        AdConfig.useTimeout = false;
        AdTestSupport.FilledInterstitial ad = new AdTestSupport.FilledInterstitial();
        manager.loadedAd = ad;
        // With limit 3 on counter "key", the first call shows and writes 1. The next two calls
        // only raise the count to 2 and 3 and call the listener at once, and the call that finds
        // the count at 3 shows again.
        manager.showAdWithCounter(activity, true, listener, "key", 3, "Setting");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ad.shows);
        assertEquals(1, finished);
        assertEquals(1, prefs.getInt("key", -1));
        assertFalse(AdConfig.isAdShowing);
        assertTrue(AdTestSupport.events().contains("Setting_Intr_Impr"));
        assertTrue(manager.canLoad);

        // The show emptied loadedAd, so the same ad is put back for the calls that follow.
        manager.loadedAd = ad;
        manager.showAdWithCounter(activity, true, listener, "key", 3, "Setting");
        manager.showAdWithCounter(activity, true, listener, "key", 3, "Setting");
        assertEquals(3, finished);
        assertEquals(3, prefs.getInt("key", -1));
        manager.showAdWithCounter(activity, true, listener, "key", 3, "Setting");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ad.shows);
        assertEquals(4, finished);
    }

    @Test
    public void countedInterstitialIsRefusedWhileBlocked() {
        manager.loadedAd = new AdTestSupport.FilledInterstitial();
        // There are four refusals: an ad already on screen, false as the second argument, premium,
        // and offline. Each one calls the listener at once, writes no count (getInt still returns
        // the default -1) and shows nothing.
        AdConfig.isAdShowing = true;
        manager.showAdWithCounter(activity, true, listener, "key", 3, "Setting");
        AdConfig.isAdShowing = false;
        manager.showAdWithCounter(activity, false, listener, "key", 3, "Setting");
        settings.setPremium(true);
        manager.showAdWithCounter(activity, true, listener, "key", 3, "Setting");
        settings.setPremium(false);
        AdTestSupport.online(false);
        manager.showAdWithCounter(activity, true, listener, "key", 3, "Setting");
        assertEquals(4, finished);
        assertEquals(-1, prefs.getInt("key", -1));
        assertEquals(0, ((AdTestSupport.FilledInterstitial) manager.loadedAd).shows);
    }

    @Test
    public void preloadRunsOnlyWhenTheCounterIsDue() {
        // A count of 1 against limit 3 starts no load; a count of 3 does start one, leaving
        // canLoad false until the request ends.
        prefs.edit().putInt("key", 1).apply();
        manager.loadIfDue(3, activity, "key", true);
        assertTrue(manager.canLoad);
        prefs.edit().putInt("key", 3).apply();
        manager.loadIfDue(3, activity, "key", true);
        assertFalse(manager.canLoad);
        // loadAd is called again while the first load runs; after idling, no ad has come back and
        // canLoad is free again.
        manager.loadAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.canLoad);
        assertNull(manager.loadedAd);
    }
}
