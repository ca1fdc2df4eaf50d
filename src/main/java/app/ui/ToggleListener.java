/*
 * Reacts to settings switches by logging an enable or disable event and saving the new state: kind
 * 0 saves CALL_SCREEN_ENABLE_KRY, kind 1 saves FLASH_LIGHT_ENABLE_KRY, and other kinds pass the
 * change on to target. Both logging paths share AnalyticsHolder.firebaseAnalytics and create it
 * from AppClass.appContext on first use. Logging sits inside a try with an empty catch, so an
 * Exception from analytics does not stop the preference write.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.CompoundButton;

import analytics.AnalyticsHolder;
import com.dorrario.colorcall.themechanger.ela.AppClass;
import com.google.firebase.analytics.FirebaseAnalytics;
import checks.Checks;
import billing.BillingManager;
import kotlin.text.StringsKt;

/**
 * One checked-change listener whose behaviour is chosen by kind. The type of target must match
 * kind: BillingManager for 0 and 1, another checked-change listener for any other value. A mismatched pair fails with
 * ClassCastException at the cast.
 */
public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 and 1 pick a preference switch; every other value forwards the change to target.
     */
    public final int kind;
    /**
     * The same instance is reused for every change, so one BillingManager or listener serves all
     * events from the switch.
     */
    public final Object target;

    public ToggleListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        int kind = this.kind;
        Object target = this.target;
        // 0: call screen theme switch, 1: call flash switch, otherwise forwards to the chip's own listener
        switch (kind) {
            case 0: {
                BillingManager preferences = (BillingManager) target;
                Checks.checkParameter("$this_apply", preferences);
                // Logging comes before the write in this branch, but the write follows the try, so
                // it runs whether logging succeeded or threw an Exception.
                try {
                    // isChecked true logs the enable event and false logs the disable event; the
                    // Bundle sent carries no parameters.
                    if (isChecked) {
                        Bundle params = new Bundle();
                        // Example: on the first change with a context set, the holder gets an
                        // instance and later changes reuse it; with no context, the else branch
                        // raises a failure inside the try instead of logging.
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = AppClass.appContext;
                            if (context != null) {
                                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                                Checks.checkExpression("getInstance(it)", analytics);
                                AnalyticsHolder.firebaseAnalytics = analytics;
                            }
                        }
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics != null) {
                            // Event names are fixed strings, trimmed before sending, though they
                            // have no surrounding spaces.
                            analytics.eventSink.logEvent(null, StringsKt.trim("Setting_enable_call_screen_themes").toString(), params, false);
                        } else {
                            Checks.throwUninitialized("firebaseAnalytics");
                            throw null;
                        }
                    } else {
                        Bundle params2 = new Bundle();
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = AppClass.appContext;
                            if (context != null) {
                                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                                Checks.checkExpression("getInstance(it)", analytics);
                                AnalyticsHolder.firebaseAnalytics = analytics;
                            }
                        }
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics != null) {
                            analytics.eventSink.logEvent(null, StringsKt.trim("Setting_disable_call_screen_themes").toString(), params2, false);
                        } else {
                            Checks.throwUninitialized("firebaseAnalytics");
                            throw null;
                        }
                    }
                } catch (Exception ignored0) {
                }
                // Other code must read the setting under this exact key spelling; apply() updates
                // the in-memory preferences at once and writes to disk in the background.
                preferences.preferences.edit().putBoolean("CALL_SCREEN_ENABLE_KRY", isChecked).apply();
                return;
            }
            case 1: {
                BillingManager preferences = (BillingManager) target;
                Checks.checkParameter("$this_apply", preferences);
                // Unlike kind 0, the flash setting is saved before logging, so it is stored
                // whatever logging then throws.
                preferences.preferences.edit().putBoolean("FLASH_LIGHT_ENABLE_KRY", isChecked).apply();
                try {
                    if (isChecked) {
                        Bundle params3 = new Bundle();
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = AppClass.appContext;
                            if (context != null) {
                                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                                Checks.checkExpression("getInstance(it)", analytics);
                                AnalyticsHolder.firebaseAnalytics = analytics;
                            }
                        }
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics != null) {
                            // Uses the same lazy holder setup as kind 0, with the flash event
                            // names.
                            analytics.eventSink.logEvent(null, StringsKt.trim("Setting_enable_call_flash").toString(), params3, false);
                        } else {
                            Checks.throwUninitialized("firebaseAnalytics");
                            throw null;
                        }
                    } else {
                        Bundle params4 = new Bundle();
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = AppClass.appContext;
                            if (context != null) {
                                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                                Checks.checkExpression("getInstance(it)", analytics);
                                AnalyticsHolder.firebaseAnalytics = analytics;
                            }
                        }
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics != null) {
                            analytics.eventSink.logEvent(null, StringsKt.trim("Setting_disable_call_flash").toString(), params4, false);
                        } else {
                            Checks.throwUninitialized("firebaseAnalytics");
                            throw null;
                        }
                    }
                } catch (Exception ignored) {
                }
                return;
            }
            // Any kind other than 0 or 1 forwards view and isChecked unchanged to the listener
            // given as target. Nothing happens when that target is null.
            default: {
                CompoundButton.OnCheckedChangeListener listener = (CompoundButton.OnCheckedChangeListener) target;
                if (listener != null) {
                    listener.onCheckedChanged(view, isChecked);
                }
                return;
            }
        }
    }
}
