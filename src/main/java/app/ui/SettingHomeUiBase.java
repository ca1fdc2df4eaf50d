/*
 * A Hilt-style base for the SettingHomeUI fragment that provides a wrapped context and injects the
 * fragment's fields. Each onAttach overload builds the FragmentContextWrapper on first use and
 * then calls inject. inject copies app-level singletons, including the purchase helper, into the
 * subclass once. getContext returns the wrapper and the layout inflater is cloned around a new
 * wrapper, so views and callers see the Hilt-aware context.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorrario.colorcall.themechanger.ela.SettingHomeUI;

import ads.nativead.NativeAdFragment;
import ads.nativead.NativeAdLoader;
import ads.InterstitialManager;
import kotlinx.coroutines.CoroutineScope;
import billing.ProductsPurchaseHelper;
import connectivity.ConnectivityController;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;
import network.InternetController;

public abstract class SettingHomeUiBase extends NativeAdFragment {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Set before any field is assigned, so inject's body runs once even though both attach paths
     * call it.
     */
    public boolean fieldsInjected = false;

    private void initContextWrapper() {
        // Built once. disableGetContextFix keeps Hilt's get-context-fix flag at that point, for
        // getContext to check.
        if (contextWrapper == null) {
            Context context = SettingHomeUiBase.super.getContext();
            contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(SettingHomeUiBase.super.getContext());
        }
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = SettingHomeUiBase.super.onGetLayoutInflater(bundle);
        // A fresh wrapper for each inflater request ties inflated views to this fragment.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (!fieldsInjected) {
            fieldsInjected = true;
            SettingHomeUIInjector injector = (SettingHomeUIInjector) get();
            SettingHomeUI ui = (SettingHomeUI) this;
            // The injector must be a FragmentComponentImpl. Only its app component is read here,
            // unlike the selected contacts base, which also uses fragment-level providers.
            AppComponent singleton = ((FragmentComponentImpl) injector).appComponent;
            ui.mySharedPreference = singleton.mySharedPreference();
            ui.connectivityController = (ConnectivityController) singleton.connectivityControllerProvider.get();
            ui.internetController = (InternetController) singleton.internetControllerProvider.get();
            ui.coroutineScope = (CoroutineScope) singleton.coroutineScopeProvider.get();
            ui.dispatcher = (CoroutineDispatcher) singleton.dispatcherProvider.get();
            ui.nativeAdController = (NativeAdLoader) singleton.nativeAdControllerProvider.get();
            ui.interstitialController = (InterstitialManager) singleton.interstitialControllerProvider.get();
            ui.productsPurchaseHelper = (ProductsPurchaseHelper) singleton.purchaseHelperProvider.get();
        }
    }

    @Override
    public final android.content.Context getContext() {
        // Before attach the base context is null, and with the recorded flag false this returns
        // null instead of building the wrapper.
        if (SettingHomeUiBase.super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        SettingHomeUiBase.super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Reattaching to a different activity fails this check. The first attach passes because no
        // wrapper exists yet.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(android.content.Context context) {
        SettingHomeUiBase.super.onAttach(context);
        initContextWrapper();
        inject();
    }
}
