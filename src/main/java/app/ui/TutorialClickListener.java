/*
 * Handles the tutorial's finish and skip buttons. Each click records an analytics event named for
 * the button, then calls finishTutorial on the activity. The analytics instance is created lazily
 * from the application context and cached in the shared AnalyticsHolder field, so later clicks
 * reuse it.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsHolder;
import checks.Checks;
import kotlin.text.StringsKt;

import com.dorrario.colorcall.themechanger.ela.AppClass;
import com.dorrario.colorcall.themechanger.ela.TutorialActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Tutorial button handler. Kind 0 logs a finish event; any other value logs a skip event. Both
 * then finish the tutorial.
 */
public final class TutorialClickListener implements View.OnClickListener {
    public final int kind;
    public final TutorialActivity activity;

    public TutorialClickListener(TutorialActivity tutorialActivity, int kind) {
        this.kind = kind;
        this.activity = tutorialActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        TutorialActivity tutorialActivity = this.activity;
        switch (kind) {
            case 0:
                Checks.checkParameter("this$0", tutorialActivity);
                try {
                    // If AppClass.appContext is still null, the instance stays null and the else
                    // branch below throws. The catch swallows that and any other logging
                    // exception, so a logging failure does not stop the tutorial from closing.
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        Context context = AppClass.appContext;
                        if (context != null) {
                            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                            Checks.checkExpression("getInstance(it)", instance);
                            AnalyticsHolder.firebaseAnalytics = instance;
                        }
                    }
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        // Trimming a literal with no surrounding whitespace leaves it unchanged.
                        String event = StringsKt.trim("Tutorial_finish_click").toString();
                        // The event carries no parameters.
                        Bundle bundle = new Bundle();
                        firebaseAnalytics.eventSink.logEvent(null, event, bundle, false);
                    } else {
                        Checks.throwUninitialized("firebaseAnalytics");
                        // Whatever throwUninitialized does, throw null raises a
                        // NullPointerException, which the catch below absorbs.
                        throw null;
                    }
                } catch (Exception unused) {
                }
                // Runs after the try whether or not the event was logged.
                tutorialActivity.finishTutorial();
                return;
            // Every kind except 0 takes this branch.
            default:
                Checks.checkParameter("this$0", tutorialActivity);
                // Same flow as kind 0, but logs the skip event.
                try {
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        Context context = AppClass.appContext;
                        if (context != null) {
                            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                            Checks.checkExpression("getInstance(it)", instance);
                            AnalyticsHolder.firebaseAnalytics = instance;
                        }
                    }
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        String event = StringsKt.trim("Tutorial_Skip_click").toString();
                        Bundle bundle = new Bundle();
                        firebaseAnalytics.eventSink.logEvent(null, event, bundle, false);
                    } else {
                        Checks.throwUninitialized("firebaseAnalytics");
                        throw null;
                    }
                } catch (Exception unused) {
                }
                tutorialActivity.finishTutorial();
                break;
        }
    }
}
