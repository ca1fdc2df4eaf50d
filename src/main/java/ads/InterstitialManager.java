/*
 * Loads and shows interstitial ads and coordinates them with app-open ads through the static
 * AdConfig flags. Premium status from BillingManager and connectivity from InternetController gate
 * each load and show. A single ready ad is held in loadedAd: loadAd fills it only when it is
 * empty, no load is in progress and canLoad is true, and the callbacks clear it after display.
 * showAd and showAdWithCounter show it either at once or behind a LoadingDialog with a delayed
 * task, and call the listener's onFinished on their paths that skip the ad. The splash flow uses
 * timeoutRunnable, scheduleTimeout and cancelTimeout on the shared Handler so that a load request
 * and a timeout race.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;

import dialogs.LoadingDialog;

import com.dorrario.colorcall.themechanger.ela.AppClass;
import com.dorrario.colorcall.themechanger.ela.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import config.AdConfig;

import com.google.android.gms.ads.interstitial.InterstitialAd;


import billing.BillingManager;

import analytics.AnalyticsHolder;

import app.ui.ExitInterstitialCallback;

import network.InternetController;
import kotlin.text.StringsKt;

public final class InterstitialManager {
    /**
     * Shared Handler for the delayed tasks posted here; cancelTimeout removes only timeoutRunnable
     * from it.
     */
    public final Handler handler;
    /**
     * The single ready ad. While it is non-null, loadAd makes no request; InterstitialAdCallback
     * sets it back to null after the ad closes or fails to show.
     */
    public InterstitialAd loadedAd;
    /**
     * Set false when loadAd or showSplashAd starts a request, so a second request is not issued;
     * it starts true.
     */
    public boolean canLoad;
    /**
     * Reads premium status and keeps the per-key ad counters in its SharedPreferences.
     */
    public final BillingManager preferenceStore;
    /**
     * The units loadAd cycles through using loadIndex; with one entry, every load uses the same
     * unit.
     */
    public final int[] adUnitIds = new int[]{R.string.interstitial_overall};
    /**
     * Checked only by the alternate flow of showAd; it starts true.
     */
    public boolean showEnabled;
    public LoadingDialog loadingDialog;
    public Runnable timeoutRunnable;
    /**
     * Next position in adUnitIds. It may equal the array length after an increment and is wrapped
     * to 0 before the next read.
     */
    public int loadIndex;
    /**
     * The splash listener stored by showSplashAd and called by invokeCallback.
     */
    public InterstitialControllerListener callback;
    public final AdCallbackTask reloadTask;
    /**
     * The same task as reloadTask: it lets shows happen again after a dismissal blocked them.
     */
    public final Runnable enableShowRunnable;
    /**
     * When true, loadAd returns without making a request.
     */
    public boolean loadingInProgress;
    public final InternetController internetConnection;
    public boolean pausedDuringAd;
    /**
     * True once the splash ad has been shown, so a resumed splash does not wait for it again.
     */
    public boolean adShown;
    /**
     * Set when the user chose to leave the app from the exit sheet.
     */
    public boolean pendingExit;
    /**
     * Guards scheduleTimeout so only one timeout is posted at a time, until cancelTimeout or
     * showSplashAd clears the flag.
     */
    public boolean timeoutPending;

    /**
     * canLoad and showEnabled start true so the first load and the first alternate-flow show are
     * allowed.
     */
    public InterstitialManager(InternetController internetConnection, BillingManager preferenceStore, Handler handler) {
        this.internetConnection = internetConnection;
        this.preferenceStore = preferenceStore;
        this.handler = handler;
        this.showEnabled = true;
        this.reloadTask = new AdCallbackTask(this, 2);
        this.enableShowRunnable = this.reloadTask;
        this.canLoad = true;
    }

    /**
     * Needs a non-null manager, because getClass is called outside the try. The event name is
     * trimmed and logged with an empty Bundle; the analytics instance is created on first use from
     * AppClass.appContext, and any exception inside the try is swallowed.
     */
    public static final void logEvent(InterstitialManager interstitialManager, String message) {
        interstitialManager.getClass();
        try {
            if (AnalyticsHolder.firebaseAnalytics == null) {
                Context context = AppClass.appContext;
                if (context != null) {
                    AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                }
            }
            FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
            if (analytics == null) {
                return;
            }
            String event = StringsKt.trim(message).toString();
            Bundle bundle = new Bundle();
            analytics.eventSink.logEvent(null, event, bundle, false);
        }
        catch (Exception exception) {
        }
    }

    /**
     * Splash entry point. pausedDuringAd and timeoutPending are reset first so state from an earlier
     * splash cannot suppress this one's timeout. Premium users get AdCallbackTask 0 after 1000 ms,
     * and an offline user gets task 3 after 1000 ms. An ad already loaded gets AdTask 3 after 1000
     * ms; otherwise a 10 s timeout races a request for the splash unit.
     */
    public static void showSplashAd(InterstitialManager interstitialManager, Activity activity, InterstitialControllerListener listener) {
        // Stored so that invokeCallback can reach it later.
        interstitialManager.callback = listener;
        interstitialManager.pausedDuringAd = false;
        interstitialManager.timeoutPending = false;
        // A new dialog for each splash replaces any earlier one; showDelayed shows it when
        // useTimeout is on.
        interstitialManager.loadingDialog = new LoadingDialog(activity);
        BillingManager billingManager = interstitialManager.preferenceStore;
        boolean premium = billingManager.isPremium();
        Handler handler = interstitialManager.handler;
        if (premium) {
            handler.postDelayed(new AdCallbackTask(interstitialManager, 0), 1000L);
        } else {
            // Must be set before scheduleTimeout, which posts whatever timeoutRunnable holds at
            // that moment.
            interstitialManager.timeoutRunnable = new AdCallbackTask(interstitialManager, 1);
            try {
                // Premium is checked again here. When offline, the else branch posts task 3
                // instead of waiting for a load.
                if (!billingManager.isPremium() && interstitialManager.internetConnection.isConnected()) {
                    if (interstitialManager.loadedAd != null) {
                        handler.postDelayed(new AdTask(interstitialManager, activity, "Splash", 3), 1000L);
                    } else {
                        // Posts the timeout after 10 * 1000 = 10000 ms; because timeoutPending was
                        // reset above, this post is not skipped.
                        interstitialManager.scheduleTimeout(10L);
                        // If a request is already in progress, canLoad is false and no second
                        // request is made, but the timeout is still posted.
                        if (interstitialManager.canLoad) {
                            interstitialManager.canLoad = false;
                            // The splash uses its own unit rather than adUnitIds, so loadIndex
                            // does not advance here.
                            String adUnitId = activity.getString(R.string.interstitial_splash);
                            AdRequest.Builder requestBuilder = new AdRequest.Builder();
                            InterstitialAd.load(activity, adUnitId, requestBuilder.build(), new LoadCallbackAdapter(activity, interstitialManager, "Splash"));
                        }
                    }
                } else {
                    handler.postDelayed(new AdCallbackTask(interstitialManager, 3), 1000L);
                }
            }
            catch (Exception exception) {
            }
        }
    }

    /**
     * timeoutPending is cleared only when a runnable exists; with a null timeoutRunnable the flag
     * keeps its value.
     */
    public final void cancelTimeout() {
        Runnable runnable;
        try {
            runnable = this.timeoutRunnable;
            if (runnable != null) {
                this.timeoutPending = false;
                this.handler.removeCallbacks(runnable);
            }
        }
        catch (Exception exception) {
        }
    }

    /**
     * Errors from dismissing are swallowed so callers can still go on to show or skip the ad.
     */
    public final void dismissDialog(Activity activity) {
        try {
            LoadingDialog loadingDialog = this.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss(activity);
            }
        }
        catch (Exception exception) {
        }
    }

    /**
     * Does nothing until showSplashAd has stored a callback.
     */
    public final void invokeCallback() {
        InterstitialControllerListener interstitialControllerListener = this.callback;
        if (interstitialControllerListener != null) {
            interstitialControllerListener.onFinished();
        }
    }

    /**
     * Returns without a request when a load is in progress, the user is premium, an ad is already
     * held, the device is offline, or canLoad is false.
     */
    public final void loadAd(Activity activity) {
        try {
            if (this.loadingInProgress) {
                return;
            }
            if (!this.preferenceStore.isPremium()) {
                if (this.loadedAd != null) {
                    return;
                }
                if (this.internetConnection.isConnected()) {
                    if (!this.canLoad) {
                        return;
                    }
                    this.canLoad = false;
                    int index = this.loadIndex;
                    int[] adUnitIds = this.adUnitIds;
                    // Wraps only on exact equality. With one unit, index 0 is used and becomes 1,
                    // and the next call resets it to 0.
                    if (index == adUnitIds.length) {
                        this.loadIndex = 0;
                    }
                    String adUnitId = activity.getString(adUnitIds[this.loadIndex]);
                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                    InterstitialAd.load(activity, adUnitId, requestBuilder.build(), new InterstitialLoadCallback(this));
                    // Incremented only after load returns. If anything above throws, the catch
                    // skips this line and canLoad stays false.
                    this.loadIndex++;
                }
            }
        }
        catch (Exception exception) {
        }
    }

    /**
     * Preloads only when the stored counter for key is missing (-1) or has reached limit. For
     * example, with limit 3 a count of 2 returns early, while a count of 3 calls loadAd.
     */
    public final void loadIfDue(long limit, FragmentActivity activity, String key, boolean enabled) {
        if (!this.internetConnection.isConnected()) {
            return;
        }
        if (enabled) {
            BillingManager billingManager = this.preferenceStore;
            if (!billingManager.isPremium()) {
                    int count = billingManager.preferences.getInt(key, -1);
                if (count != -1 && (long)count < limit) {
                    return;
                }
                this.loadAd(activity);
            }
        }
    }

    /**
     * apply writes to disk in the background, but the preferences object returns the new value to
     * later reads at once.
     */
    public final void saveCount(int count, String key) {
        BillingManager billingManager = this.preferenceStore;
        billingManager.preferences.edit().putInt(key, count).apply();
    }

    /**
     * Posts timeoutRunnable after seconds * 1000 ms, so 10 gives 10000 ms. timeoutRunnable must be
     * set first, and a call made while a timeout is pending is ignored.
     */
    public final void scheduleTimeout(long seconds) {
        if (this.timeoutPending) {
            return;
        }
        this.timeoutPending = true;
        Runnable runnable = this.timeoutRunnable;
        this.handler.postDelayed(runnable, seconds * 1000);
    }

    /**
     * Calls onFinished at once when the user is premium, enabled is false, the device is offline,
     * ads are disabled, or either kind of ad is already showing.
     */
    public final void showAd(Activity activity, boolean enabled, ExitInterstitialCallback listener, boolean reload, String eventPrefix) {
        BillingManager billingManager = this.preferenceStore;
        if (!billingManager.isPremium() && enabled && this.internetConnection.isConnected() && !AdConfig.isAdShowing && !AdConfig.adsDisabled && !AdConfig.isOpenAdShowing) {
            if (!billingManager.isPremium() && enabled && !AdConfig.isOpenAdShowing) {
                boolean alternateFlow = AdConfig.isAlternateFlow;
                Handler handler = this.handler;
                // The alternate flow also requires showEnabled and never reloads when no ad is
                // held; the normal flow calls loadAd in that case when reload is true.
                if (alternateFlow) {
                    InterstitialAd ad = this.loadedAd;
                    if (ad != null && this.showEnabled) {
                        ad.setFullScreenContentCallback(new InterstitialAdListener(this, listener, reload, activity, eventPrefix, 0));
                        // Set before the delay so no other show starts while the loading dialog is
                        // up.
                        AdConfig.isAdShowing = true;
                        if (AdConfig.useTimeout) {
                            try {
                                this.dismissDialog(activity);
                                (this.loadingDialog = new LoadingDialog(activity)).show(activity);
                                // The task is posted after AdConfig.timeoutSeconds * 1000 ms, so 2
                                // gives 2000 ms, with the loading dialog visible in the meantime.
                                handler.postDelayed(new InterstitialTask(this, activity, listener, 0), AdConfig.timeoutSeconds * 1000);
                            }
                            catch (Exception exception) {
                                // If the dialog cannot be shown, the ad is shown or skipped at
                                // once instead of after the delay.
                                this.dismissDialog(activity);
                                this.showOrSkip(activity, listener);
                            }
                        } else {
                            this.showOrSkip(activity, listener);
                        }
                    } else {
                        listener.onFinished();
                    }
                } else {
                    InterstitialAd ad = this.loadedAd;
                    if (ad != null) {
                        ad.setFullScreenContentCallback(new InterstitialAdListener(this, listener, reload, activity, eventPrefix, 1));
                        AdConfig.isAdShowing = true;
                        if (AdConfig.useTimeout) {
                            try {
                                this.dismissDialog(activity);
                                (this.loadingDialog = new LoadingDialog(activity)).show(activity);
                                handler.postDelayed(new InterstitialTask(this, activity, listener, 1), AdConfig.timeoutSeconds * 1000);
                            }
                            catch (Exception exception) {
                                this.dismissDialog(activity);
                                this.showOrSkip(activity, listener);
                            }
                        } else {
                            this.showOrSkip(activity, listener);
                        }
                    } else {
                        listener.onFinished();
                        if (reload) {
                            this.loadAd(activity);
                        }
                    }
                }
            } else {
                listener.onFinished();
            }
        } else {
            listener.onFinished();
        }
    }

    /**
     * A SharedPreferences counter under key spaces the ads. A stored count below limit is
     * incremented and the ad is skipped. A missing count (-1) or one that has reached limit lets
     * the ad show, and showOrFallback then resets the count to 1.
     */
    public final void showAdWithCounter(FragmentActivity activity, boolean enabled, InterstitialControllerListener listener, String key, long limit, String eventPrefix) {
        BillingManager billingManager = this.preferenceStore;
        if (!billingManager.isPremium() && enabled && this.internetConnection.isConnected() && !AdConfig.isAdShowing && !AdConfig.adsDisabled && !AdConfig.isOpenAdShowing) {
            int count = billingManager.preferences.getInt(key, -1);
            // Skip the ad until the stored counter reaches the limit
            if (count != -1 && count < limit) {
                // With limit 3, a count of 1 becomes 2 and then 3, and the third call shows the
                // ad, so after the first show an ad appears on every third call.
                this.saveCount(count + 1, key);
                listener.onFinished();
            } else {
                InterstitialAd ad = this.loadedAd;
                if (ad != null) {
                    // Uses the mode 0 InterstitialAdCallback, which clears loadedAd and requests a
                    // new ad when this one closes.
                    ad.setFullScreenContentCallback(new InterstitialAdCallback(activity, listener, this, eventPrefix));
                    AdConfig.isAdShowing = true;
                    if (AdConfig.useTimeout) {
                        try {
                            this.dismissDialog(activity);
                            (this.loadingDialog = new LoadingDialog(activity)).show(activity);
                            this.handler.postDelayed(new ControllerTask(this, activity, listener, key, 0), AdConfig.timeoutSeconds * 1000);
                        }
                        catch (Exception exception) {
                            this.dismissDialog(activity);
                            this.showOrFallback(activity, listener, key);
                        }
                    } else {
                        this.showOrFallback(activity, listener, key);
                    }
                } else {
                    // The counter is left unchanged, so the next call tries to show again.
                    listener.onFinished();
                }
            }
        } else {
            listener.onFinished();
        }
    }

    /**
     * cancelTimeout runs first and resets timeoutPending, which lets scheduleTimeout(1) below post
     * the new AdTask. It returns without a callback while the splash is paused (its onResume shows
     * the ad), when the ad is missing, or when an app-open ad is showing.
     */
    public final void showDelayed(Activity activity, String eventPrefix) {
        this.cancelTimeout();
        if (this.pausedDuringAd) {
            return;
        }
        InterstitialAd ad = this.loadedAd;
        if (ad == null) {
            return;
        }
        if (AdConfig.isOpenAdShowing) {
            return;
        }
        if (AdConfig.useTimeout) {
            LoadingDialog loadingDialog = this.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.show(activity);
            }
            // Replaces the splash timeout runnable, so the timeout slot now holds this AdTask,
            // which is posted 1000 ms later.
            this.timeoutRunnable = new AdTask(this, activity, eventPrefix, 2);
            this.scheduleTimeout(1L);
        } else {
            if (ad != null) {
                ad.setFullScreenContentCallback(new FullScreenAdListener(this, eventPrefix));
            }
            InterstitialAd shownAd = this.loadedAd;
            if (shownAd != null) {
                shownAd.show(activity);
            }
        }
    }

    /**
     * The counter is reset to 1 only after show returns without an exception; if show throws,
     * onFinished runs and the count stays as it was.
     */
    public final void showOrFallback(Activity activity, InterstitialControllerListener listener, String key) {
        try {
            if (AdConfig.adsDisabled) {
                listener.onFinished();
            } else {
                InterstitialAd ad = this.loadedAd;
                if (ad != null) {
                    ad.show(activity);
                    this.saveCount(1, key);
                } else {
                    listener.onFinished();
                }
            }
        }
        catch (Exception exception) {
            listener.onFinished();
        }
    }

    /**
     * Works like showOrFallback without the counter: disabled ads, a missing ad or an exception
     * from show each end in onFinished.
     */
    public final void showOrSkip(Activity activity, InterstitialControllerListener listener) {
        try {
            InterstitialAd ad = this.loadedAd;
            if (ad != null && !AdConfig.adsDisabled) {
                ad.show(activity);
            } else {
                listener.onFinished();
            }
        }
        catch (Exception exception) {
            listener.onFinished();
        }
    }
}
