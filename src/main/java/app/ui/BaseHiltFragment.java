/*
 * Injection base for BaseThemedFragment. It owns the fragment's component manager, created lazily
 * under a lock in get(), and a FragmentContextWrapper built on the first attach or on the first
 * getContext call that finds a context. Both onAttach overloads build the wrapper and then call
 * inject(). inject() runs once and copies app-scoped services from the component's appComponent
 * into the BaseThemedFragment fields. getContext and onGetLayoutInflater return wrapped contexts.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import ads.InterstitialManager;
import ads.nativead.NativeAdLoader;
import app.provider.ValueSupplier;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import connectivity.ConnectivityController;
import dagger.hilt.android.internal.managers.LazyComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import network.InternetController;

public abstract class BaseHiltFragment extends Fragment implements ValueSupplier {
    public final Object componentLock = new Object();
    /**
     * Paired with componentLock for the double-checked creation in get().
     */
    public volatile LazyComponentManager generatedComponentManager ;
    public FragmentContextWrapper componentContext;
    /**
     * Captured when componentContext is first built. If true, getContext keeps returning the
     * wrapper after detach.
     */
    public boolean disableGetContextFix;

    /**
     * Set before any field is assigned, so a repeat onAttach skips injection.
     */
    public boolean injected = false;

    public BaseHiltFragment() {

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper on each call, built around the inflater rather than around
        // componentContext.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater,this));
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper and reads the flag. Later calls leave both as
        // they are.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Unlike get(), this method is not final. The casts require this fragment to be a
     * BaseThemedFragment, and require get() to return an object that is both the injector and a
     * FragmentComponentImpl.
     */
    public void inject(){
        if (!this.injected) {
            this.injected = true;
            BaseThemedFragmentInjector injector = (BaseThemedFragmentInjector) get();
            BaseThemedFragment fragment = (BaseThemedFragment) this;
            AppComponent singleton = ((FragmentComponentImpl) injector).appComponent;
            fragment.mySharedPreference = singleton.mySharedPreference();
            fragment.connectivityController = (ConnectivityController) singleton.connectivityControllerProvider.get();
            fragment.internetController = (InternetController) singleton.internetControllerProvider.get();
            fragment.coroutineScope = (CoroutineScope) singleton.coroutineScopeProvider.get();
            fragment.dispatcher = (CoroutineDispatcher) singleton.dispatcherProvider.get();
            fragment.nativeAdController = (NativeAdLoader) singleton.nativeAdControllerProvider.get();
            fragment.interstitialController = (InterstitialManager) singleton.interstitialControllerProvider.get();
        }
    }

    @Override
    public final Object get() {
        // The unlocked read avoids taking the lock once the manager exists. The locked re-read
        // stops two threads from each creating a manager.
        if (this.generatedComponentManager == null) {
            synchronized(this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new LazyComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach and with disableGetContextFix false, this returns null like a plain Fragment
        // would.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentContext;
        // A repeat attach must be to the same activity the wrapper was built on; otherwise this
        // throws IllegalStateException.
        Preconditions.checkState(wrapper == null || LazyComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        // When super.onAttach(context) calls onAttach(Activity), as androidx Fragment does for an
        // activity host, that overload injects first. The calls below then find everything already
        // done.
        super.onAttach(context);
        this.initComponentContext();
        this.inject();
    }
}
