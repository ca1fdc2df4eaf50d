/*
 * Robolectric tests for the start-up path of CustomSplashScreen and for the app's connectivity
 * monitor. No WebView package is installed by default, so the splash shows a dialog.
 * phoneWithWebViewOffline installs that package and gives the active network empty capabilities,
 * which lets the splash go on while offline. The screen it then opens follows the
 * IS_FIRST_CLICK_CHECK flag in the default shared preferences: the tutorial when the flag is
 * absent, MainActivity when it is true.
 */
package com.dorrario.colorcall.themechanger.ela;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The launcher's WebView check, its animation and the screen it leads to. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Empty NetworkCapabilities leave the active network with no capabilities at all, which is
     * what makes the next two tests run offline.
     */
    private static void phoneWithWebViewOffline() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        shadowOf(app().getPackageManager()).installPackage(webView);
        ConnectivityManager cm = app().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
    }

    @Test
    public void withoutWebViewTheDialogOffersTheStoreAndCancelFinishes() {
        // Without the WebView package the splash shows an AlertDialog, and its positive button
        // opens the market page for that package.
        CustomSplashScreen splash = Robolectric.buildActivity(CustomSplashScreen.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.webview_not_installed), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals("market://details?id=com.google.android.webview", store.getData().toString());

        // A second splash checks the negative button, which finishes the activity.
        CustomSplashScreen second = Robolectric.buildActivity(CustomSplashScreen.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(second.isFinishing());
    }

    @Test
    public void offlineFirstRunOpensTheTutorialOnceTheShortAnimationEnds() {
        phoneWithWebViewOffline();
        CustomSplashScreen splash = Robolectric.buildActivity(CustomSplashScreen.class).setup().get();
        // Two seconds of looper time covers the 1100 ms animation. By then the progress has
        // reached 100, the tutorial has started with isFromSetting true and the splash is
        // finishing. The final null check proves that no second activity was queued.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(1100, splash.getProgressAnimator().getDuration());
        assertEquals(100, splash.binding.loadingIndicator.getProgress());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFromSetting", false));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterRunsOpenTheMainScreen() {
        phoneWithWebViewOffline();
        // Writing true to IS_FIRST_CLICK_CHECK in the package's default preferences file, package
        // name plus "_preferences", makes the splash open MainActivity instead of the tutorial.
        app().getSharedPreferences(app().getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putBoolean("IS_FIRST_CLICK_CHECK", true).commit();
        CustomSplashScreen splash = Robolectric.buildActivity(CustomSplashScreen.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void losingOneOfTwoNetworksKeepsTheAppOnline() {
        // Losing a network other than the active one leaves networkState true, while losing the
        // active network sets it to false. Each idle lets the posted update land before the value
        // is read.
        AppClass application = (AppClass) app();
        ConnectivityManager cm = app().getSystemService(ConnectivityManager.class);
        application.connectivityMonitor.onLost(ShadowNetwork.newInstance(99));
        ShadowLooper.idleMainLooper();
        assertTrue(application.connectivityMonitor.networkStateListener.networkState.getValue());
        application.connectivityMonitor.onLost(cm.getActiveNetwork());
        ShadowLooper.idleMainLooper();
        assertFalse(application.connectivityMonitor.networkStateListener.networkState.getValue());
    }
}
