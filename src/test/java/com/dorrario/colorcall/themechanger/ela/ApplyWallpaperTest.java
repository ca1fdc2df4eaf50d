/*
 * Tests the ApplyWallpaper screen, opened through MainActivity's navigation with
 * WallpaperTestSupport helpers such as launch, open, nav and enqueued. openApply builds the
 * screen's arguments: a title, the theme list and the picked theme. The tests cover the preview
 * pager and its one-time swipe demo, and applying a theme to all calls, whether bundled or
 * downloaded. They also check the arguments handed to the contact picker and the permission
 * dialog, whose rows open settings or ask for permissions. Downloads are driven through
 * Robolectric's shadow DownloadManager: requests are marked with a status and completion
 * broadcasts are sent by hand.
 */
package com.dorrario.colorcall.themechanger.ela;

import static com.dorrario.colorcall.themechanger.ela.WallpaperTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ads.AdTestSupport;
import app.ui.DownloadReceiver;

import com.dorrario.colorcall.themechanger.ela.apiCalling.model.Images;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/** The apply screen, applying for all calls or for contacts, the permission dialog, downloads. */
@RunWith(RobolectricTestRunner.class)
public class ApplyWallpaperTest {
    private static final Images ONLINE = new Images("demothemestudio.test/sunset_2.png", -1);

    /**
     * The picked theme is also expected to appear in the list, so the pager can open on its page.
     */
    private static ApplyWallpaper openApply(MainActivity activity, Images picked, Images... list) {
        Bundle args = new Bundle();
        args.putString("screen_name", "Sunset");
        args.putParcelableArrayList("model_list", new ArrayList<>(Arrays.asList(list)));
        args.putParcelable("modelUser", picked);
        return open(activity, R.id.applyWallpaper, args);
    }

    private static SharedPreferences prefs() {
        // The app's default preferences file, the same one the screen reads and writes.
        return app().getSharedPreferences(app().getPackageName() + "_preferences", 0);
    }

    @Test
    public void previewStartsAtThePickedThemeShowsTheDemoOnceAndBackLeavesCountingTheInterstitial() {
        AdTestSupport.online(true);
        // The back counter starts at 1, and leaving the screen is expected to raise it to 2.
        prefs().edit().putInt("previewBackCounterKey", 1).commit();
        MainActivity activity = launch();
        // The picked theme sits at index 1 of the list, so the pager must open on page 1.
        Images second = new Images("", R.drawable.n_img2);
        ApplyWallpaper apply = openApply(activity, second, new Images("", R.drawable.n_img1), second);
        assertEquals(1, apply.binding.viewPager2ForApplyTheme.getCurrentItem());
        assertEquals(2, apply.binding.viewPager2ForApplyTheme.getAdapter().getItemCount());
        assertTrue(prefs().getBoolean("IS_ENABLED_VIEW_PAGER_DEMO", false));
        // An inflated ViewStub drops out of the view tree, so a null parent means the demo was
        // shown.
        assertNull("the swipe demo replaced its stub", apply.binding.demoVs.getParent());
        apply.binding.viewPager2ForApplyTheme.setCurrentItem(0, false);
        // After the pager moves to page 0, the selected theme follows the current page, not the
        // one first picked.
        assertEquals(R.drawable.n_img1, apply.getSelectedImages().getCollectionImgList());

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(R.id.homeUI, nav(activity).getCurrentDestination().getId());
        assertEquals(2, prefs().getInt("previewBackCounterKey", -1));
        ApplyWallpaper again = openApply(activity, second, second);
        // With IS_ENABLED_VIEW_PAGER_DEMO already set, the stub stays uninflated and keeps its
        // parent.
        assertTrue("the demo is not shown a second time", again.binding.demoVs.getParent() != null);
    }

    @Test
    public void bundledThemeIsAppliedForAllCallsAtOnce() {
        // All permissions are granted so applying goes ahead without the permission dialog.
        grantEverything(app());
        MainActivity activity = launch();
        ApplyWallpaper apply = openApply(activity, new Images("", R.drawable.n_img3), new Images("", R.drawable.n_img3));
        apply.binding.btnSelectForAll.performClick();
        shown(activity);
        // A bundled theme is applied at once, saved as its resource id in string form.
        assertEquals(String.valueOf(R.drawable.n_img3), prefs().getString("IS_APPLIED_FOR_ALL_KEY", null));
        assertEquals(app().getString(R.string.Selected_theme_applied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlineThemeIsDownloadedAndAppliedWhenItsDownloadCompletes() {
        grantEverything(app());
        MainActivity activity = launch();
        ApplyWallpaper apply = openApply(activity, ONLINE, ONLINE);
        apply.binding.btnSelectForAll.performClick();
        DownloadManager manager = (DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        // A click on an online theme queues exactly one download and applies nothing yet.
        assertEquals(1, downloads.getRequestCount());
        long id = enqueued(downloads);
        DownloadManager.Request request = downloads.getRequest(id);
        assertEquals("http://demothemestudio.test/sunset_2.png", shadowOf(request).getUri().toString());
        assertNull("nothing is applied before the download ends", prefs().getString("IS_APPLIED_FOR_ALL_KEY", null));

        // id + 7 differs from the queued request, so this broadcast belongs to another download
        // and must be ignored.
        app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 7));
        shown(activity);
        assertNull("another download is ignored", prefs().getString("IS_APPLIED_FOR_ALL_KEY", null));

        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shown(activity);
        // The applied value is the downloaded file's path in the external files directory, named
        // after the URL's last segment.
        assertEquals(new File(app().getExternalFilesDir(null), "sunset_2.png").toString(), prefs().getString("IS_APPLIED_FOR_ALL_KEY", null));
        assertEquals(app().getString(R.string.Selected_theme_applied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedDownloadAppliesNothingAndSaysSo() {
        grantEverything(app());
        MainActivity activity = launch();
        ApplyWallpaper apply = openApply(activity, ONLINE, ONLINE);
        apply.binding.btnSelectForAll.performClick();
        DownloadManager manager = (DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
        long id = enqueued(shadowOf(manager));
        // A failed status means no theme is saved and the user gets the error toast.
        shadowOf(shadowOf(manager).getRequest(id)).setStatus(DownloadManager.STATUS_FAILED);
        app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shown(activity);
        assertNull(prefs().getString("IS_APPLIED_FOR_ALL_KEY", null));
        assertEquals(app().getString(R.string.Something_went_wrong), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void genericDownloadReceiverNamesTheDownloadAndRunsItsCallback() {
        DownloadManager manager = (DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
        long id = manager.enqueue(new DownloadManager.Request(android.net.Uri.parse("http://demothemestudio.test/ocean_1.png")));
        shadowOf(shadowOf(manager).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        boolean[] called = {false};
        // The callback is cast to both Function0 and Serializable because DownloadReceiver takes a
        // serializable callback.
        java.io.Serializable done = (Function0<Unit> & java.io.Serializable) () -> {
            called[0] = true;
            return Unit.INSTANCE;
        };
        app().registerReceiver(new DownloadReceiver(id, "Ocean", done, 2),
                new android.content.IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // The broadcast is handled on the main looper, so it must run before the results are
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(called[0]);
        // The success toast is built from the name given to the receiver.
        assertEquals("Ocean downloaded successfully!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forContactsOpensTheContactPickerWithTheTheme() {
        grantEverything(app());
        MainActivity activity = launch();
        ApplyWallpaper apply = openApply(activity, new Images("", R.drawable.n_img4), new Images("", R.drawable.n_img4));
        // For a bundled theme the picker gets type "Offline" and the resource id as an int.
        apply.binding.btnSelectForSpecificContact.performClick();
        shown(activity);
        assertEquals(R.id.contactsFragment, nav(activity).getCurrentDestination().getId());
        Bundle args = nav(activity).getCurrentBackStackEntry().getArguments();
        assertEquals("Offline", args.getString("type"));
        assertEquals(R.drawable.n_img4, args.getInt("selectedTheme"));

        // Goes back to the apply screen before opening it again with another theme.
        nav(activity).popBackStack();
        ApplyWallpaper online = openApply(activity, ONLINE, ONLINE);
        online.binding.btnSelectForSpecificContact.performClick();
        shown(activity);
        // An online theme is passed on as its full http URL string.
        assertEquals("http://demothemestudio.test/sunset_2.png", nav(activity).getCurrentBackStackEntry().getArguments().getString("selectedTheme"));

        nav(activity).popBackStack();
        Images downloaded = new Images(new File(app().getExternalFilesDir(null), "a.png").toString(), -1);
        openApply(activity, downloaded, downloaded).binding.btnSelectForSpecificContact.performClick();
        shown(activity);
        // A theme already on disk is passed on as its path, unchanged.
        assertEquals(downloaded.getImagePath(), nav(activity).getCurrentBackStackEntry().getArguments().getString("selectedTheme"));
    }

    @Test
    public void missingPermissionsShowTheDialogWhoseRowsAskForEachOne() {
        // Only notifications are granted, so the other permissions are missing and applying must
        // stop at the dialog.
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity activity = launch();
        ApplyWallpaper apply = openApply(activity, new Images("", R.drawable.n_img5), new Images("", R.drawable.n_img5));
        apply.binding.btnSelectForAll.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(prefs().getString("IS_APPLIED_FOR_ALL_KEY", null));
        // A missing permission's row shows its action icon and hides its tick.
        assertEquals(View.VISIBLE, apply.permissionDialog.phoneAndContactsPermissionsIcon.getVisibility());
        assertEquals(View.GONE, apply.permissionDialog.phoneAndContactsPermissionsGrantedIcon.getVisibility());
        assertEquals(View.VISIBLE, apply.permissionDialog.dialerPermissionsIcon.getVisibility());
        ShadowActivity shadow = shadowOf(activity);

        // The notification and overlay rows each open their system settings screen.
        apply.permissionDialog.notificationsPermissionsIcon.performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadow.getNextStartedActivity().getAction());
        apply.permissionDialog.screenPermissionsIcon.performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadow.getNextStartedActivity().getAction());
        // The dialer row asks for the dialer role with a result; an OK result is recorded as
        // IS_DIALER_PERMISSION_GRANTED.
        apply.permissionDialog.dialerPermissionsIcon.performClick();
        Intent role = shadow.getNextStartedActivityForResult().intent;
        assertEquals("android.app.role.action.REQUEST_ROLE", role.getAction());
        shadow.receiveResult(role, Activity.RESULT_OK, null);
        assertTrue(prefs().getBoolean("IS_DIALER_PERMISSION_GRANTED", false));

        // The phone and contacts row asks for runtime permissions, READ_CONTACTS among them.
        apply.permissionDialog.phoneAndContactsPermissionsIcon.performClick();
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.getNextStartedActivity().getAction());
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.READ_CONTACTS));
        int[] denied = new int[asked.requestedPermissions.length];
        // -1 is PackageManager.PERMISSION_DENIED, so every permission asked for comes back
        // refused.
        Arrays.fill(denied, -1);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        // After a refusal an alert offers the app's settings, and its positive button opens the
        // details screen for this package.
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shown(activity);
        Intent details = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + app().getPackageName(), details.getDataString());
    }

    @Test
    public void grantedRowsShowTheirTick() {
        grantEverything(app());
        MainActivity activity = launch();
        ApplyWallpaper apply = openApply(activity, new Images("", R.drawable.n_img6), new Images("", R.drawable.n_img6));
        // With everything granted, hasPermissions is true and the dialog shows ticks instead of
        // action icons.
        assertTrue(apply.hasPermissions());
        apply.showPermissionDialog();
        assertEquals(View.VISIBLE, apply.permissionDialog.screenPermissionsGrantedIcon.getVisibility());
        assertEquals(View.GONE, apply.permissionDialog.screenPermissionsIcon.getVisibility());
        assertEquals(View.VISIBLE, apply.permissionDialog.notificationsPermissionsGrantedIcon.getVisibility());
        assertEquals(View.VISIBLE, apply.permissionDialog.dialerPermissionsGrantedIcon.getVisibility());
        assertFalse(apply.permissionDialog.phoneAndContactsPermissionsIcon.isShown());
    }
}
