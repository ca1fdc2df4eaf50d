/*
 * Keeps one app open ad cached and shows it over the current activity when the app returns to the
 * foreground. As a lifecycle observer, onStart hands off to showAdIfReady. That method either
 * shows the cached ad through scheduleShowAd and showLoadedAd, or asks loadAd to fetch one. The
 * shared state is appOpenAd with its loadTime, the isLoadAllowed flag that keeps a single request
 * out at a time, and appClass, which must be set from outside before loading or showing can work.
 */
package com.dorrario.colorcall.themechanger.ela.ads.openAd;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.format.DateUtils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import callbacks.AdReloadCallback;

import adload.OpenAdLoadListener;

import ads.ControllerTask;
import ads.InterstitialAdCallback;

import billing.BillingManager;

import com.dorrario.colorcall.themechanger.ela.AppClass;
import com.dorrario.colorcall.themechanger.ela.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import config.AdConfig;

import dialogs.LoadingDialog;

import java.util.Date;

import checks.Checks;

import kotlin.jvm.functions.Function0;

import network.InternetController;

public final class AppOpenManager implements LifecycleObserver, DefaultLifecycleObserver {
    public final BillingManager appState;
    public final InternetController internetConnection;
    public final Handler handlerAd;
    public AppOpenAd appOpenAd;
    public long loadTime;
    public LoadingDialog adLoadingDialog;
    /**
     * The constructor leaves this null. loadAd throws while it is null, showAdIfReady swallows
     * that throw, and onStart does nothing.
     */
    public AppClass appClass;

    public boolean isLoadAllowed;

    public AppOpenManager(BillingManager appState, InternetController internetConnection, Handler handlerAd) {
        Checks.checkNotNullParameter("internetConnection", internetConnection);
        Checks.checkNotNullParameter("handlerAd", handlerAd);

        this.appState = appState;
        this.internetConnection = internetConnection;
        this.handlerAd = handlerAd;
        // Starts true so the first loadAd call may request. loadAd clears it while a request is
        // out, and OpenAdLoadListener sets it again when the request answers.
        this.isLoadAllowed = true;
    }

    /**
     * With the loading dialog enabled, any earlier dialog is dismissed so only one is on screen, a
     * new one is shown, and the show is deferred to a ControllerTask posted on handlerAd. Without
     * the dialog, or if posting fails, the ad is shown at once. Dialog failures are ignored so the
     * show still goes ahead.
     */
    public final void scheduleShowAd(Activity activity, String eventPrefix, Function0 onDone) {
        if (AdConfig.showLoadingDialog) {
            try {
                LoadingDialog currentDialog = this.adLoadingDialog;
                if (currentDialog != null) {
                    currentDialog.dismiss(activity);
                }
            } catch (Exception unused) {
            }
            try {
                LoadingDialog newDialog = new LoadingDialog(activity);
                this.adLoadingDialog = newDialog;
                newDialog.show(activity);
            } catch (Exception unused) {
            }
            try {
                this.handlerAd.postDelayed(new ControllerTask(activity, this, eventPrefix, onDone), AdConfig.loadingDelaySeconds * 1000);
            } catch (Exception unused) {
                showLoadedAd(activity, eventPrefix, onDone);
            }
        } else {
            showLoadedAd(activity, eventPrefix, onDone);
        }
    }

    /**
     * The ad is offered only when open ads are enabled, an activity is current, the user is not
     * premium and foreground showing is on. Any exception is dropped so a lifecycle event cannot
     * crash the app.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
        Checks.checkNotNullParameter("owner", owner);
        AppClass appClass = this.appClass;
        if (appClass != null) {
            try {
                if (AdConfig.openAdEnabled) {
                    Activity activity = appClass.currentActivity;
                    if (activity != null && !this.appState.isPremium()) {
                        if (AdConfig.showOnForeground) {
                            showAdIfReady();
                        }
                    }
                }
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        Checks.checkNotNullParameter("owner", owner);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    /**
     * The checks run in this order: offline, a fresh ad already cached, an earlier request still
     * out. The unit id comes from a string resource, and the answer arrives in OpenAdLoadListener.
     */
    public final void loadAd() {
        if (!this.internetConnection.isConnected()) return;

        if (isAdAvailable()) return;

        if (!this.isLoadAllowed) return;

        this.isLoadAllowed = false;

        Context context = this.appClass;
        if (context == null) {
            Checks.throwUninitializedPropertyAccessException("appClass");
            throw null;
        }
        String adUnitId = context.getString(R.string.open_ad_id);

        AdRequest adRequest = new AdRequest.Builder().build();
        OpenAdLoadListener loadCallback = new OpenAdLoadListener(this);
        AppOpenAd.load(context, adUnitId, adRequest, loadCallback);
    }

    // a loaded ad is only used while it is younger than four hours
    public final boolean isAdAvailable() {
        // Example: an ad loaded 3 h 59 min ago is still usable. At exactly 4 h (14,400,000 ms) the
        // strict less-than makes it stale, so loadAd may request again.
        return this.appOpenAd != null && new Date().getTime() - this.loadTime < DateUtils.HOUR_IN_MILLIS * 4;
    }

    /**
     * The callback is attached before show so the ad's events reach it. With no cached ad nothing
     * happens here, and onDoneTask goes nowhere.
     */
    public final void showLoadedAd(Activity activity, String eventPrefix, Function0 onDoneTask) {
        AppOpenAd ad = this.appOpenAd;
        if (ad != null) {
            InterstitialAdCallback contentCallback = new InterstitialAdCallback(activity, this, eventPrefix, onDoneTask);
            ad.setFullScreenContentCallback(contentCallback);
            ad.show(activity);
        }
    }

    /**
     * Shows only when no other ad or open ad is on screen, the cached ad is fresh, open ads are
     * not paused and an activity is current, and then it returns without loading. Every other case
     * falls through to loadAd, which skips when a fresh ad is already held.
     */
    public final void showAdIfReady() {
        try {
            if (!AdConfig.isAdShowing && !AdConfig.isOpenAdShowing && isAdAvailable() && !AdConfig.isOpenAdPaused) {
                AppClass appClass = this.appClass;
                if (appClass == null) {
                    Checks.throwUninitializedPropertyAccessException("appClass");
                    throw null;
                }
                Activity currentActivity = appClass.currentActivity;
                if (currentActivity != null) {
                    if (appClass == null) {
                        Checks.throwUninitializedPropertyAccessException("appClass");
                        throw null;
                    }
                    if (currentActivity != null) {
                        scheduleShowAd(currentActivity, "Other", new AdReloadCallback(7, this));
                    }
                    return;
                }
            }
            loadAd();
        } catch (Exception unused) {
        }
    }
}
