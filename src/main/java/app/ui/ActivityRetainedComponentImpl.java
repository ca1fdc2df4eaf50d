/*
 * Holds the graph that outlives activity recreation: the app component plus one memoized provider
 * built from it and this component, so the value it yields is created once and shared for as long
 * as this component lives.
 */
package app.ui;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import retained.RetainedProvider;

public final class ActivityRetainedComponentImpl implements dagger.hilt.android.internal.managers.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl self = this;

    public Provider viewModelProvider;

    public ActivityRetainedComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.viewModelProvider = DoubleCheck.provider(new RetainedProvider(appComponent, 0, this));
    }
}
