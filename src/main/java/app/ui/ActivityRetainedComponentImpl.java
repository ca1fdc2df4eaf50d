package app.ui;

import caching.CachedProviders;
import components.ComponentMarker;
import providers.ValueProvider;
import retained.RetainedProvider;
import retention.RetainedComponent;

/**
 * Component kept across configuration changes, with one provider (index 0) built from the app
 * component.
 */
public final class ActivityRetainedComponentImpl implements RetainedComponent, dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.e_2, ComponentMarker {
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl self = this;

    public ValueProvider viewModelProvider;

    public ActivityRetainedComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.viewModelProvider = CachedProviders.of(new RetainedProvider(appComponent, 0, this));
    }
}
