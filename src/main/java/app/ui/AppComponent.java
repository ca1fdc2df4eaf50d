package app.ui;

import android.content.SharedPreferences;

import app.provider.ComponentMarker;
import billing.BillingManager;
import helpers.ProviderFactory;
import providers.InstanceProvider;
import singletons.SingletonMarker;

/**
 * Holds one InstanceProvider per dependency, all bound to this component.
 */
public final class AppComponent implements AppInjector, SingletonMarker, dagger.hilt.android.internal.managers.c_2, dagger.hilt.android.internal.managers.h_2, ComponentMarker {
    public InstanceProvider ads;
    public InstanceProvider analytics;
    public InstanceProvider billing;
    public InstanceProvider cacheStore;
    public InstanceProvider contacts;
    public InstanceProvider dialog;
    public final androidx.emoji2.text.p_2 context;
    public InstanceProvider flashlight;
    public InstanceProvider media;
    public InstanceProvider network;
    public InstanceProvider notification;
    public InstanceProvider perms;
    public InstanceProvider preferences;
    public InstanceProvider premium;
    public InstanceProvider privacy;
    public InstanceProvider rating;
    public InstanceProvider remoteConfig;
    public final AppComponent self = this;
    public InstanceProvider settings;
    public InstanceProvider sharedPrefsProvider;
    public InstanceProvider storage;
    public InstanceProvider theme;
    public InstanceProvider wallpaper;

    public AppComponent(androidx.emoji2.text.p_2 context) {
        this.context = context;
        // Each provider gets this component and an index. The indices 0 to 20 each appear exactly
        // once, giving 21 providers, and the third argument is always 4. Creation order is not
        // index order; for example, 3 comes before 2 and 6 before 5.
        this.sharedPrefsProvider = ProviderFactory.create(this, 0, 4);
        this.preferences = ProviderFactory.create(this, 1, 4);
        this.analytics = ProviderFactory.create(this, 3, 4);
        this.settings = ProviderFactory.create(this, 2, 4);
        this.theme = ProviderFactory.create(this, 4, 4);
        this.billing = ProviderFactory.create(this, 6, 4);
        this.ads = ProviderFactory.create(this, 5, 4);
        this.remoteConfig = ProviderFactory.create(this, 7, 4);
        this.storage = ProviderFactory.create(this, 8, 4);
        this.network = ProviderFactory.create(this, 10, 4);
        this.cacheStore = ProviderFactory.create(this, 9, 4);
        this.dialog = ProviderFactory.create(this, 11, 4);
        this.wallpaper = ProviderFactory.create(this, 14, 4);
        this.contacts = ProviderFactory.create(this, 13, 4);
        this.flashlight = ProviderFactory.create(this, 12, 4);
        this.media = ProviderFactory.create(this, 15, 4);
        this.notification = ProviderFactory.create(this, 16, 4);
        this.perms = ProviderFactory.create(this, 17, 4);
        this.rating = ProviderFactory.create(this, 18, 4);
        this.premium = ProviderFactory.create(this, 20, 4);
        this.privacy = ProviderFactory.create(this, 19, 4);
    }

    /**
     * Builds a new BillingManager on every call. The preferences provider must yield a
     * SharedPreferences or the cast throws.
     */
    public final BillingManager preferencesStore() {
        return new BillingManager((SharedPreferences) this.preferences.get());
    }
}
