/*
 * Receives full-screen ad events from the Google Mobile Ads SDK and handles each one according to
 * mode. Mode 0, set by the FragmentActivity constructor, serves an interstitial held by an
 * InterstitialManager. Mode 1, set by the Activity constructor, serves an app-open ad held by an
 * AppOpenManager. Each event logs a Firebase Analytics event named eventPrefix plus a suffix,
 * creating the shared FirebaseAnalytics instance from AppClass.appContext on first use. Show,
 * dismiss and show-failure events also set the global AdConfig.isAdShowing or isOpenAdShowing flag
 * and clear the manager's held ad. On dismissal or failure the listener is notified so the
 * caller's flow can go on.
 */
package ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import dialogs.LoadingDialog;

import com.dorrario.colorcall.themechanger.ela.AppClass;
import com.dorrario.colorcall.themechanger.ela.ads.openAd.AppOpenManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import config.AdConfig;

import kotlin.jvm.functions.Function0;

import analytics.AnalyticsHolder;

import kotlin.text.StringsKt;

/**
 * One instance is attached to one ad before it is shown. target and listener are stored as Object
 * and cast back by mode inside each callback, so pairing a mode with the wrong objects throws
 * ClassCastException.
 */
public final class InterstitialAdCallback extends FullScreenContentCallback {
    /**
     * A value of 0 selects the interstitial branch in every callback; any other value selects the
     * app-open branch, and the Activity constructor sets 1.
     */
    public final int mode;
    /**
     * Holds an InterstitialControllerListener in mode 0 and a Function0 in mode 1.
     */
    public final Object listener;
    public final String eventPrefix;
    /**
     * Holds the InterstitialManager or AppOpenManager whose held ad and loading dialog these
     * callbacks clear or restyle.
     */
    public final Object target;
    /**
     * Used to dismiss the loading dialog and, in mode 0, as the context for requesting the next
     * interstitial on close.
     */
    public final Activity activity;

    public InterstitialAdCallback(Activity activity, AppOpenManager appOpenManager, String eventPrefix, Function0 appOpenCallback) {
        this.mode = 1;
        this.target = appOpenManager;
        this.eventPrefix = eventPrefix;
        this.activity = activity;
        this.listener = appOpenCallback;
    }

    public InterstitialAdCallback(FragmentActivity activity, InterstitialControllerListener interstitialControllerListener, InterstitialManager interstitialManager, String eventPrefix) {
        this.mode = 0;
        this.target = interstitialManager;
        this.listener = interstitialControllerListener;
        this.eventPrefix = eventPrefix;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        switch (this.mode) {
            case 0: {
                // The interstitial branch delegates logging to InterstitialManager.logEvent; for a
                // prefix of "Home" the event is "Home_Intr_Click".
                InterstitialManager.logEvent((InterstitialManager) this.target, this.eventPrefix + "_Intr_Click");
                return;
            }
            default: {
                // App-open events are logged inline with the same steps as
                // InterstitialManager.logEvent. Any exception, including one from creating the
                // analytics instance, is swallowed so it cannot reach the SDK callback.
                String message = this.eventPrefix + "_OPN_Ad_Click";
                try {
                    // If appContext is still null, the instance stays null and this event is
                    // dropped without error.
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        Context context = AppClass.appContext;
                        if (context != null) {
                            AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        }
                    }
                    FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                    if (analytics != null) {
                        // Trimming strips outer whitespace, so a prefix of " Home" yields
                        // "Home_OPN_Ad_Click".
                        String event = StringsKt.trim(message).toString();
                        Bundle bundle = new Bundle();
                        analytics.eventSink.logEvent(null, event, bundle, false);
                    }
                } catch (Exception exception) {
                }
                return;
            }
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.mode) {
            case 0: {
                // Cleared before the listener runs, so code continuing from onFinished is not
                // blocked by showAd's isAdShowing check.
                AdConfig.isAdShowing = false;
                InterstitialManager interstitialManager = (InterstitialManager) this.target;
                // Dropping the spent ad lets loadAd below pass its loadedAd == null check; while
                // the field is set, loadAd returns without a request.
                interstitialManager.loadedAd = null;
                ((InterstitialControllerListener) this.listener).onFinished();
                InterstitialManager.logEvent(interstitialManager, this.eventPrefix + "_Intr_Close");
                // A replacement is requested only on close; the show-failed path does not
                // request one.
                interstitialManager.loadAd(this.activity);
                return;
            }
            default: {
                AppOpenManager appOpenManager = (AppOpenManager) this.target;
                // The used app-open ad is dropped before the flag reset and the callback, so it is
                // not shown a second time.
                appOpenManager.appOpenAd = null;
                AdConfig.isOpenAdShowing = false;
                String message = this.eventPrefix + "_OPN_Ad_Close";
                try {
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        Context context = AppClass.appContext;
                        if (context != null) {
                            AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        }
                    }
                    FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                    if (analytics != null) {
                        String event = StringsKt.trim(message).toString();
                        Bundle bundle = new Bundle();
                        analytics.eventSink.logEvent(null, event, bundle, false);
                    }
                } catch (Exception exception) {
                }
                try {
                    // Errors from dismissing are swallowed so the Function0 callback below still
                    // runs.
                    LoadingDialog loadingDialog = appOpenManager.adLoadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss(this.activity);
                    }
                } catch (Exception e) {
                }
                ((Function0) this.listener).invoke();
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        switch (this.mode) {
            case 0: {
                AdConfig.isAdShowing = false;
                InterstitialManager interstitialManager = (InterstitialManager) this.target;
                // Same cleanup as on dismissal: the flag is reset and the failed ad dropped before
                // onFinished lets the caller continue.
                interstitialManager.loadedAd = null;
                ((InterstitialControllerListener) this.listener).onFinished();
                InterstitialManager.logEvent(interstitialManager, this.eventPrefix + "_Intr_Show_Failed");
                return;
            }
            default: {
                AppOpenManager appOpenManager = (AppOpenManager) this.target;
                Activity activity = this.activity;
                appOpenManager.getClass();
                try {
                    // In this branch the dialog is dismissed and the ad cleared before the
                    // callback runs, and analytics is logged after it.
                    LoadingDialog loadingDialog = appOpenManager.adLoadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss(activity);
                    }
                } catch (Exception e) {
                }
                appOpenManager.appOpenAd = null;
                ((Function0) this.listener).invoke();
                String message = this.eventPrefix + "_OPN_Ad_Show_Failed";
                try {
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        Context context = AppClass.appContext;
                        if (context != null) {
                            AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        }
                    }
                    FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                    if (analytics != null) {
                        String event = StringsKt.trim(message).toString();
                        Bundle bundle = new Bundle();
                        analytics.eventSink.logEvent(null, event, bundle, false);
                    }
                } catch (Exception exception) {
                }
                // Reset last, so the callback above runs while isOpenAdShowing is still true.
                AdConfig.isOpenAdShowing = false;
                return;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.mode) {
            case 0: {
                InterstitialManager.logEvent((InterstitialManager) this.target, this.eventPrefix + "_Intr_Impr");
                return;
            }
            default: {
                String message = this.eventPrefix + "_OPN_Ad_Impr";
                try {
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        Context context = AppClass.appContext;
                        if (context != null) {
                            AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        }
                    }
                    FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                    if (analytics != null) {
                        String event = StringsKt.trim(message).toString();
                        Bundle bundle = new Bundle();
                        analytics.eventSink.logEvent(null, event, bundle, false);
                    }
                } catch (Exception exception) {
                }
                return;
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.mode) {
            case 0: {
                // showAd and showAdWithCounter return early while this is true, so no second
                // interstitial starts over this one.
                AdConfig.isAdShowing = true;
                InterstitialManager.logEvent((InterstitialManager) this.target, this.eventPrefix + "_Intr_Show");
                return;
            }
            default: {
                // InterstitialManager checks this flag so no interstitial starts over the app-open
                // ad; it is cleared on dismissal or show failure.
                AdConfig.isOpenAdShowing = true;
                String message = this.eventPrefix + "_OPN_Ad_Show";
                try {
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        Context context = AppClass.appContext;
                        if (context != null) {
                            AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        }
                    }
                    FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                    if (analytics != null) {
                        String event = StringsKt.trim(message).toString();
                        Bundle bundle = new Bundle();
                        analytics.eventSink.logEvent(null, event, bundle, false);
                    }
                } catch (Exception exception) {
                }
                AppOpenManager appOpenManager = (AppOpenManager) this.target;
                appOpenManager.getClass();
                try {
                    LoadingDialog loadingDialog = appOpenManager.adLoadingDialog;
                    if (loadingDialog != null) {
                        try {
                            // Darken the loading dialog behind the shown ad
                            AlertDialog alertDialog = (AlertDialog) loadingDialog.dialog;
                            Window window;
                            if (alertDialog != null && (window = alertDialog.getWindow()) != null) {
                                // MEASURED_STATE_MASK is 0xFF000000, opaque black, so the dialog
                                // window left behind the ad becomes solid black.
                                window.setBackgroundDrawable(new ColorDrawable(ViewCompat.MEASURED_STATE_MASK));
                            }
                        }
                        catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }
                catch (Exception exception) {
                }
                return;
            }
        }
    }
}
