/*
 * A Hilt-style base for the FlashLightUI fragment that supplies a wrapped context and fills the
 * fragment's fields. Each onAttach overload first builds the FragmentContextWrapper once and then
 * runs inject. inject copies singletons from the app component into the FlashLightUI subclass a
 * single time. getContext hands out the wrapper, and the layout inflater is cloned around a
 * wrapper, so callers and inflated views see the Hilt-aware context instead of the raw host.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorrario.colorcall.themechanger.ela.FlashLightUI;

import ads.nativead.NativeAdFragment;
import ads.nativead.NativeAdLoader;
import flashlight.FlashlightProvider;
import ads.InterstitialManager;
import kotlinx.coroutines.CoroutineScope;
import connectivity.ConnectivityController;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;
import network.InternetController;

public abstract class FlashLightUiBase extends NativeAdFragment {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Guards inject so that a second attach, through either overload, does not reassign the
     * fields.
     */
    public boolean fieldsInjected = false;

    /**
     * The wrapper is built only once. disableGetContextFix records Hilt's get-context-fix flag at
     * that moment, and getContext relies on it later.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = FlashLightUiBase.super.getContext();
            contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(FlashLightUiBase.super.getContext());
        }
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = FlashLightUiBase.super.onGetLayoutInflater(bundle);
        // A new wrapper around the parent inflater is built on each call, so inflated views get a
        // context tied to this fragment.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (!fieldsInjected) {
            fieldsInjected = true;
            // These casts assume this instance is a FlashLightUI whose component is a
            // FragmentComponentImpl. Any other subclass throws ClassCastException here.
            FlashLightUIInjector injector = (FlashLightUIInjector) get();
            FlashLightUI ui = (FlashLightUI) this;
            AppComponent singleton = ((FragmentComponentImpl) injector).appComponent;
            ui.mySharedPreference = singleton.mySharedPreference();
            ui.connectivityController = (ConnectivityController) singleton.connectivityControllerProvider.get();
            ui.internetController = (InternetController) singleton.internetControllerProvider.get();
            ui.coroutineScope = (CoroutineScope) singleton.coroutineScopeProvider.get();
            ui.dispatcher = (CoroutineDispatcher) singleton.dispatcherProvider.get();
            ui.nativeAdController = (NativeAdLoader) singleton.nativeAdControllerProvider.get();
            ui.interstitialController = (InterstitialManager) singleton.interstitialControllerProvider.get();
            ui.flashlightProvider = (FlashlightProvider) singleton.flashlightProviderProvider.get();
        }
    }

    @Override
    public final android.content.Context getContext() {
        // Before attach the base context is null and this returns null, unless the flag recorded
        // by initContextWrapper says the fix is disabled. In that case the wrapper is built if
        // needed and returned.
        if (FlashLightUiBase.super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        FlashLightUiBase.super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A fragment reattached to a different activity fails this check. The first attach passes
        // because the wrapper is still null.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(android.content.Context context) {
        // The Context overload skips the same-activity check; it only builds the wrapper and
        // injects.
        FlashLightUiBase.super.onAttach(context);
        initContextWrapper();
        inject();
    }
}
