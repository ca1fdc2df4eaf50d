/*
 * A Hilt-style base for MainActivity that fills its fields from dependency components. The
 * constructor registers a ContextAvailableHandler. injectComponent copies app-level singletons and
 * activity-level bindings into the MainActivity subclass, and it does so at most once per
 * instance.
 */
package app.ui;

import android.os.Handler;

import com.dorrario.colorcall.themechanger.ela.MainActivity;
import com.dorrario.colorcall.themechanger.ela.ads.openAd.AppOpenManager;

import ads.nativead.NativeAdBaseActivity;
import ads.nativead.NativeAdLoader;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.RatingBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import compat.ContextAvailableHandler;
import connectivity.ConnectivityController;
import flashlight.FlashlightProvider;
import ads.InterstitialManager;
import billing.ProductsPurchaseHelper;
import network.InternetController;

public abstract class MainActivityBase extends NativeAdBaseActivity {
    /**
     * Set before any field is assigned, so a repeated call returns at once, even if an earlier
     * call threw partway through.
     */
    public boolean fieldsInjected = false;

    public MainActivityBase() {
        // Registered in the constructor so the listener is in place before the activity receives
        // its context.
        addOnContextAvailableListener(new ContextAvailableHandler(this, 3));
    }

    @Override
    public final void injectComponent() {
        if (!fieldsInjected) {
            fieldsInjected = true;
            MainActivityInjector injector = (MainActivityInjector) get();
            // These casts require this to be a MainActivity whose component is an
            // ActivityComponentImpl.
            MainActivity activity = (MainActivity) this;
            ActivityComponentImpl component = (ActivityComponentImpl) injector;
            AppComponent singleton = component.appComponent;
            activity.internetController = (InternetController) singleton.internetControllerProvider.get();
            activity.mySharedPreference = singleton.mySharedPreference();
            activity.nativeAdController = (NativeAdLoader) singleton.nativeAdControllerProvider.get();
            activity.interstitialController = (InterstitialManager) singleton.interstitialControllerProvider.get();
            // Resolved without being stored.
            ProductsPurchaseHelper purchaseHelper = (ProductsPurchaseHelper) singleton.purchaseHelperProvider.get();
            ConnectivityController connectivityController = (ConnectivityController) singleton.connectivityControllerProvider.get();
            activity.binding = (MainScreenBinding) component.mainScreenBindingProvider.get();
            // AppOpenManager is constructed here rather than taken from a provider. Its shared
            // preference, internet controller and handler are fetched from the app component.
            activity.appOpenManager = new AppOpenManager(singleton.mySharedPreference(), (InternetController) singleton.internetControllerProvider.get(), (Handler) singleton.handlerProvider.get());
            activity.bottomSheetView = (RatingBinding) component.ratingBindingProvider.get();
            activity.bottomSheetDialog = (BottomSheetDialog) component.bottomSheetDialogProvider.get();
            activity.flashlightProvider = (FlashlightProvider) singleton.flashlightProviderProvider.get();
        }
    }
}
