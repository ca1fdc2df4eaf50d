/*
 * Handles both buttons of the exit dialog. Each click sets dialogShown, logs a click event, then
 * takes the first path available: a loaded interstitial, an available app-open ad, or acting at
 * once. The ad paths hand the last step to ExitInterstitialCallback or ExitAppOpenCallback built
 * with the same kind. So kind 0 ends in resetExitAd, either after the ad or directly. Any other
 * kind releases the dialog first, then either finishes the activity directly or leaves the
 * callbacks to post an ActivityRunnable.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dorrario.colorcall.themechanger.ela.AppClass;
import com.dorrario.colorcall.themechanger.ela.MainActivity;
import com.dorrario.colorcall.themechanger.ela.ads.openAd.AppOpenManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsHolder;
import config.AdConfig;
import kotlin.text.StringsKt;
import checks.Checks;

public final class ExitClickListener implements View.OnClickListener {
    // 0: "no" button of the exit dialog, otherwise the "yes" button
    public final int kind;
    /**
     * Activity that owns the exit dialog, the interstitial and native ad controllers, the app-open
     * manager and the handler used by both branches.
     */
    public final MainActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Checks.checkNotNullParameter("this$0", activity);
                // Set first, so it is already true when resetExitAd or any ad callback runs.
                activity.dialogShown = true;
                // Analytics is best effort. Without a context the holder stays null and the branch
                // throws, but the empty catch absorbs that, so the button action below still runs.
                try {
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        Context context = AppClass.appContext;
                        if (context != null) {
                            AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        }
                    }
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.eventSink.logEvent(null, StringsKt.trim("Exit_no_click").toString(), new Bundle(), false);
                    } else {
                        Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                } catch (Exception e) {
                }
                // With the no-button ad switched off, no ad is tried and the dialog state is reset
                // at once.
                if (AdConfig.exitNoAdEnabled) {
                    // A loaded interstitial takes priority. The app-open ad is tried only when no
                    // interstitial is loaded.
                    if (activity.getInterstitialController().loadedAd != null) {
                        // When the interstitial finishes, ExitInterstitialCallback kind 0 calls
                        // resetExitAd.
                        activity.getInterstitialController().showAd(activity.getActivity(), AdConfig.exitNoAdEnabled, new ExitInterstitialCallback(activity, 0), true, "EXIT_No");
                    } else {
                        // appOpenManager must be set before the click. This check is outside any
                        // try, so its exception leaves onClick.
                        AppOpenManager appOpenManager = activity.appOpenManager;
                        if (appOpenManager == null) {
                            Checks.throwUninitializedPropertyAccessException("appOpenManager");
                            throw null;
                        }
                        if (appOpenManager.isAdAvailable()) {
                            AppOpenManager appOpenManager2 = activity.appOpenManager;
                            if (appOpenManager2 != null) {
                                // ExitAppOpenCallback kind 0 runs resetExitAd after the app-open ad.
                                appOpenManager2.scheduleShowAd(activity.getActivity(), "EXIT_No", new ExitAppOpenCallback(activity, 0));
                            } else {
                                Checks.throwUninitializedPropertyAccessException("appOpenManager");
                                throw null;
                            }
                        } else {
                            // Neither ad is ready, so the reset happens without delay.
                            activity.resetExitAd();
                        }
                    }
                } else {
                    activity.resetExitAd();
                }
                return;
            default:
                Checks.checkNotNullParameter("this$0", activity);
                activity.dialogShown = true;
                try {
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        Context context2 = AppClass.appContext;
                        if (context2 != null) {
                            AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(context2);
                        }
                    }
                    FirebaseAnalytics firebaseAnalytics2 = AnalyticsHolder.firebaseAnalytics;
                    if (firebaseAnalytics2 != null) {
                        firebaseAnalytics2.eventSink.logEvent(null, StringsKt.trim("Exit_yes_click").toString(), new Bundle(), false);
                    } else {
                        Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                } catch (Exception e2) {
                }
                // The dialog is released before any ad logic, so every yes path starts with it
                // gone.
                activity.releaseExitDialog();
                if (AdConfig.exitYesAdEnabled) {
                    // pendingExit is set on the controller before choosing an ad, so it is set
                    // even when the activity finishes directly below.
                    activity.getInterstitialController().pendingExit = true;
                    if (activity.getInterstitialController().loadedAd != null) {
                        // ExitInterstitialCallback kind 1 shows the content layout and posts a delayed
                        // follow-up when the ad ends.
                        activity.getInterstitialController().showAd(activity.getActivity(), AdConfig.exitYesAdEnabled, new ExitInterstitialCallback(activity, 1), false, "exit_yes");
                    } else {
                        AppOpenManager appOpenManager3 = activity.appOpenManager;
                        if (appOpenManager3 == null) {
                            Checks.throwUninitializedPropertyAccessException("appOpenManager");
                            throw null;
                        }
                        if (appOpenManager3.isAdAvailable()) {
                            AppOpenManager appOpenManager4 = activity.appOpenManager;
                            if (appOpenManager4 != null) {
                                // After the app-open ad, ExitAppOpenCallback kind 1 releases the
                                // dialog again and posts ActivityRunnable kind 2 after 1000 ms.
                                appOpenManager4.scheduleShowAd(activity.getActivity(), "exit_yes", new ExitAppOpenCallback(activity, 1));
                            } else {
                                Checks.throwUninitializedPropertyAccessException("appOpenManager");
                                throw null;
                            }
                        } else {
                            // No ad is available, so the app closes at once. The native ad
                            // controller's callback is set to null before finish.
                            activity.releaseExitDialog();
                            activity.getNativeAdController().setCallback(null);
                            activity.finish();
                        }
                    }
                } else {
                    // With the yes-button ad switched off, the same close steps run without any
                    // ad.
                    activity.releaseExitDialog();
                    activity.getNativeAdController().setCallback(null);
                    activity.finish();
                }
                return;
        }
    }

    /**
     * Stores the button selector and the activity. Both are final, so one instance serves one
     * button.
     */
    public ExitClickListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }
}
