/*
 * Dispatches view clicks to one of ten behaviours chosen by kind, with target cast to the type
 * that case expects. Several cases log a named Firebase Analytics event, lazily creating the
 * shared instance in AnalyticsHolder from the application context, and then navigate to settings,
 * pop the back stack or show a dialog. Other cases hand off to a fragment, or clear text or toggle
 * password masking through a text-field delegate. If kind and target don't match, the click fails
 * with ClassCastException.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import checks.Checks;
import com.dorrario.colorcall.themechanger.ela.AppClass;
import com.dorrario.colorcall.themechanger.ela.FlashLightUI;
import com.dorrario.colorcall.themechanger.ela.PrivacyPolicy;
import com.dorrario.colorcall.themechanger.ela.R;
import com.dorrario.colorcall.themechanger.ela.SelectedContactsFragment;
import com.dorrario.colorcall.themechanger.ela.SingleCategoryWallpapers;
import com.dorrario.colorcall.themechanger.ela.homeUI1.HomeUI;
import com.dorrario.colorcall.themechanger.ela.homeUI1.TabLayoutFragments.LiveWallpaperFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.text.StringsKt;
import textfield.ClearTextDelegate;
import textfield.EndIconClickDelegate;
import textfield.PasswordToggleDelegate;
import analytics.AnalyticsHolder;

public final class ClickListener implements View.OnClickListener {
    /**
     * kind selects the switch case, and target must be of the class that case casts to; for
     * example, kind 3 needs a Dialog and kind 7 a ClearTextDelegate.
     */
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Any Exception raised while logging is swallowed, so the navigation to the settings
            // screen below still runs when analytics fails.
            case 0:
                FlashLightUI flashLightUI = (FlashLightUI) target;
                Checks.checkParameter("this$0", flashLightUI);
                try {
                    // The instance is created once and cached in a static field. If the
                    // application context is still null, nothing is cached and the null check
                    // below throws instead of logging.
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
                    // The literal has no leading or trailing spaces, so trim returns it unchanged.
                    String eventName = StringsKt.trim("Setting_btn_click_from_Flash_light_uI").toString();
                    Bundle bundle = new Bundle();
                    // An empty Bundle is sent, so the event carries no parameters.
                    analytics.eventSink.logEvent(null, eventName, bundle, false);
                } catch (Exception ignored) {
                }
                NavHostFragment.findNavController(flashLightUI).navigate(R.id.settingHomeUI, null, null);
                return;
            // Hands the click entirely to checkInternetAndLoad; no event is logged.
            case 1:
                PrivacyPolicy privacyPolicy = (PrivacyPolicy) target;
                Checks.checkParameter("this$0", privacyPolicy);
                privacyPolicy.checkInternetAndLoad();
                return;
            case 2:
                SelectedContactsFragment selectedContactsFragment = (SelectedContactsFragment) target;
                Checks.checkParameter("this$0", selectedContactsFragment);
                // Unlike cases 0 and 5, the navigation here happens before the analytics event.
                NavHostFragment.findNavController(selectedContactsFragment).popBackStack();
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
                    String eventName = StringsKt.trim("Setting_Select_Contacts_Back").toString();
                    Bundle bundle = new Bundle();
                    analytics.eventSink.logEvent(null, eventName, bundle, false);
                } catch (Exception ignored) {
                }
                return;
            case 3:
                // The target here is the dialog itself rather than a fragment, which is why the
                // parameter check uses a different name.
                final Dialog dialog = (Dialog) target;
                Checks.checkParameter("$dialogBox", dialog);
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
                    String eventName = StringsKt.trim("Setting_RateUS_clicked").toString();
                    Bundle bundle = new Bundle();
                    analytics.eventSink.logEvent(null, eventName, bundle, false);
                } catch (Exception ignored) {
                }
                // The dialog is shown after the logging attempt, whether or not that attempt
                // succeeded.
                dialog.show();
                return;
            case 4:
                // Only pops the back stack; no event is logged.
                SingleCategoryWallpapers singleCategoryWallpapers = (SingleCategoryWallpapers) target;
                Checks.checkParameter("this$0", singleCategoryWallpapers);
                NavHostFragment.findNavController(singleCategoryWallpapers).popBackStack();
                return;
            case 5:
                HomeUI homeUI = (HomeUI) target;
                Checks.checkParameter("this$0", homeUI);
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
                    // Performs the same settings navigation as case 0, but under its own event
                    // name, so the two entry points show up as separate events.
                    String eventName = StringsKt.trim("Setting_btn_click").toString();
                    Bundle bundle = new Bundle();
                    analytics.eventSink.logEvent(null, eventName, bundle, false);
                } catch (Exception ignored) {
                }
                NavHostFragment.findNavController(homeUI).navigate(R.id.settingHomeUI, null, null);
                return;
            case 6:
                LiveWallpaperFragment liveWallpaperFragment = (LiveWallpaperFragment) target;
                Checks.checkParameter("this$0", liveWallpaperFragment);
                // Hands the click to the fragment's network check; nothing is logged.
                liveWallpaperFragment.checkNetworkAndShowContent();
                return;
            case 7:
                // With no attached EditText the click does nothing, not even an icon refresh.
                // Otherwise the text is cleared in place and the icon state is updated.
                ClearTextDelegate clearTextDelegate = (ClearTextDelegate) target;
                EditText editText = clearTextDelegate.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.refreshIconState();
                    return;
                }
                return;
            case 8:
                ((EndIconClickDelegate) target).handleClick();
                return;
            default:
                // Every kind above 8 lands here and is treated as a password-visibility toggle.
                PasswordToggleDelegate passwordToggleDelegate = (PasswordToggleDelegate) target;
                TextView textView = passwordToggleDelegate.textField;
                if (textView != null) {
                    // The cursor position is read before the transformation swap and restored
                    // after it. A negative value, which means there is no selection, is skipped by
                    // the check below.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleDelegate.textField;
                    // A masked field gets revealed, a visible one gets masked again.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleDelegate.textField.setTransformationMethod(null);
                    } else {
                        passwordToggleDelegate.textField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.textField.setSelection(selectionEnd);
                    }
                    passwordToggleDelegate.refreshIconState();
                    return;
                }
                return;
        }
    }
}
