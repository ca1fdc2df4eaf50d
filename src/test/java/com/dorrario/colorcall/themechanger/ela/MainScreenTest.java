/*
 * Robolectric tests for what MainActivity does at start-up, for its bottom navigation and for the
 * back-press exit flow. Each test launches a fresh activity through WallpaperTestSupport.launch
 * and reads the navigation state through nav(). The main looper is idled after every navigation or
 * back press so queued fragment transactions and dialogs take effect before the asserts.
 */
package com.dorrario.colorcall.themechanger.ela;

import static com.dorrario.colorcall.themechanger.ela.WallpaperTestSupport.launch;
import static com.dorrario.colorcall.themechanger.ela.WallpaperTestSupport.nav;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dorrario.colorcall.themechanger.ela.incomingCallDetection.IncomingCallListenerNotification;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The main screen, the exit sheet and the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void startRequestsNotificationsStartsTheCallListenerAndAsksForTheScreeningRole() {
        // On launch the activity requests POST_NOTIFICATIONS with request code 22 and starts
        // IncomingCallListenerNotification as a service. It also starts a REQUEST_ROLE intent for
        // result. Each of these is read back from the shadows.
        MainActivity activity = launch();
        assertEquals(R.id.homeUI, nav(activity).getCurrentDestination().getId());
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(22, shadowOf(activity).getLastRequestedPermission().requestCode);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(IncomingCallListenerNotification.class.getName(), service.getComponent().getClassName());
        assertEquals("android.app.role.action.REQUEST_ROLE", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void bottomNavigationShowsEachTabAndTheCardOnlyWhereItBelongs() {
        MainActivity activity = launch();
        // The card stays visible on the downloads and flashlight tabs but is hidden on settings.
        View card = activity.binding.cardView;
        activity.binding.bottomNavigation.setSelectedItemId(R.id.downloadedWallpapers);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.downloadedWallpapers, nav(activity).getCurrentDestination().getId());
        assertEquals(View.VISIBLE, card.getVisibility());
        activity.binding.bottomNavigation.setSelectedItemId(R.id.flashLightUI);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.flashLightUI, nav(activity).getCurrentDestination().getId());
        assertEquals(View.VISIBLE, card.getVisibility());
        nav(activity).navigate(R.id.settingHomeUI);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, card.getVisibility());
        // back away from home goes up instead of opening the exit sheet
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        // Going up returns to flashLightUI, the previous destination, which shows that settings
        // was pushed on top of it.
        assertEquals(R.id.flashLightUI, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void backOnHomeOpensTheExitSheetWhereFiveStarsOpenTheStorePage() {
        MainActivity activity = launch();
        // Back on homeUI opens a dialog instead of leaving, and the sheet's rating bar is reached
        // through bottomSheetView.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // Choosing five stars at once starts the Play Store details page for this package,
        // dismisses the sheet and stores RATINGBAR_CHECK as true, with no separate submit step.
        activity.bottomSheetView.ratingBar.setRating(5f);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getData().toString());
        assertFalse(sheet.isShowing());
        assertTrue(activity.getSharedPreference().preferences.getBoolean("RATINGBAR_CHECK", false));
    }

    @Test
    public void exitButtonClosesTheAppAndTheExitScreenClosesItAfterASecond() {
        MainActivity activity = launch();
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        // The exit sheet's cancelButton finishes the activity directly.
        activity.bottomSheetView.cancelButton.performClick();
        assertTrue(activity.isFinishing());

        // A second activity checks the delay on the exit screen. It is not finishing right after
        // navigation, but it is after one second of main-looper time.
        MainActivity other = launch();
        nav(other).navigate(R.id.exitAppScreen);
        ShadowLooper.idleMainLooper();
        assertFalse(other.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(other.isFinishing());
    }
}
