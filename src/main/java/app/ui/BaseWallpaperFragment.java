/*
 * Injection base for ApplyWallpaper, layered on NativeAdFragment. Attaching builds a
 * FragmentContextWrapper around the host context once, then runs inject() once. inject() takes the
 * app-scoped services from the component's appComponent and a Dialog from the fragment component,
 * and writes them into the ApplyWallpaper fields. getContext and onGetLayoutInflater return
 * wrapped contexts instead of the raw host context.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ads.InterstitialManager;
import ads.nativead.NativeAdFragment;
import ads.nativead.NativeAdLoader;

import com.dorrario.colorcall.themechanger.ela.ApplyWallpaper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import connectivity.ConnectivityController;
import dagger.hilt.android.internal.managers.LazyComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import network.InternetController;

public abstract class BaseWallpaperFragment extends NativeAdFragment {
    /**
     * Built lazily by initContextWrapper and kept once it exists.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Captured when the wrapper is first built. If true, getContext keeps returning the wrapper
     * after detach.
     */
    public boolean disableGetContextFix;

    /**
     * Set before any assignment, so a repeat attach skips injection.
     */
    public boolean fieldsInjected=false;
    public BaseWallpaperFragment() {

    }

    private void initContextWrapper() {
        // The first call fixes both the wrapper and the flag; later calls change neither.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a fresh wrapper around the inflater rather than reusing contextWrapper.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (this.fieldsInjected == false) {
            this.fieldsInjected = true;

            // This fragment must be an ApplyWallpaper, and get() must return an object that is
            // both the injector and a FragmentComponentImpl, or a cast throws.
            ApplyWallpaperInjector injector = (ApplyWallpaperInjector) get();
            ApplyWallpaper wallpaper = (ApplyWallpaper) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            AppComponent singleton = component.appComponent;
            wallpaper.mySharedPreference = singleton.mySharedPreference();
            wallpaper.connectivityController = (ConnectivityController) singleton.connectivityControllerProvider.get();
            wallpaper.internetController = (InternetController) singleton.internetControllerProvider.get();
            wallpaper.coroutineScope = (CoroutineScope) singleton.coroutineScopeProvider.get();
            wallpaper.dispatcher = (CoroutineDispatcher) singleton.dispatcherProvider.get();
            wallpaper.nativeAdController = (NativeAdLoader) singleton.nativeAdControllerProvider.get();
            wallpaper.interstitialController = (InterstitialManager) singleton.interstitialControllerProvider.get();
            // dialogBox comes from the fragment component's dialogProvider; every other field
            // comes from appComponent.
            wallpaper.dialogBox = (Dialog) component.dialogProvider.get();

        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with disableGetContextFix false. Otherwise getContext()
        // returns the lazily built wrapper, never the parent context itself.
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
        // Attaching a second time to a different activity throws IllegalStateException.
        Preconditions.checkState(wrapper == null || LazyComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * Not final here, unlike in BaseContactsFragment, so ApplyWallpaper may override it. An
     * override must still call this method for injection to happen.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }
}
