/*
 * Checks the app-open ad manager by setting its ad, load time and flags directly, then advancing
 * Robolectric's main looper so every delayed or asynchronous step runs at a known moment. Each
 * test starts from AdTestSupport.resetAdState and an online connection, with its own
 * BillingManager preferences, so premium state and the shared AdConfig flags carry nothing from
 * one test to the next. Shows are counted on the FilledAppOpen ad, and results are read from the
 * manager's fields, the latest alert dialog and the recorded analytics events.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.dorrario.colorcall.themechanger.ela.AppClass;
import com.dorrario.colorcall.themechanger.ela.ads.openAd.AppOpenManager;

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

/** The app-open ad: 4 h freshness, one load at a time, delayed show behind the loading dialog. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    private final AppClass app = (AppClass) RuntimeEnvironment.getApplication();
    private BillingManager settings;
    private AppOpenManager manager;
    private AppCompatActivity activity;
    private int done;

    @Before
    public void setUp() {
        AdTestSupport.resetAdState();
        AdTestSupport.online(true);
        settings = new BillingManager(app.getSharedPreferences("open-test", 0));
        // The Handler is bound to the main looper, so posted and delayed work runs only when a
        // test idles or advances that looper.
        manager = new AppOpenManager(settings, new InternetController(app), new Handler(Looper.getMainLooper()));
        // The manager gets the application object through this field, not through its constructor,
        // so it must be set before any test runs.
        manager.appClass = app;
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void loadedAdIsUsedForFourHours() {
        manager.appOpenAd = new AdTestSupport.FilledAppOpen();
        // Three hours after loading is inside the four-hour window and five hours is outside it,
        // so the limit lies between these two points.
        manager.loadTime = System.currentTimeMillis() - Duration.ofHours(3).toMillis();
        assertTrue(manager.isAdAvailable());
        manager.loadTime = System.currentTimeMillis() - Duration.ofHours(5).toMillis();
        assertFalse(manager.isAdAvailable());
    }

    @Test
    public void loadRunsOnceAtATimeAndOnlyOnline() {
        // Offline, loadAd starts nothing and isLoadAllowed stays true; online, the flag drops to
        // false while the request is running.
        AdTestSupport.online(false);
        manager.loadAd();
        assertTrue(manager.isLoadAllowed);
        AdTestSupport.online(true);
        manager.loadAd();
        assertFalse(manager.isLoadAllowed);
        // Idling lets the request finish; no ad comes back here, yet the flag is set back to true
        // so a later load may run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isLoadAllowed);
        assertNull(manager.appOpenAd);
    }

    @Test
    public void delayedShowRunsBehindTheDialogAndEndsInTheCallback() {
        AdTestSupport.FilledAppOpen ad = new AdTestSupport.FilledAppOpen();
        manager.appOpenAd = ad;
        manager.loadTime = System.currentTimeMillis();
        // "EXIT_No" is the placement prefix; it reappears at the front of the event names checked
        // at the end.
        manager.scheduleShowAd(activity, "EXIT_No", () -> {
            done++;
            return kotlin.Unit.INSTANCE;
        });
        // Right after scheduling, only the loading dialog is up; the ad waits for
        // AdConfig.loadingDelaySeconds of looper time.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(0, ad.shows);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(AdConfig.loadingDelaySeconds));
        assertEquals(1, ad.shows);
        assertEquals(1, done);
        // After the show the ad is used up, the showing flag is cleared and the dialog is
        // dismissed, so a later show needs a fresh load.
        assertNull(manager.appOpenAd);
        assertFalse(AdConfig.isOpenAdShowing);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(AdTestSupport.events().contains("EXIT_No_OPN_Ad_Show"));
        assertTrue(AdTestSupport.events().contains("EXIT_No_OPN_Ad_Close"));
    }

    @Test
    public void returningToTheAppShowsTheAdUnlessPremium() {
        AdTestSupport.FilledAppOpen ad = new AdTestSupport.FilledAppOpen();
        // With the dialog switched off, the show triggered by onStart happens as soon as the
        // looper idles.
        AdConfig.showLoadingDialog = false;
        app.currentActivity = activity;
        manager.appOpenAd = ad;
        manager.loadTime = System.currentTimeMillis();
        settings.setPremium(true);
        // onStart is the process-lifecycle foreground callback; with premium set, the ad stays
        // unshown even though it is fresh.
        manager.onStart(ProcessLifecycleOwner.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ad.shows);
        settings.setPremium(false);
        manager.onStart(ProcessLifecycleOwner.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ad.shows);
        assertNull(manager.appOpenAd);
    }
}
