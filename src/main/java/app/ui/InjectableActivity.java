/*
 * Activity base serving two screens, chosen by screenType: 0 injects as CustomSplashScreen, and
 * every other value injects as TutorialActivity. The constructor registers a
 * ContextAvailableHandler whose kind depends on screenType. injectComponent runs once, guarded by
 * the injected flag. It pulls app-scoped services from the activity component's appComponent and a
 * screen-specific binding from the activity component itself. In each branch the cast throws
 * unless this activity is that class.
 */
package app.ui;

import app.ui.binding.LoadingStatusBinding;
import app.ui.binding.ViewPagerBinding;

import ads.InterstitialManager;
import ads.nativead.NativeAdLoader;

import com.dorrario.colorcall.themechanger.ela.CustomSplashScreen;
import com.dorrario.colorcall.themechanger.ela.TutorialActivity;
import compat.ContextAvailableHandler;
import connectivity.ConnectivityController;
import network.InternetController;
import billing.ProductsPurchaseHelper;

public abstract class InjectableActivity extends BaseAppActivity {
    /**
     * Fixed at construction; it selects both the listener kind and the injection branch.
     */
    public final int screenType;
    public boolean injected = false;

    public InjectableActivity(int screenType){

        super();
        this.screenType=screenType;
        // Mapping: 1 gives kind 4, 2 gives kind 5, and any other value, 0 included, gives kind 2.
        // A splash screen built with 0 therefore registers kind 2.
        switch(screenType){
            case 1:
                addOnContextAvailableListener(new ContextAvailableHandler(this, 4));
                break;
            case 2:
                injected = false;
                addOnContextAvailableListener(new ContextAvailableHandler(this, 5));
                break;
            default:
                injected = false;
                addOnContextAvailableListener(new ContextAvailableHandler(this, 2));
        }

    }

    @Override
    public void injectComponent() {
        // Only 0 has its own case here. screenType 1, 2 or any other value injects as
        // TutorialActivity.
        switch(screenType){
            case 0:
                if (this.injected == false) {
                    this.injected = true;

                    // get() in BaseHiltActivity creates the component on its first call and
                    // returns it.
                    CustomSplashScreenInjector injector = (CustomSplashScreenInjector) get();
                    CustomSplashScreen screen = (CustomSplashScreen) this;
                    ActivityComponentImpl component = (ActivityComponentImpl) injector;
                    AppComponent singleton = component.appComponent;
                    screen.internetController = (InternetController) singleton.internetControllerProvider.get();
                    screen.mySharedPreference = singleton.mySharedPreference();
                    screen.nativeAdController = (NativeAdLoader) singleton.nativeAdControllerProvider.get();
                    screen.interstitialController = (InterstitialManager) singleton.interstitialControllerProvider.get();
                    ProductsPurchaseHelper productsPurchaseHelper = (ProductsPurchaseHelper) singleton.purchaseHelperProvider.get();
                    ConnectivityController connectivityController = (ConnectivityController) singleton.connectivityControllerProvider.get();
                    screen.productsPurchaseHelper = (ProductsPurchaseHelper) singleton.purchaseHelperProvider.get();
                    // LoadingStatusBinding comes from the activity component, not from
                    // appComponent.
                    screen.binding = (LoadingStatusBinding) component.loadingStatusBindingProvider.get();

                }
                break;
            default:
                if (this.injected == false) {
                    this.injected = true;
                    // Requires this activity to be a TutorialActivity, or the cast throws.
                    TutorialActivityInjector injector = (TutorialActivityInjector) get();
                    TutorialActivity activity = (TutorialActivity) this;
                    ActivityComponentImpl component = (ActivityComponentImpl) injector;
                    AppComponent singleton = component.appComponent;
                    activity.internetController = (InternetController) singleton.internetControllerProvider.get();
                    activity.mySharedPreference = singleton.mySharedPreference();
                    activity.nativeAdController = (NativeAdLoader) singleton.nativeAdControllerProvider.get();
                    activity.interstitialController = (InterstitialManager) singleton.interstitialControllerProvider.get();
                    ProductsPurchaseHelper productsPurchaseHelper = (ProductsPurchaseHelper) singleton.purchaseHelperProvider.get();
                    ConnectivityController connectivityController = (ConnectivityController) singleton.connectivityControllerProvider.get();
                    // ViewPagerBinding is also taken from the activity component rather than from
                    // appComponent.
                    activity.binding = (ViewPagerBinding) component.viewPagerBindingProvider.get();


                }
        }

    }

}
