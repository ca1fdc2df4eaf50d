/*
 * Checks the native ad loader through a callback that counts show and hide calls, and through its
 * canRequest, loadedAd and adSlot fields. Requests run on Robolectric's main looper, where no ad
 * comes back, so the hide path can be seen. The show path is tested by placing a FilledNative in
 * loadedAd or handing it straight to an AdLoadedListener. The template tests inflate into a
 * LinearLayout and read the views by id.
 */
package ads.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrario.colorcall.themechanger.ela.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.AdTestSupport;
import billing.BillingManager;
import callbacks.AdCallback;
import network.InternetController;

/** One preloaded native ad, shown in the small or medium template, hidden when none can come. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdLoaderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BillingManager settings;
    private NativeAdLoader loader;
    private AppCompatActivity activity;
    private LinearLayout frame;
    private int shown;
    private int hidden;

    @Before
    public void setUp() {
        AdTestSupport.resetAdState();
        AdTestSupport.online(true);
        settings = new BillingManager(app.getSharedPreferences("native-test", 0));
        loader = new NativeAdLoader(new InternetController(app), settings);
        // onAdFailed is left empty; the tests count only the show and hide calls.
        loader.setCallback(new AdCallback() {
            @Override
            public void onAdFailed() {
            }

            @Override
            public void show() {
                shown++;
            }

            @Override
            public void hide() {
                hidden++;
            }
        });
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        frame = new LinearLayout(activity);
    }

    @Test
    public void failedPreloadIsRetriedOnceThenTheAdIsHidden() {
        // canRequest is false while the request runs; once the looper idles, it ends in one hide,
        // no show and an empty loadedAd.
        loader.requestAd(activity, true, true);
        assertFalse(loader.canRequest);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, hidden);
        assertEquals(0, shown);
        assertTrue(loader.canRequest);
        assertNull(loader.loadedAd);
    }

    @Test
    public void premiumOrBadConnectionHidesWithoutLoading() {
        // Premium, and then false as the second argument, each hide at once without a request, so
        // canRequest stays true.
        settings.setPremium(true);
        loader.requestAd(activity, true, false);
        settings.setPremium(false);
        loader.requestAd(activity, false, false);
        assertEquals(2, hidden);
        assertTrue(loader.canRequest);
    }

    @Test
    public void preloadedAdIsShownOnceInTheSmallTemplateAndTheNextIsRequested() {
        AdTestSupport.FilledNative ad = new AdTestSupport.FilledNative();
        NativeAdSession session = new NativeAdSession();
        loader.loadedAd = ad;
        loader.adSlot = session;
        Object[] got = new Object[2];
        // showAd hands the stored ad and session to the lambda, clears loadedAd and starts the
        // next request, which is why canRequest is false afterwards.
        loader.showAd(activity, true, frame, false, true, (a, s) -> {
            got[0] = a;
            got[1] = s;
            return kotlin.Unit.INSTANCE;
        });
        assertSame(ad, got[0]);
        assertSame(session, got[1]);
        assertNull(loader.loadedAd);
        assertFalse(loader.canRequest);
        // The frame is made visible and holds only the inflated template; this small template
        // shows the headline and hides both the body and cardView3.
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(1, frame.getChildCount());
        assertEquals("Headline", ((TextView) frame.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.GONE, frame.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.GONE, frame.findViewById(R.id.cardView3).getVisibility());
        assertTrue(frame.findViewById(R.id.copy_ad) != null);
    }

    @Test
    public void mediumTemplateReplacesWhatTheFrameHeld() {
        // The TextView added first is gone after inflating, so the template replaces the frame's
        // children rather than sitting beside them.
        frame.addView(new TextView(activity));
        NativeAdLoader.inflateAdView(activity, frame, new AdTestSupport.FilledNative(), true);
        assertEquals(1, frame.getChildCount());
        assertEquals("Install", ((TextView) frame.findViewById(R.id.ad_call_to_action)).getText().toString());
        // With this ad the app-icon view is GONE, while the medium template still has its media
        // view.
        assertEquals(View.GONE, frame.findViewById(R.id.ad_app_icon).getVisibility());
        assertTrue(frame.findViewById(R.id.ad_media) != null);
    }

    @Test
    public void loadedAdForAGoneActivityIsDestroyed() {
        AdTestSupport.FilledNative ad = new AdTestSupport.FilledNative();
        // While the activity is alive, a loaded ad is kept in loadedAd and the callback's show is
        // called.
        new AdLoadedListener(loader, activity, new NativeAdSession(), 0).onNativeAdLoaded(ad);
        assertSame(ad, loader.loadedAd);
        assertEquals(1, shown);
        // Once the activity has finished, a late ad is destroyed instead of stored, and the
        // earlier ad stays in loadedAd.
        activity.finish();
        AdTestSupport.FilledNative late = new AdTestSupport.FilledNative();
        new AdLoadedListener(loader, activity, new NativeAdSession(), 0).onNativeAdLoaded(late);
        assertTrue(late.destroyed);
        assertSame(ad, loader.loadedAd);
    }
}
