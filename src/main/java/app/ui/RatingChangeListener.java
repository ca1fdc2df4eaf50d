/*
 * Responds to MainActivity's exit rating bar by branching on the chosen rating. Every change first
 * stores RATINGBAR_CHECK as true in the activity's shared preferences. A zero rating shows a
 * prompt to rate first. Ratings above 3 release the exit dialog and open this package's Play Store
 * details page. Ratings from 0.1 to 3 release the dialog and show a thank-you message. All three
 * branches log the same exit_rate_us_clicked event, and any Exception from logging is ignored.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.RatingBar;

import checks.Checks;
import com.dorrario.colorcall.themechanger.ela.AppClass;
import com.dorrario.colorcall.themechanger.ela.MainActivity;
import com.dorrario.colorcall.themechanger.ela.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.text.StringsKt;
import analytics.AnalyticsHolder;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final MainActivity activity;

    public RatingChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        MainActivity mainActivity = this.activity;
        Checks.checkParameter("this$0", mainActivity);
        ((SharedPreferences) mainActivity.getSharedPreference().preferences).edit().putBoolean("RATINGBAR_CHECK", true).apply();
        // The branches compare floats exactly. For example, 0.0 prompts again, 4.5 goes to the
        // store page and 2.0 gets the thank-you.
        if (rating == 0.0f) {
            Activity activity = mainActivity.getActivity();
            String string = mainActivity.getString(R.string.give_rating_first);
            Checks.checkExpressionValue("getString(R.string.give_rating_first)", string);
            // releaseExitDialog is not called in this branch, so the exit dialog stays open for
            // another rating.
            CallScreenUtils.showMessage(activity, string);
            try {
                if (AnalyticsHolder.firebaseAnalytics == null) {
                    Context context = AppClass.appContext;
                    if (context != null) {
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                        Checks.checkExpressionValue("getInstance(it)", instance);
                        AnalyticsHolder.firebaseAnalytics = instance;
                    }
                }
                FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                if (analytics == null) {
                    Checks.throwUninitialized("firebaseAnalytics");
                    throw null;
                }
                String eventName = StringsKt.trim("exit_rate_us_clicked").toString();
                Bundle bundle = new Bundle();
                analytics.eventSink.logEvent(null, eventName, bundle, false);
            } catch (Exception ignored) {
            }
        } else if (rating > 3.0f) {
            try {
                if (AnalyticsHolder.firebaseAnalytics == null) {
                    Context context = AppClass.appContext;
                    if (context != null) {
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                        Checks.checkExpressionValue("getInstance(it)", instance);
                        AnalyticsHolder.firebaseAnalytics = instance;
                    }
                }
                FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                if (analytics == null) {
                    Checks.throwUninitialized("firebaseAnalytics");
                    throw null;
                }
                String eventName = StringsKt.trim("exit_rate_us_clicked").toString();
                Bundle bundle = new Bundle();
                analytics.eventSink.logEvent(null, eventName, bundle, false);
            } catch (Exception ignored) {
            }
            // The exit dialog is released before the store page is opened, so it is gone even if
            // the launch below fails.
            mainActivity.releaseExitDialog();
            // The store page is built from this app's package name at run time.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity.getActivity().getPackageName()));
            // If no app handles the VIEW intent, startActivity throws; the error is only logged,
            // and the user sees no message.
            try {
                mainActivity.getActivity().startActivity(intent);
            } catch (Exception e) {
                Log.d("Rating", "onViewCreated: " + e.getMessage());
            }
        } else if (0.1f <= rating && rating <= 3.0f) {
            try {
                if (AnalyticsHolder.firebaseAnalytics == null) {
                    Context context = AppClass.appContext;
                    if (context != null) {
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                        Checks.checkExpressionValue("getInstance(it)", instance);
                        AnalyticsHolder.firebaseAnalytics = instance;
                    }
                }
                FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                if (analytics == null) {
                    Checks.throwUninitialized("firebaseAnalytics");
                    throw null;
                }
                String eventName = StringsKt.trim("exit_rate_us_clicked").toString();
                Bundle bundle = new Bundle();
                analytics.eventSink.logEvent(null, eventName, bundle, false);
            } catch (Exception ignored) {
            }
            // Low ratings keep the user in the app: the dialog is released and a thank-you message
            // is shown instead of the store page.
            mainActivity.releaseExitDialog();
            Activity activity2 = mainActivity.getActivity();
            String string2 = mainActivity.getString(R.string.Thanks_For_Your_Response);
            Checks.checkExpressionValue("getString(R.string.Thanks_For_Your_Response)", string2);
            CallScreenUtils.showMessage(activity2, string2);
        }
    }
}
