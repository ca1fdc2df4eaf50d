/*
 * A Hilt-style base for SelectedContactsFragment that supplies a wrapped context and fills the
 * fragment's fields. Both onAttach overloads build the FragmentContextWrapper on first use and
 * then call inject. Only on its first call, inject copies app-level singletons, a binding from the
 * fragment component and the contacts repository into the subclass. getContext returns the
 * wrapper, and the layout inflater is cloned around a fresh wrapper, so code and views get the
 * Hilt-aware context.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorrario.colorcall.themechanger.ela.SelectedContactsFragment;

import ads.nativead.NativeAdFragment;
import ads.nativead.NativeAdLoader;
import app.ui.binding.SelectedContactsBinding;
import repository.ContactsDBRepository;
import ads.InterstitialManager;
import kotlinx.coroutines.CoroutineScope;
import connectivity.ConnectivityController;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;
import network.InternetController;

public abstract class SelectedContactsFragmentBase extends NativeAdFragment {
    /**
     * Null until the first attach or getContext call that builds it, and reused after that.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Set before fields are assigned, so inject runs its body once per instance.
     */
    public boolean fieldsInjected = false;

    private void initContextWrapper() {
        // Created at most once. disableGetContextFix captures Hilt's get-context-fix flag then,
        // and getContext depends on that value.
        if (contextWrapper == null) {
            Context context = SelectedContactsFragmentBase.super.getContext();
            contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(SelectedContactsFragmentBase.super.getContext());
        }
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = SelectedContactsFragmentBase.super.onGetLayoutInflater(bundle);
        // Each inflater request gets its own wrapper around the parent inflater.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (!fieldsInjected) {
            fieldsInjected = true;
            SelectedContactsFragmentInjector injector = (SelectedContactsFragmentInjector) get();
            SelectedContactsFragment fragment = (SelectedContactsFragment) this;
            // The injector must be a FragmentComponentImpl. Besides the app singletons, it
            // supplies the SelectedContactsBinding from its own provider.
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            AppComponent singleton = component.appComponent;
            fragment.mySharedPreference = singleton.mySharedPreference();
            fragment.connectivityController = (ConnectivityController) singleton.connectivityControllerProvider.get();
            fragment.internetController = (InternetController) singleton.internetControllerProvider.get();
            fragment.coroutineScope = (CoroutineScope) singleton.coroutineScopeProvider.get();
            fragment.dispatcher = (CoroutineDispatcher) singleton.dispatcherProvider.get();
            fragment.nativeAdController = (NativeAdLoader) singleton.nativeAdControllerProvider.get();
            fragment.interstitialController = (InterstitialManager) singleton.interstitialControllerProvider.get();
            fragment.binding = (SelectedContactsBinding) component.selectedContactsBindingProvider.get();
            fragment.contactsDBRepository = (ContactsDBRepository) singleton.contactsRepositoryProvider.get();
        }
    }

    @Override
    public final android.content.Context getContext() {
        // Returns null only while the fragment has no base context and the recorded flag is false.
        // Otherwise it builds the wrapper if needed and returns it.
        if (SelectedContactsFragmentBase.super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        SelectedContactsFragmentBase.super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A fragment attached again to a different activity fails here. The first attach passes
        // because the wrapper is still null then.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(android.content.Context context) {
        // This overload has no same-activity check; it only builds the wrapper and injects.
        SelectedContactsFragmentBase.super.onAttach(context);
        initContextWrapper();
        inject();
    }
}
