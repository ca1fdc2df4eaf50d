package app.ui;

import android.os.Handler;

import com.dorrario.colorcall.themechanger.ela.MainActivity;
import com.dorrario.colorcall.themechanger.ela.ads.openAd.AppOpenManager;

import ads.nativead.NativeAdBaseActivity;
import ads.nativead.NativeAdLoader;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.RatingBinding;
import callbacks.ContextAvailableListener;
import flashlight.FlashlightProvider;
import helpers.ActivityHelper;
import ads.InterstitialManager;
import prefs.SharedPrefsStore;
import purchase.ProductsPurchaseHelper;
import settings.SettingsStore;

/**
 * Base for MainActivity. It injects the activity's fields once through the generated activity
 * component.
 */
public abstract class MainActivityBase extends NativeAdBaseActivity {
    public boolean injected5 = false;

    public MainActivityBase() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ContextAvailableListener(this, 3));
    }

    @Override
    public final void injectComponent() {
        // The flag makes repeated calls no-ops, so fields are assigned once per instance.
        if (!injected5) {
            injected5 = true;
            MainActivityInjector injector = (MainActivityInjector) generatedComponent();
            MainActivity activity = (MainActivity) this;
            ActivityComponent component = (ActivityComponent) injector;
            SingletonComponent singleton = component.singletonComponent;
            activity.settingsStore = (SettingsStore) singleton.settingsStoreProvider.get();
            activity.networkChecker = singleton.networkChecker();
            activity.nativeAdLoader = (NativeAdLoader) singleton.nativeAdLoaderProvider.get();
            activity.interstitialManager = (InterstitialManager) singleton.interstitialManagerProvider.get();
            // Resolved without being stored.
            ProductsPurchaseHelper purchaseHelper = (ProductsPurchaseHelper) singleton.purchaseHelperProvider.get();
            SharedPrefsStore sharedPrefs = (SharedPrefsStore) singleton.sharedPrefsProvider.get();
            activity.mainScreenBinding = (MainScreenBinding) component.mainScreenBindingProvider.get();
            // AppOpenManager is built here from singleton parts rather than taken from a provider,
            // so each injection creates its own instance.
            activity.appOpenManager = new AppOpenManager(singleton.networkChecker(), (SettingsStore) singleton.settingsStoreProvider.get(), (Handler) singleton.handlerProvider.get());
            // The rating and activity helpers come from the activity-level component, while the
            // rest come from the singleton component.
            activity.ratingBinding = (RatingBinding) component.ratingBindingProvider.get();
            activity.activityHelper = (ActivityHelper) component.activityHelperProvider.get();
            activity.flashlightProvider = (FlashlightProvider) singleton.flashlightProviderProvider.get();
        }
    }
}
