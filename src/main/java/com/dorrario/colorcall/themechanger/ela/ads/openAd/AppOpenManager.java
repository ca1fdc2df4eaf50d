package com.dorrario.colorcall.themechanger.ela.ads.openAd;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.text.format.DateUtils;

import androidx.lifecycle.e_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.s_2;

import adload.OpenAdLoadListener;

import ads.ControllerTask;
import ads.OpenAdContentCallback;

import billing.BillingManager;

import com.dorrario.colorcall.themechanger.ela.AppClass;
import com.dorrario.colorcall.themechanger.ela.R;
import com.google.android.gms.internal.ads.ir;
import com.google.android.gms.internal.ads.la_2;
import com.google.android.gms.internal.ads.ma_2;
import com.google.android.gms.internal.ads.na;
import com.google.android.gms.internal.ads.rk;
import com.google.android.gms.internal.ads.ye;
import com.google.android.gms.internal.ads.zd;

import config.AdConfig;

import dialog.AdLoadingDialog;

import e.x_2;

import e6.b_2;

import h5.d2_2;
import h5.d3_2;
import h5.j0_2;
import h5.n_2;
import h5.p_2;

import j.g_2;

import j5.d0_2;

import java.util.Date;

import m9.a_2;

import network.InternetConnection;

/**
 * Holds at most one loaded app-open ad in appOpenAd, with loadTime marking when it arrived.
 * isLoadAllowed keeps a second load from starting while one is pending.
 */
public final class AppOpenManager implements r_2, e_2 {
    public final BillingManager appState;
    public final InternetConnection internetConnection;
    public final Handler handlerAd;
    public ma_2 appOpenAd;
    public long loadTime;
    public AdLoadingDialog adLoadingDialog;
    public AppClass appClass;

    public boolean isLoadAllowed;

    public AppOpenManager(BillingManager appState, InternetConnection internetConnection, Handler handlerAd) {
        a_2.i("internetConnection", internetConnection);
        a_2.i("handlerAd", handlerAd);

        this.appState = appState;
        this.internetConnection = internetConnection;
        this.handlerAd = handlerAd;
        // Starts true so the first loadAd call may request. Only loadAd in this class changes it,
        // and only to false.
        this.isLoadAllowed = true;
    }

    /**
     * With the loading dialog enabled, any earlier dialog is dismissed, a new one shown, and the
     * ad shown after loadingDelaySeconds. Each step swallows its own exception so a dialog failure
     * does not stop the ad.
     */
    public final void scheduleShowAd(Activity activity, String str, gb.a_2 onDone) {
        if (AdConfig.showLoadingDialog) {
            try {
                AdLoadingDialog currentDialog = this.adLoadingDialog;
                if (currentDialog != null) {
                    currentDialog.dismiss(activity);
                }
            } catch (Exception unused) {
            }
            try {
                AdLoadingDialog newDialog = new AdLoadingDialog(activity);
                this.adLoadingDialog = newDialog;
                newDialog.show(activity);
            } catch (Exception unused2) {
            }
            try {
                // Seconds to milliseconds, e.g. 3 becomes 3000 ms. If posting fails, the ad is
                // shown at once instead.
                this.handlerAd.postDelayed(new ControllerTask(activity, this, str, onDone), AdConfig.loadingDelaySeconds * 1000);
            } catch (Exception unused3) {
                showLoadedAd(activity, str, onDone);
            }
        } else {
            showLoadedAd(activity, str, onDone);
        }
    }

    @Override
    public final void i(s_2 owner) {
        // Shows an ad only with an app class set, a current activity, no purchase, and both config
        // flags on. Any exception is swallowed.
        a_2.i("owner", owner);
        AppClass appClass = this.appClass;
        if (appClass != null) {
            try {
                if (AdConfig.openAdEnabled) {
                    Activity activity = appClass.currentActivity;
                    if (activity != null && !this.appState.isPurchased()) {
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
    public final void a(s_2 owner) {
        a_2.i("owner", owner);
    }

    @Override
    public final void b(s_2 owner) {
    }

    @Override
    public final void c(s_2 owner) {
        a2.e_2.a(owner);
    }

    @Override
    public final void g(s_2 owner) {
    }

    @Override
    public final void j(s_2 owner) {
    }

    /**
     * Guards run in order: offline, a fresh ad already held, or a request already pending all
     * return without loading.
     */
    public final void loadAd() {
        if (!this.internetConnection.isConnected()) return;

        if (isAdAvailable()) return;

        if (!this.isLoadAllowed) return;

        // Cleared before the request so repeat calls return early while it is in flight.
        this.isLoadAllowed = false;

        Context context = this.appClass;
        // appClass must be set before loadAd runs, or this fails here.
        if (context == null) {
            a_2.R("appClass");
            throw null;
        }
        String adUnitId = context.getString(R.string.open_ad_id);

        x_2 requestBuilder = new x_2(11);
        a5.e_2 adRequest = new a5.e_2(requestBuilder);
        OpenAdLoadListener loadCallback = new OpenAdLoadListener(this);

        o8.f_2.n(adUnitId, "adUnitId cannot be null.");
        o8.f_2.h("#008 Must be called on the main UI thread.");
        zd.a(context);
        // When both flags are on, the load runs on a background executor and this method returns.
        // Otherwise it requests directly below.
        if (((Boolean) ye.d.l()).booleanValue()) {
            if (((Boolean) h5.r_2.d.c.a(zd.K8)).booleanValue()) {
                g_2 loadTask = new g_2(context, adUnitId, adRequest, loadCallback, 3, 0);
                ir.b.execute(loadTask);
                return;
            }
        }

        d2_2 requestData = adRequest.a;
        rk adapterCreator = new rk();
        try {
            // lets the compiler accept the RemoteException catch below
            if (false) {
                throw (RemoteException) null;
            }
            d3_2 adSize = d3_2.g();
            n_2 clientApi = p_2.f.b;
            clientApi.getClass();
            j0_2 adManager = (j0_2) new h5.g_2(clientApi, context, adSize, adUnitId, adapterCreator).d(context, false);
            // With no manager, no request goes out and isLoadAllowed stays false here.
            if (adManager != null) {
                adManager.R2(new la_2(loadCallback, adUnitId));
                adManager.m1(n7.e_2.B(context, requestData));
            }
        } catch (RemoteException e) {
            d0_2.l("#007 Could not call remote method.", e);
        }
    }

    // a loaded ad is only used while it is younger than four hours
    public final boolean isAdAvailable() {
        // 4 × 3,600,000 = 14,400,000 ms. A null appOpenAd counts as unavailable whatever loadTime
        // holds.
        return this.appOpenAd != null && new Date().getTime() - this.loadTime < DateUtils.HOUR_IN_MILLIS * 4;
    }

    /**
     * Does nothing without a loaded ad. onDoneTask only reaches the content callback, so it is not
     * run here in that case.
     */
    public final void showLoadedAd(Activity activity, String str, gb.a_2 onDoneTask) {
        ma_2 ad = this.appOpenAd;
        if (ad != null) {
            OpenAdContentCallback contentCallback = new OpenAdContentCallback(activity, this, str, onDoneTask);
            na showListener = ad.b;
            // Attached before showing so this showing's events reach the callback.
            showListener.v = contentCallback;
            try {
                // lets the compiler accept the RemoteException catch below
                if (false) {
                    throw (RemoteException) null;
                }
                ad.a.n1(new b_2(activity), showListener);
            } catch (RemoteException e) {
                d0_2.l("#007 Could not call remote method.", e);
            }
        }
    }

    /**
     * Shows only when no other ad is showing, the ad is fresh, ads are not paused and an activity
     * is current. Otherwise it falls through to loading. Exceptions are swallowed.
     */
    public final void showAdIfReady() {
        try {
            if (!AdConfig.isAdShowing && !AdConfig.isOtherAdShowing && isAdAvailable() && !AdConfig.isOpenAdPaused) {
                AppClass appClass = this.appClass;
                if (appClass == null) {
                    a_2.R("appClass");
                    throw null;
                }
                Activity currentActivity = appClass.currentActivity;
                if (currentActivity != null) {
                    if (appClass == null) {
                        a_2.R("appClass");
                        throw null;
                    }
                    if (currentActivity != null) {
                        scheduleShowAd(currentActivity, "Other", new p0_2(7, this));
                    }
                    return;
                }
            }
            loadAd();
        } catch (Exception unused) {
        }
    }
}
