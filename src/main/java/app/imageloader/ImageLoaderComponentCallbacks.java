/*
 * Watches memory pressure, configuration changes and connectivity for an image loader that it
 * holds only weakly. Trim and low-memory events go to the loader's memory cache. Once the loader
 * has been collected, the next trim or configuration event shuts this object down, which
 * unregisters it from the context and stops the network observer. Connectivity is kept in
 * networkOnline, seeded from the observer at construction and updated by onConnectivityChange.
 */
package app.imageloader;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import network.EmptyNetworkObserver;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import coil.ImageLoader;

import coil.memory.MemoryCache;

import network.ConnectivityListener;
import network.ConnectivityObserver;
import network.DefaultConnectivityObserver;

public final class ImageLoaderComponentCallbacks implements ComponentCallbacks2, ConnectivityListener {
    public final Context context;
    /**
     * Set to true by the first shutdown call and never reset.
     */
    public final AtomicBoolean isShutdown;
    public final ConnectivityObserver networkObserver;
    /**
     * Weak, so this object does not keep the loader alive; a cleared reference is what triggers
     * shutdown in the callbacks below.
     */
    public final WeakReference loaderRef;
    /**
     * Volatile, so a value written by onConnectivityChange is visible to other threads that read
     * it later.
     */
    public volatile boolean networkOnline;

    public ImageLoaderComponentCallbacks(ImageLoader imageLoader, Context context, boolean observeNetwork) {
        ConnectivityObserver observer;
        this.context = context;
        this.loaderRef = new WeakReference(imageLoader);
        if (observeNetwork) {
            // Fails fast with a NullPointerException when imageLoader is null, before any service
            // lookup.
            imageLoader.getClass();
            ConnectivityManager connectivityManager = (ConnectivityManager) ContextCompat.getSystemService(context, ConnectivityManager.class);
            boolean permitted = false;
            // Observing needs both the connectivity service and ACCESS_NETWORK_STATE granted.
            // Otherwise, or if the observer constructor throws, EmptyNetworkObserver is used.
            if (connectivityManager != null && ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
                permitted = true;
            }
            if (permitted) {
                try {
                    observer = new DefaultConnectivityObserver(connectivityManager, this);
                } catch (Exception unused) {
                    observer = new EmptyNetworkObserver();
                }
            } else {
                observer = new EmptyNetworkObserver();
            }
        } else {
            observer = new EmptyNetworkObserver();
        }

        this.networkObserver = observer;
        // Seeded from whichever observer was chosen, so when observing is off or unavailable this
        // holds the EmptyNetworkObserver's answer.
        this.networkOnline = observer.isOnline();
        this.isShutdown = new AtomicBoolean(false);
    }

    public final void shutdown() {
        // getAndSet lets the unregister and the observer shutdown run at most once, even when two
        // callbacks race here.
        if (this.isShutdown.getAndSet(true)) {
            return;
        }
        this.context.unregisterComponentCallbacks(this);
        this.networkObserver.shutdown();
    }

    /**
     * Trims the strong and weak caches with the same level. A loader without a memory cache is
     * skipped without shutting down.
     */
    @Override
    public final void onTrimMemory(int level) {
        ImageLoader loader = (ImageLoader) this.loaderRef.get();
        Unit result = null;
        // result stays null only when the loader has been collected. A live loader without a
        // memory cache still sets it, so it causes no shutdown.
        if (loader != null) {
            MemoryCache cache = loader.getMemoryCache();
            if (cache != null) {
                cache.trimMemory(level);
            }
            result = Unit.INSTANCE;
        }
        if (result == null) {
            shutdown();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        ImageLoader loader = (ImageLoader) this.loaderRef.get();
        // The configuration itself is ignored; this callback only serves to notice that the loader
        // has been collected.
        if (loader == null) {
            shutdown();
        }
    }

    @Override
    public final void onLowMemory() {
        // Treated as the most severe trim level, so the same cache trim and shutdown check apply.
        onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
    }

    @Override
    public final void onConnectivityChange(boolean online) {
        this.networkOnline = online;
    }
}
