/*
 * Robolectric tests for the settings, premium and privacy-policy screens, run at a 360x800 dp size
 * so the rate dialog gets real layout sizes. setUp marks the device online, builds and sets up
 * MainActivity, and keeps its NavController. Each test then opens a destination through
 * WallpaperTestSupport.open and acts on the screen's view bindings. The helpers idle the main
 * looper after each click so navigation, dialogs and toasts settle, and they read settings back
 * from the SharedPreferences the screen exposes.
 */
package com.dorrario.colorcall.themechanger.ela;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ui.CallScreenUtils;
import app.ui.PrivacyWebViewClient;
import common.PrivacyPolicyBinding;
import layouts.NoInternetScreenBinding;

import static ads.AdTestSupport.online;
import static com.dorrario.colorcall.themechanger.ela.WallpaperTestSupport.open;
import static com.dorrario.colorcall.themechanger.ela.WallpaperTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, premium and privacy policy, reached from MainActivity through the navigation graph. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SettingsScreensTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private NavController nav;

    @Before
    public void setUp() {
        // online(true) is set before the activity is built so screens created during setup see a
        // connected state. Some tests switch it off again later.
        online(true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        nav = main.navController;
        idle();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * Casts to SettingHomeUI, so it may only be called with that screen.
     */
    private SharedPreferences prefs(Fragment screen) {
        return ((SettingHomeUI) screen).getSharedPreference().preferences;
    }

    /**
     * Clicks and then idles, so any navigation or dialog the click posts has happened before the
     * next assert.
     */
    private void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Returns null when no toast has been shown since the last reset, which the premium test
     * relies on.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void switchesAndColourGridWriteTheSettings() {
        SettingHomeUI ui = open(main, R.id.settingHomeUI, null);
        // Both switches start checked. Unchecking them writes false at once under
        // FLASH_LIGHT_ENABLE_KRY and CALL_SCREEN_ENABLE_KRY, with no save step.
        assertTrue(ui.binding.switchCallScreenOverlay.isChecked());
        assertTrue(ui.binding.switchCallFlash.isChecked());
        ui.binding.switchCallFlash.setChecked(false);
        ui.binding.switchCallScreenOverlay.setChecked(false);
        assertFalse(prefs(ui).getBoolean("FLASH_LIGHT_ENABLE_KRY", true));
        assertFalse(prefs(ui).getBoolean("CALL_SCREEN_ENABLE_KRY", true));

        // The colour grid holds 12 entries. overlayVisibility is set to false first so the test
        // can see that choosing a colour switches it back to true.
        RecyclerView grid = ui.binding.rvColorCollection;
        assertEquals(12, grid.getAdapter().getItemCount());
        CallScreenUtils.overlayVisibility.setValue(false);
        // Choosing position 3 stores 3 in the preferences, sets CallScreenUtils.themeIndex to 3
        // and fills customTab with custom_yellowLight.
        click(grid.findViewHolderForAdapterPosition(3).itemView);
        assertEquals(3, prefs(ui).getInt("SELECTED_COLOR_POSITION_KEY", -1));
        assertEquals(3, CallScreenUtils.themeIndex);
        assertEquals(Boolean.TRUE, CallScreenUtils.overlayVisibility.getValue());
        int colour = app.getColor(R.color.custom_yellowLight);
        assertEquals(colour, ((android.graphics.drawable.ColorDrawable) ui.binding.customTab.getBackground()).getColor());
    }

    @Test
    public void rowsOpenTheirScreens() {
        SettingHomeUI ui = open(main, R.id.settingHomeUI, null);
        click(ui.binding.howToUse);
        // How-to-use starts TutorialActivity with isFromSetting set to false. The default of true
        // passed to getBooleanExtra makes a missing extra fail.
        Intent tutorial = shadowOf(main).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), tutorial.getComponent().getClassName());
        assertFalse(tutorial.getBooleanExtra("isFromSetting", true));

        click(ui.binding.tvShareApp);
        // Share goes through a chooser that wraps an intent whose text ends with the store details
        // link for this package.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));

        // Registers an activity that resolves the developer page, so the first more-apps row has a
        // handler to start. The row must start exactly that URI.
        Intent store = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/developer?id=Example Studio"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "Store";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(store, info);
        click(ui.binding.rvForMoreApps.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("https://play.google.com/store/apps/developer?id=Example Studio", shadowOf(main).getNextStartedActivity().getData().toString());

        // After the policy destination is popped, the settings fragment is fetched again through
        // shown(main) because its view is rebuilt. Its back button then leads to homeUI.
        click(ui.binding.tvPrivacyPolicy);
        assertEquals(R.id.privacyPolicy, nav.getCurrentDestination().getId());
        nav.popBackStack();
        idle();
        click(((SettingHomeUI) shown(main)).binding.btnBackToHomeUI);
        assertEquals(R.id.homeUI, nav.getCurrentDestination().getId());
    }

    @Test
    public void rateDialogAnswersByStars() {
        SettingHomeUI ui = open(main, R.id.settingHomeUI, null);
        // Rate opens a dialog whose views are reached through ui.dialogBinding.
        click(ui.binding.tvRateApp);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RatingBar stars = (RatingBar) ui.dialogBinding.ratingBar;
        View submit = (View) ui.dialogBinding.btnSubmit;
        // Idling once more lets the dialog lay out before window positions are compared. The top
        // of the submit button must be at or below the bottom of the stars.
        idle();
        int[] starsAt = new int[2], submitAt = new int[2];
        stars.getLocationInWindow(starsAt);
        submit.getLocationInWindow(submitAt);
        assertTrue("laid out", stars.getHeight() > 0 && submit.getHeight() > 0);
        assertTrue("SUBMIT does not cover the stars", submitAt[1] >= starsAt[1] + stars.getHeight());

        // Submitting with zero stars only shows give_rating_first and keeps the dialog open.
        click(submit);
        assertEquals(app.getString(R.string.give_rating_first), toast());
        assertTrue(dialog.isShowing());

        // With two stars, the thanks toast appears, the dialog closes and the rating resets to 0
        // for the next opening.
        stars.setRating(2);
        click(submit);
        assertEquals(app.getString(R.string.Thanks_For_Your_Response), toast());
        assertFalse(dialog.isShowing());
        assertEquals(0, stars.getProgress());

        // Reopening the dialog and submitting five stars leads to the store details page instead.
        click(ui.binding.tvRateApp);
        stars.setRating(5);
        click(submit);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getData().toString());
    }

    @Test
    public void premiumCardFollowsConnectionAndBilling() {
        // Offline, tapping the premium card only shows the no_internet_connected toast.
        online(false);
        SettingHomeUI ui = open(main, R.id.settingHomeUI, null);
        click(ui.binding.cardView2);
        assertEquals(app.getString(R.string.no_internet_connected), toast());

        online(true);
        // Online but with adHelper cleared, the card shows please_wait_initializing_billing and
        // stays on settings.
        ui.adHelper = null;
        click(ui.binding.cardView2);
        assertEquals(app.getString(R.string.please_wait_initializing_billing), toast());
        assertEquals(R.id.settingHomeUI, nav.getCurrentDestination().getId());
    }

    @Test
    public void premiumScreenShowsThePriceAndContinueStartsThePurchase() {
        SettingHomeUI ui = open(main, R.id.settingHomeUI, null);
        // adHelper must already be set when the screen opens, and the formatted price it reports
        // is what the premium screen displays.
        assertNotNull("the stand-in store lists the premium product", ui.adHelper);
        String price = ui.adHelper.getOneTimePurchaseOfferDetails().getFormattedPrice();
        click(ui.binding.cardView2);
        PremiumApp premium = (PremiumApp) shown(main);
        assertEquals(price, premium.binding.tvAppPrice.getText().toString());

        // The privacy policy opened from premium pops back to premium, which has to be fetched
        // again through shown(main).
        click(premium.binding.tvPrivacyPolicy);
        assertEquals(R.id.privacyPolicy, nav.getCurrentDestination().getId());
        nav.popBackStack();
        idle();
        premium = (PremiumApp) shown(main);
        // Cancelling returns to settings without putting "someKey" into its saved state handle.
        click(premium.binding.imgBtnCancelScreen);
        assertEquals(R.id.settingHomeUI, nav.getCurrentDestination().getId());
        assertNull(nav.getCurrentBackStackEntry().getSavedStateHandle().get("someKey"));

        click(((SettingHomeUI) shown(main)).binding.cardView2);
        // Toasts are reset so the null check below sees only what Continue produced.
        ShadowToast.reset();
        // Continue pops back to settings with someKey set to true and shows no toast, yet the user
        // is still not premium afterwards.
        click(((PremiumApp) shown(main)).binding.btnPurchaseContinue);
        assertEquals(R.id.settingHomeUI, nav.getCurrentDestination().getId());
        assertEquals(Boolean.TRUE, nav.getCurrentBackStackEntry().getSavedStateHandle().get("someKey"));
        assertNull("no 'wait' or 'offline' message: the purchase flow was launched", toast());
        assertFalse("the stand-in store never pays", ((SettingHomeUI) shown(main)).getSharedPreference().isPremium());
    }

    @Test
    public void privacyPolicyLoadsOnlineAndRetriesOffline() {
        online(false);
        // Opened offline, the policy screen shows the no-internet panel, hides the WebView and
        // loads nothing.
        PrivacyPolicy policy = open(main, R.id.privacyPolicy, null);
        PrivacyPolicyBinding binding = policy.binding;
        NoInternetScreenBinding panel = (NoInternetScreenBinding) binding.noInternet;
        WebView web = (WebView) binding.webView;
        assertEquals(View.VISIBLE, panel.root.getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        assertNull(shadowOf(web).getLastLoadedUrl());

        online(true);
        // Retrying once online swaps the panel for the WebView and loads policyUrl.
        click(panel.button);
        assertEquals(View.GONE, panel.root.getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(policy.policyUrl, shadowOf(web).getLastLoadedUrl());

        // The WebView client is called by hand. onPageFinished hides the progress bar, and a
        // main-frame host-lookup error shows the cant_load toast once the looper runs.
        PrivacyWebViewClient client = (PrivacyWebViewClient) shadowOf(web).getWebViewClient();
        client.onPageFinished(web, policy.policyUrl);
        assertEquals(View.GONE, ((View) binding.progressBar).getVisibility());
        client.onReceivedError(web, new WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse(policy.policyUrl); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        }, new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "no host"; }
        });
        idle();
        assertEquals(app.getString(R.string.cant_load), toast());
    }
}
