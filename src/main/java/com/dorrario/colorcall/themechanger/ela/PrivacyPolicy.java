/*
 * Shows a privacy policy page in a WebView, with an offline panel instead when there is no
 * connection. onCreateView inflates the layout, looks up the three required child views into
 * binding and logs a screen event. onViewCreated then calls loadPolicy, which reads binding, so
 * onCreateView must have run first. Each loadPolicy call checks
 * getInternetController().isConnected() again and sets the visibility of all three views from that
 * result, so calling it again redraws the screen for the current connection.
 */
package com.dorrario.colorcall.themechanger.ela;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsHolder;
import common.PrivacyPolicyBinding;

import checks.Checks;

import layouts.NoInternetScreenBinding;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;

import app.ui.BaseThemedFragment;
import app.ui.ClickListener;
import app.ui.PrivacyWebViewClient;

public final class PrivacyPolicy extends BaseThemedFragment {
    /**
     * Set only by onCreateView; every reader in this class throws through Checks while it is still
     * null.
     */
    public PrivacyPolicyBinding binding;
    public final String policyUrl = "https://policy.example/home";

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("view", view);
        loadPolicy();
    }

    /**
     * The offline screen's retry button.
     */
    public final void checkInternetAndLoad() {
        loadPolicy();
    }

    /**
     * Can be called any number of times; nothing from an earlier call decides the outcome, since
     * every call sets all three visibilities again.
     */
    public final void loadPolicy() {
        PrivacyPolicyBinding binding = this.binding;
        if (binding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Online shows the web view and progress bar and hides the offline screen; offline does
        // the reverse. The two branches must stay mirror
        // images or both panels can show at once.
        // Retry is wired in both branches, so it works when the offline panel shows.
        ((NoInternetScreenBinding) binding.noInternet).button.setOnClickListener(new ClickListener(1,this));
        if (getInternetController().isConnected()) {

            ((NoInternetScreenBinding) binding.noInternet).root.setVisibility(View.GONE);
            ((WebView) binding.webView).setVisibility(View.VISIBLE);
            ((ProgressBar) binding.progressBar).setVisibility(View.VISIBLE);
            PrivacyPolicyBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            WebView webView = (WebView) currentBinding.webView;
            webView.loadUrl(policyUrl);
            // A new PrivacyWebViewClient, given this fragment and the WebView, is set on every
            // online load and replaces any client from an earlier call.
            webView.setWebViewClient(new PrivacyWebViewClient(this,webView));
        }else{
            ((NoInternetScreenBinding) binding.noInternet).root.setVisibility(View.VISIBLE);
            ((WebView) binding.webView).setVisibility(View.GONE);
            ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("inflater", inflater);
        View view = inflater.inflate(R.layout.fragment_privacy_policy, container, false);
        // Holds the id of the child view being looked up, reported if it is missing
        int missingId = R.id.myNoInternetScreen;
        View noInternetView = ViewBindings.findChildViewById(view, R.id.myNoInternetScreen);
        // missingId is moved on before each lookup, so the exception names the first absent view.
        // For example, if the no-internet screen is found but the progress bar is not, missingId
        // is R.id.myPB when control falls through to the throw.
        if (noInternetView != null) {
            NoInternetScreenBinding noInternet = NoInternetScreenBinding.bind(noInternetView);
            missingId = R.id.myPB;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.myPB);
            if (progressBar != null) {
                missingId = R.id.myWebView;
                WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.myWebView);
                if (webView != null) {
                    // The last argument is the layoutType that the switch below reads.
                    this.binding = new PrivacyPolicyBinding((ConstraintLayout) view, noInternet, progressBar, webView, 7);
                    // Logs the screen event; any failure is ignored
                    try {
                        // AnalyticsHolder.firebaseAnalytics is a shared static field created on
                        // first use from AppClass.appContext. If appContext is null, the field
                        // stays null, the check below throws, and the catch drops the event, so
                        // the view is still returned without logging.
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
                        // The event name goes through StringsKt.trim before logging, so the
                        // logged name may differ from the literal.
                        String eventName = StringsKt.trim("PRIVACY_SCREEN").toString();
                        Bundle bundle = new Bundle();
                        analytics.eventSink.logEvent(null, eventName, bundle, false);
                    } catch (Exception e) {
                    }
                    PrivacyPolicyBinding binding = this.binding;
                    if (binding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout root;
                    // Both branches take binding.root, so the value of layoutType does not change
                    // the returned view.
                    switch (binding.layoutType) {
                        case 7:
                            root = (ConstraintLayout) binding.root;
                            break;
                        default:
                            root = (ConstraintLayout) binding.root;
                            break;
                    }
                    Checks.checkNotNullExpressionValue("binding.root", root);
                    return root;
                }
            }
        }
        // Reached only when one of the three lookups returned null; getResourceName turns the last
        // missingId into the resource name shown in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
