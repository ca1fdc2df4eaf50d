package app.ui;

import android.app.Activity;

import caching.CachedProviders;
import components.ComponentMarker;
import factories.ActivityScopedProvider;
import providers.ValueProvider;

/**
 * Activity-level dependency component holding its app and retained parents, the activity, and five
 * providers.
 */
public final class ActivityComponentImpl implements ActivityEntryPoint, ActivityInjector, ActivityMembersInjector, dagger.hilt.android.internal.managers.g_2, ComponentMarker {
    public final ActivityComponentImpl self = this;
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final Activity activity;

    public ValueProvider providerOne;
    public ValueProvider providerTwo;
    public ValueProvider providerThree;
    public ValueProvider providerFour;
    public ValueProvider providerFive;

    public ActivityComponentImpl(
            AppComponent appComponent,
            ActivityRetainedComponentImpl activityRetainedComponent,
            Activity activity
    ) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activity;
        // The five providers differ only in the index 0–4. Reordering these lines changes which
        // field supplies which dependency.
        this.providerOne = CachedProviders.of(new ActivityScopedProvider(appComponent, activityRetainedComponent, this, 0));
        this.providerTwo = CachedProviders.of(new ActivityScopedProvider(appComponent, activityRetainedComponent, this, 1));
        this.providerThree = CachedProviders.of(new ActivityScopedProvider(appComponent, activityRetainedComponent, this, 2));
        this.providerFour = CachedProviders.of(new ActivityScopedProvider(appComponent, activityRetainedComponent, this, 3));
        this.providerFive = CachedProviders.of(new ActivityScopedProvider(appComponent, activityRetainedComponent, this, 4));
    }
}
