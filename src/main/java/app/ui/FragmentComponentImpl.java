/*
 * Builds the fragment-level graph: three memoized providers, each given the app, retained and
 * activity components plus this one, so each binding is created once per fragment component. Only
 * the app component is kept in a field; the other two reach the bindings only through the
 * providers.
 */
package app.ui;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class FragmentComponentImpl implements BaseThemedFragmentInjector, ApplyWallpaperInjector, ContactsFragmentInjector, FlashLightUIInjector, SelectedContactsFragmentInjector, SettingHomeUIInjector, GeneratedComponent {
    public final AppComponent appComponent;

    public Provider searchBindingProvider;
    public Provider dialogProvider;
    public Provider selectedContactsBindingProvider;

    public FragmentComponentImpl(
            AppComponent appComponent,
            ActivityRetainedComponentImpl activityRetainedComponent,
            ActivityComponentImpl activityComponent
    ) {
        this.appComponent = appComponent;
        // The three wrappers differ only in their trailing integer.
        this.searchBindingProvider = DoubleCheck.provider(new di.FragmentBindingProvider(appComponent, activityRetainedComponent, activityComponent, this, 0));
        this.dialogProvider = DoubleCheck.provider(new di.FragmentBindingProvider(appComponent, activityRetainedComponent, activityComponent, this, 1));
        this.selectedContactsBindingProvider = DoubleCheck.provider(new di.FragmentBindingProvider(appComponent, activityRetainedComponent, activityComponent, this, 2));
    }
}
