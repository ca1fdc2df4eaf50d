package app.ui;

import caching.CachedProviders;
import components.ComponentMarker;
import providers.ValueProvider;

/**
 * Fragment-level component. Its three providers get all parent components and differ only by index
 * 0–2, so reordering them swaps what each field supplies.
 */
public final class FragmentComponentImpl implements ColorCollectionAdapter, InterstitialController, FragmentEntryPoint, FragmentInjector, FragmentMembersInjector, EmptyMarker, ComponentMarker {
    public final AppComponent appComponent;

    public ValueProvider providerOne;
    public ValueProvider providerTwo;
    public ValueProvider providerThree;

    public FragmentComponentImpl(
            AppComponent appComponent,
            ActivityRetainedComponentImpl activityRetainedComponent,
            ActivityComponentImpl activityComponent
    ) {
        this.appComponent = appComponent;
        this.providerOne = CachedProviders.of(new androidx.appcompat.widget.b0_2(appComponent, activityRetainedComponent, activityComponent, this, 0));
        this.providerTwo = CachedProviders.of(new androidx.appcompat.widget.b0_2(appComponent, activityRetainedComponent, activityComponent, this, 1));
        this.providerThree = CachedProviders.of(new androidx.appcompat.widget.b0_2(appComponent, activityRetainedComponent, activityComponent, this, 2));
    }
}
