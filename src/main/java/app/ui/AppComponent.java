/*
 * Builds the singleton dependency graph. The constructor stores the application context module and
 * creates eighteen providers from ProviderFactory, one per dependency, each keyed by its position.
 * mySharedPreference builds a BillingManager from the shared-preferences provider. The class also
 * implements the activity-retained and service component builder entry-point interfaces.
 */
package app.ui;

import android.content.SharedPreferences;

import billing.BillingManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import helpers.ProviderFactory;
import javax.inject.Provider;

/**
 * Holds one Provider per dependency, all bound to this component.
 */
public final class AppComponent implements AppInjector, SingletonComponent, dagger.hilt.android.internal.managers.ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentBuilderEntryPoint, GeneratedComponent {
    public final dagger.hilt.android.internal.modules.ApplicationContextModule context;
    /**
     * self points at this same instance and is assigned by field initialization, before the
     * constructor body runs.
     */
    public final AppComponent self = this;
    /**
     * The index passed to ProviderFactory is the only argument that differs between providers, so
     * each field must stay paired with its index; renumbering would swap which dependency a field
     * yields.
     */
    public Provider sharedPreferencesProvider;
    public Provider connectivityControllerProvider;
    public Provider internetControllerProvider;
    public Provider handlerProvider;
    public Provider coroutineScopeProvider;
    public Provider dispatcherProvider;
    public Provider nativeAdControllerProvider;
    public Provider interstitialControllerProvider;
    public Provider purchaseHelperProvider;
    public Provider contactsRepositoryProvider;
    public Provider flashlightProviderProvider;
    public Provider intentProvider;
    public Provider callStateHelperProvider;
    public Provider telephonyManagerProvider;
    public Provider telecomManagerProvider;
    public Provider windowManagerProvider;
    public Provider overlayBindingProvider;
    public Provider ringtoneHelperProvider;

    /**
     * Every provider receives a reference to this component while the component is still being
     * constructed.
     */
    public AppComponent(dagger.hilt.android.internal.modules.ApplicationContextModule context) {
        this.context = context;
        // Each provider gets this component and its index in ProviderFactory; the third argument is always 4.
        this.sharedPreferencesProvider = ProviderFactory.create(this, 0, 4);
        this.connectivityControllerProvider = ProviderFactory.create(this, 1, 4);
        this.internetControllerProvider = ProviderFactory.create(this, 2, 4);
        this.handlerProvider = ProviderFactory.create(this, 3, 4);
        this.coroutineScopeProvider = ProviderFactory.create(this, 4, 4);
        this.dispatcherProvider = ProviderFactory.create(this, 5, 4);
        this.nativeAdControllerProvider = ProviderFactory.create(this, 6, 4);
        this.interstitialControllerProvider = ProviderFactory.create(this, 7, 4);
        this.purchaseHelperProvider = ProviderFactory.create(this, 8, 4);
        this.contactsRepositoryProvider = ProviderFactory.create(this, 9, 4);
        this.flashlightProviderProvider = ProviderFactory.create(this, 10, 4);
        this.intentProvider = ProviderFactory.create(this, 11, 4);
        this.callStateHelperProvider = ProviderFactory.create(this, 12, 4);
        this.telephonyManagerProvider = ProviderFactory.create(this, 13, 4);
        this.telecomManagerProvider = ProviderFactory.create(this, 14, 4);
        this.windowManagerProvider = ProviderFactory.create(this, 15, 4);
        this.overlayBindingProvider = ProviderFactory.create(this, 16, 4);
        this.ringtoneHelperProvider = ProviderFactory.create(this, 17, 4);
    }

    /**
     * Creates a new BillingManager on every call, wrapping whatever the shared-preferences
     * provider returns at that moment. The cast assumes that provider yields a SharedPreferences
     * and throws ClassCastException otherwise.
     */
    public final BillingManager mySharedPreference() {
        return new BillingManager((SharedPreferences) this.sharedPreferencesProvider.get());
    }
}
