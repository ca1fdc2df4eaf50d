/*
 * Holds the activity-level dependency graph. It keeps the app and retained components plus the
 * current Activity, and builds five memoized providers that each receive this component along with
 * the two parent components. DoubleCheck makes each provider create its value on the first get()
 * and return that same instance afterwards, so each binding is one instance per component.
 */
package app.ui;

import android.app.Activity;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import factories.ActivityScopedProvider;
import javax.inject.Provider;

public final class ActivityComponentImpl implements CustomSplashScreenInjector, TutorialActivityInjector, MainActivityInjector, dagger.hilt.android.internal.managers.FragmentComponentBuilderEntryPoint, GeneratedComponent {
    public final ActivityComponentImpl self = this;
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final Activity activity;

    public Provider loadingStatusBindingProvider;
    public Provider viewPagerBindingProvider;
    public Provider mainScreenBindingProvider;
    public Provider ratingBindingProvider;
    public Provider bottomSheetDialogProvider;

    public ActivityComponentImpl(
            AppComponent appComponent,
            ActivityRetainedComponentImpl activityRetainedComponent,
            Activity activity
    ) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activity;
        // The three fields above are assigned first because each provider is handed this
        // component. DoubleCheck defers the factory until the first get(), so no provider runs
        // during construction. The five wrappers differ only in their trailing integer.
        this.loadingStatusBindingProvider = DoubleCheck.provider(new ActivityScopedProvider(appComponent, activityRetainedComponent, this, 0));
        this.viewPagerBindingProvider = DoubleCheck.provider(new ActivityScopedProvider(appComponent, activityRetainedComponent, this, 1));
        this.mainScreenBindingProvider = DoubleCheck.provider(new ActivityScopedProvider(appComponent, activityRetainedComponent, this, 2));
        this.ratingBindingProvider = DoubleCheck.provider(new ActivityScopedProvider(appComponent, activityRetainedComponent, this, 3));
        this.bottomSheetDialogProvider = DoubleCheck.provider(new ActivityScopedProvider(appComponent, activityRetainedComponent, this, 4));
    }
}
