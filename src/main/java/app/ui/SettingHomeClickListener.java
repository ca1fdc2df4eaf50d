/*
 * Runs the settings screen's button actions on the SettingHomeUI it was built with. Kinds 0, 1, 3
 * and 4 first log a named analytics event through the FirebaseAnalytics instance in
 * AnalyticsHolder, created on first use, and swallow any exception before acting. Kind 2 logs
 * nothing. The actions are: start the tutorial activity, preload a native ad and navigate, check
 * connectivity and billing before opening premium, navigate to the privacy policy, or open a share
 * chooser.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dorrario.colorcall.themechanger.ela.AppClass;
import com.dorrario.colorcall.themechanger.ela.R;
import com.dorrario.colorcall.themechanger.ela.SettingHomeUI;
import com.dorrario.colorcall.themechanger.ela.TutorialActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import ads.nativead.NativeAdLoader;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.text.StringsKt;
import com.android.billingclient.api.ProductDetails;
import checks.Checks;
import config.AdConfig;
import kotlin.Pair;
import analytics.AnalyticsHolder;

/**
 * One listener per settings button. kind 0 opens the tutorial, 1 the selected contacts
 * list, 2 premium, 3 the privacy policy and 4 sharing. Any other value calls showInterstitialAd.
 */
public final class SettingHomeClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The target of every branch, and each branch null-checks it before use.
     */
    public final SettingHomeUI ui;

    public SettingHomeClickListener(SettingHomeUI settingHomeUI, int kind) {
        this.kind = kind;
        this.ui = settingHomeUI;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SettingHomeUI ui = this.ui;
        switch (kind) {
            // This analytics setup is repeated in cases 1, 3 and 4, so a change to how events are
            // logged has to be made in each copy.
            case 0:
                {
                    Checks.checkNotNullParameter("this$0", ui);
                    try {
                        // If appContext is null, no instance is made and the holder stays null.
                        // The check below then throws into the catch, so the event is dropped but
                        // the click still goes ahead.
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = AppClass.appContext;
                            if (context != null) {
                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                Checks.checkNotNullExpressionValue("getInstance(it)", instance);
                                AnalyticsHolder.firebaseAnalytics = instance;
                            }
                        }
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics == null) {
                            Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                        String event = StringsKt.trim("Setting_how_to_use_click").toString();
                        Bundle bundle = new Bundle();
                        // The event is logged with an empty Bundle, so it carries no parameters.
                        analytics.eventSink.logEvent(null, event, bundle, false);
                    } catch (Exception e) {}
                    // Runs after the logging attempt whether or not it succeeded. The tutorial
                    // receives isFromSetting as false.
                    ui.startActivity(new Intent(ui.requireActivity(), TutorialActivity.class).putExtra("isFromSetting", false));
                    return;
                }
            // Selected contacts list: logs the event, preloads a native ad, then navigates.
            case 1:
                {
                    Checks.checkNotNullParameter("this$0", ui);
                    try {
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = AppClass.appContext;
                            if (context != null) {
                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                Checks.checkNotNullExpressionValue("getInstance(it)", instance);
                                AnalyticsHolder.firebaseAnalytics = instance;
                            }
                        }
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics == null) {
                            Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                        String event = StringsKt.trim("Setting_selected_contact_list_click").toString();
                        Bundle bundle = new Bundle();
                        analytics.eventSink.logEvent(null, event, bundle, false);
                    } catch (Exception e) {}
                    // Before moving to the selected contacts list, the loader's callback is
                    // cleared and a new ad is requested with the current AdConfig.adsEnabled
                    // value.
                    NativeAdLoader loader = ui.getNativeAdController();
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached to an activity.
                    FragmentActivity activity = ui.requireActivity();
                    boolean adsEnabled = AdConfig.adsEnabled;
                    loader.setCallback(null);
                    loader.requestAd(activity, adsEnabled, true);
                    NavHostFragment.findNavController(ui).navigate(R.id.selectedContactsList, null, null);
                    return;
                }
            // Premium is gated twice: first on a live connection, then on product details being
            // present.
            case 2:
                {
                    Checks.checkNotNullParameter("this$0", ui);
                    // Without a connection, only a message is shown, and neither billing nor
                    // navigation is touched.
                    if (!ui.getNetworkChecker().isConnected()) {
                        FragmentActivity activity = ui.requireActivity();
                        String message = ui.getString(R.string.no_internet_connected);
                        Checks.checkNotNullExpressionValue("getString(R.string.no_internet_connected)", message);
                        CallScreenUtils.showMessage(activity, message);
                    } else {
                        // A null adHelper gets the please-wait-for-billing message below instead
                        // of navigation.
                        ProductDetails billing = ui.adHelper;
                        if (billing != null) {
                            // Only a one-time purchase offer supplies the price, so a product
                            // without one leaves price null.
                            ProductDetails.OneTimePurchaseOfferDetails details = billing.getOneTimePurchaseOfferDetails();
                            String price;
                            if (details != null) {
                                price = details.getFormattedPrice();
                            } else {
                                price = null;
                            }
                            // With no price nothing happens, neither navigation nor a message. A
                            // price is passed to the premium screen under the key Price.
                            if (price != null) {
                                // bundleOf turns the single pair into a Bundle with one string
                                // entry.
                                Bundle bundle = BundleKt.bundleOf(new Pair("Price", price));
                                NavHostFragment.findNavController(ui).navigate(R.id.premiumApp, bundle, null);
                            }
                        } else {
                            FragmentActivity activity = ui.requireActivity();
                            String message = ui.getString(R.string.please_wait_initializing_billing);
                            Checks.checkNotNullExpressionValue("getString(R.string.pleas\u2026ait_initializing_billing)", message);
                            CallScreenUtils.showMessage(activity, message);
                        }
                    }
                    return;
                }
            // Privacy policy: logs the event, then navigates with no arguments or options.
            case 3:
                {
                    Checks.checkNotNullParameter("this$0", ui);
                    try {
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = AppClass.appContext;
                            if (context != null) {
                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                Checks.checkNotNullExpressionValue("getInstance(it)", instance);
                                AnalyticsHolder.firebaseAnalytics = instance;
                            }
                        }
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics == null) {
                            Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                        String event = StringsKt.trim("Setting_Privacy_Policy_clicked").toString();
                        Bundle bundle = new Bundle();
                        analytics.eventSink.logEvent(null, event, bundle, false);
                    } catch (Exception e) {}
                    NavHostFragment.findNavController(ui).navigate(R.id.action_settingHomeUI_to_privacyPolicy, null, null);
                    return;
                }
            // Sharing: logs the event, then builds and starts a chooser for a text message.
            case 4:
                {
                    Checks.checkNotNullParameter("this$0", ui);
                    try {
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = AppClass.appContext;
                            if (context != null) {
                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                Checks.checkNotNullExpressionValue("getInstance(it)", instance);
                                AnalyticsHolder.firebaseAnalytics = instance;
                            }
                        }
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics == null) {
                            Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                        String event = StringsKt.trim("Setting_Share_App_clicked").toString();
                        Bundle bundle = new Bundle();
                        analytics.eventSink.logEvent(null, event, bundle, false);
                    } catch (Exception e) {}
                    try {
                        // The link is built from the running package name, so it follows whatever
                        // id the app is installed under.
                        String link = "https://play.google.com/store/apps/details?id=" + ui.requireActivity().getPackageName();
                        // ACTION_SEND with plain text lets the chooser list any app that accepts
                        // shared text.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT", "My application name");
                        intent.putExtra("android.intent.extra.TEXT", "\nLet me recommend you this application\n\n" + link);
                        // Any exception while building or starting the chooser is only logged
                        // under ShareError and does not propagate out of onClick.
                        ui.startActivity(Intent.createChooser(intent, "Share Via"));
                    } catch (Exception e) {
                        Log.d("ShareError", "onCreate: " + e.getMessage());
                    }
                    return;
                }
            default:
                {
                    Checks.checkNotNullParameter("this$0", ui);
                    // Every kind above 4 falls through to the UI's own handler.
                    ui.showInterstitialAd();
                    return;
                }
        }
    }
}
