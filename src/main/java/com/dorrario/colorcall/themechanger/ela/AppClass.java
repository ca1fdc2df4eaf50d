/*
 * Keeps application-wide state. On creation it stores the application context in a static field
 * and loads the saved theme index into CallScreenUtils. Through the activity lifecycle callbacks
 * implemented here, it records the activity in front and sets the two static AdConfig flags that
 * gate the app-open ad. Starting or resuming an activity sets currentActivity and allows the ad
 * unless that activity is an AdActivity or CustomSplashScreen. Pausing marks the ad paused, and
 * destroying the tracked activity clears it and allows the ad again.
 */
package com.dorrario.colorcall.themechanger.ela;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.dorrario.colorcall.themechanger.ela.ads.openAd.AppOpenManager;
import com.google.android.gms.ads.AdActivity;

import billing.BillingManager;
import config.AdConfig;
import connectivity.ConnectivityMonitor;
import app.ui.BaseApplication;
import app.ui.CallScreenUtils;
import checks.Checks;

/**
 * Tracks the front activity and the app-open ad flags in AdConfig through the activity lifecycle
 * callbacks.
 */
public final class AppClass extends BaseApplication implements Application.ActivityLifecycleCallbacks {
    public Activity currentActivity;
    public boolean isInitialized;
    public boolean isPaused;

    public AppOpenManager appOpenManager;
    public static Context appContext;

    public BillingManager mySharedPreference;
    public ConnectivityMonitor connectivityMonitor;

    @Override
    public final void onCreate() {
        super.onCreate();
        // appContext is static so code holding no Context, such as FlashLightUI's analytics setup,
        // can reach the application context; it stays null until this line runs.
        appContext=getApplicationContext();
        // mySharedPreference must be assigned before onCreate runs; if it is null, this throws an
        // uninitialized-property exception instead of reading a default.
        BillingManager preferenceManager = mySharedPreference;
        if (preferenceManager == null) {
            Checks.throwUninitializedPropertyAccessException("mySharedPreference");
            throw null;
        }
        // The stored position defaults to 0 when the key was never written, so a fresh install
        // starts on theme index 0.
        CallScreenUtils.themeIndex = preferenceManager.preferences.getInt("SELECTED_COLOR_POSITION_KEY", 0);
    }
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Checks.checkNotNullParameter("p0", activity);
    }
    @Override
    public final void onActivityDestroyed(Activity activity) {
        Checks.checkNotNullParameter("p0", activity);
        // Clears currentActivity when the front activity is destroyed, and allows the app-open ad
        // again.
        if (this.currentActivity != activity) {
            return;
        }
        this.currentActivity = null;
        AdConfig.showOnForeground = true;
        AdConfig.isOpenAdPaused = false;
    }
    @Override
    public final void onActivityPaused(Activity activity) {
        Checks.checkNotNullParameter("p0", activity);
        // The next onActivityStarted or onActivityResumed clears this flag again.
        AdConfig.isOpenAdPaused = true;
    }
    @Override
    public final void onActivityResumed(Activity activity) {
        Checks.checkNotNullParameter("p0", activity);
        this.currentActivity = activity;
        // Example: resuming an AdActivity gives showOnForeground false, so the app-open ad is not
        // offered over another ad or the splash screen; any other activity gives true.
        AdConfig.showOnForeground = !(activity instanceof AdActivity) && !(activity instanceof CustomSplashScreen);

        AdConfig.isOpenAdPaused = false;
    }
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Checks.checkNotNullParameter("p0", activity);
        Checks.checkNotNullParameter("p1", bundle);
    }
    @Override
    public final void onActivityStarted(Activity activity) {
        Checks.checkNotNullParameter("p0", activity);
        // Uses the same rule as onActivityResumed, so the flags are already right before the
        // resume callback arrives.
        AdConfig.isOpenAdPaused = false;
        this.currentActivity = activity;
        AdConfig.showOnForeground = !(activity instanceof AdActivity) && !(activity instanceof CustomSplashScreen);
    }
    @Override
    public final void onActivityStopped(Activity activity) {
        Checks.checkNotNullParameter("p0", activity);
    }
}
