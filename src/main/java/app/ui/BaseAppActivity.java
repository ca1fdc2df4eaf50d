/*
 * Base activity for the app's screens. Before the superclass creates anything, onCreate applies
 * the theme chosen by CallScreenUtils, then stores the activity in mContext and registers a
 * back-press callback. Subclasses build their UI in setUpViews. The dependency fields are public
 * and are filled from outside, as InjectableActivity.injectComponent does. Each getter returns its
 * field but calls Checks.throwUninitializedPropertyAccessException while the field is still null,
 * so the getters belong after injection has run.
 */
package app.ui;

import ads.InterstitialManager;
import ads.nativead.NativeAdLoader;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.OnBackPressedDispatcher;
import callbacks.BackPressHandler;


import billing.BillingManager;
import network.InternetController;
import checks.Checks;

public abstract class BaseAppActivity extends BaseHiltActivity {

    public NativeAdLoader nativeAdController;
    public Activity mContext;
    public InterstitialManager interstitialController;
    public BillingManager mySharedPreference;
    public Handler baseHandler;

    public InternetController internetController;

    public abstract void setUpViews();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate so that views inflated during creation
        // pick it up.
        this.setTheme(CallScreenUtils.currentTheme(this).getThemeResId());
        super.onCreate(savedInstanceState);
        mContext = this;
        // BackPressHandler gets kind 3 and this activity. The dispatcher tries its enabled
        // callbacks before its default back action.
        BackPressHandler onBack = new BackPressHandler(3, this);
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        dispatcher.addCallback(onBack);
    }


    /**
     * Builds a main-looper Handler on the first call and returns the same instance on every later
     * call.
     */
    public final Handler getBaseHandler() {
        if (this.baseHandler == null) {
            this.baseHandler = new Handler(Looper.getMainLooper());
        }

        Handler handler = this.baseHandler;
        if (handler == null) {
            Checks.throwUninitializedPropertyAccessException("baseHandler");
        }

        return handler;
    }

    /**
     * Same pattern as the other getters: the field's value, or the uninitialized-property error
     * while injection has not yet filled it.
     */
    public final InterstitialManager getInterstitialController() {
        InterstitialManager controller = this.interstitialController;
        if (controller == null) {
            Checks.throwUninitializedPropertyAccessException("interstitialController");
        }

        return controller;
    }

    public final Activity getActivity() {
        Activity activity = this.mContext;
        if (activity == null) {
            Checks.throwUninitializedPropertyAccessException("mContext");
        }

        return activity;
    }

    public final BillingManager getSharedPreference() {
        BillingManager preference = this.mySharedPreference;
        if (preference == null) {
            Checks.throwUninitializedPropertyAccessException("mySharedPreference");
        }

        return preference;
    }

    public final NativeAdLoader getNativeAdController() {
        NativeAdLoader loader = this.nativeAdController;
        if (loader == null) {
            Checks.throwUninitializedPropertyAccessException("nativeAdController");
        }

        return loader;
    }
}
