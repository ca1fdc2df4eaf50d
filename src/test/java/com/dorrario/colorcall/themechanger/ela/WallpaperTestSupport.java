/*
 * Helpers for Robolectric tests of MainActivity. launch builds and sets up the activity, and nav,
 * open and shown then reach the NavHostFragment in R.id.fragmentContainerView to navigate and to
 * fetch the fragment now on screen. await pumps the main looper until work posted from other
 * threads lands. grantEverything sets permissions, overlay, the notification-listener setting, a
 * default-preference flag and online state before a screen is opened, and enqueued finds a
 * download's id.
 */
package com.dorrario.colorcall.themechanger.ela;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.function.BooleanSupplier;

import ads.AdTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/** Starts the app's main screen, navigates it and waits for work done off the main thread. */
public final class WallpaperTestSupport {
    private WallpaperTestSupport() {
    }

    public static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains work posted during setup so the test sees the activity after its first round of
        // main-thread tasks.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    public static NavController nav(MainActivity activity) {
        return host(activity).getNavController();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(MainActivity activity) {
        // Idling first lets a pending navigate commit its fragment transaction; otherwise the
        // previous fragment could still be returned.
        ShadowLooper.idleMainLooper();
        // The cast is to whatever T the caller assigns to, so a wrong type fails at the caller
        // with ClassCastException.
        return (T) host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static <T extends Fragment> T open(MainActivity activity, int destination, Bundle args) {
        nav(activity).navigate(destination, args);
        return shown(activity);
    }

    /** Runs the main looper until the condition holds (background loads post their results to it). */
    public static void await(BooleanSupplier condition) {
        // At most 250 rounds of idling plus a 20 ms sleep, about 5 seconds, giving background
        // threads time to post their results.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
        // Checked once more after the loop, so a condition that turns true in the last round still
        // passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    /** Everything the apply screen asks for: phone and contacts, notification access, overlay, caller-id role; online. */
    public static void grantEverything(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.CALL_PHONE);
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/.incomingCallDetection.IncomingCallListenerNotification");
        // The file packageName + "_preferences" in mode 0 is the default shared-preferences file;
        // commit writes synchronously, so the flag is readable at once.
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit()
                .putBoolean("IS_DIALER_PERMISSION_GRANTED", true).commit();
        AdTestSupport.online(true);
    }

    /** The id of the one download enqueued so far. */
    public static long enqueued(ShadowDownloadManager downloads) {
        long id = 0;
        // Scans ids upward from 0 and stops only on one with a request, so at least one download
        // must be enqueued first.
        while (downloads.getRequest(id) == null) {
            id++;
        }
        return id;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static NavHostFragment host(MainActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
    }
}
