/*
 * Injection base for ContactsFragment, layered on NativeAdFragment. Either onAttach overload
 * builds a FragmentContextWrapper around the host context if none exists, then runs inject() once.
 * inject() fetches the fragment component through get() and copies into the ContactsFragment
 * fields the app-scoped services and a SearchBinding from the fragment component. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so inflation and lookups through the fragment see
 * the wrapper rather than the raw host.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ads.InterstitialManager;
import ads.nativead.NativeAdFragment;
import ads.nativead.NativeAdLoader;
import app.ui.binding.SearchBinding;

import com.dorrario.colorcall.themechanger.ela.ContactsFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import connectivity.ConnectivityController;
import dagger.hilt.android.internal.managers.LazyComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import network.InternetController;
import repository.ContactsDBRepository;

public abstract class BaseContactsFragment extends NativeAdFragment {
    /**
     * Built on the first attach or on the first getContext call while a context exists, then kept
     * for the fragment's lifetime.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Read once, when the wrapper is built. If true, getContext keeps returning the wrapper even
     * after detach.
     */
    public boolean disableGetContextFix;

    /**
     * Makes inject() do nothing after its first run, even when onAttach runs again.
     */
    public boolean fieldsInjected=false;

    private void initContextWrapper() {
        // Only the first call builds the wrapper and reads the flag. Later calls keep both, even
        // if super.getContext() has changed since.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new FragmentContextWrapper; contextWrapper is not
        // reused here.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (this.fieldsInjected == false) {
            this.fieldsInjected = true;

            // get() must return the fragment component, which is cast to the injector and to
            // FragmentComponentImpl. This fragment must be a ContactsFragment, or the cast throws.
            ContactsFragmentInjector injector = (ContactsFragmentInjector) get();
            ContactsFragment fragment = (ContactsFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            AppComponent singleton = component.appComponent;
            fragment.mySharedPreference = singleton.mySharedPreference();
            fragment.connectivityController = (ConnectivityController) singleton.connectivityControllerProvider.get();
            fragment.internetController = (InternetController) singleton.internetControllerProvider.get();
            fragment.coroutineScope = (CoroutineScope) singleton.coroutineScopeProvider.get();
            fragment.dispatcher = (CoroutineDispatcher) singleton.dispatcherProvider.get();
            fragment.nativeAdController = (NativeAdLoader) singleton.nativeAdControllerProvider.get();
            fragment.interstitialController = (InterstitialManager) singleton.interstitialControllerProvider.get();
            // The binding comes from the fragment component itself; every other field comes from
            // its parent appComponent.
            fragment.binding = (SearchBinding) component.searchBindingProvider.get();
            fragment.contactsDBRepository = (ContactsDBRepository) singleton.contactsRepositoryProvider.get();

        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with disableGetContextFix false. Otherwise it returns the
        // wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = contextWrapper;
        // A repeat attach is allowed only to the activity the wrapper was built on. A retained
        // fragment reattached to a new activity fails here with IllegalStateException.
        Preconditions.checkState(wrapper == null || LazyComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // If the superclass chain calls onAttach(Activity) from here, as androidx Fragment does
        // for an activity host, that overload does the work. The two calls below then find the
        // wrapper built and fieldsInjected set, and do nothing.
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }




}
