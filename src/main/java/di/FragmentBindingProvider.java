/*
 * Dagger provider for the fragment component that builds one of three objects, chosen by the id
 * fixed at construction. Each get call builds a new instance from the host activity held by the
 * activity component, so the activity's themed inflater and context are used.
 */
package di;

import android.app.Dialog;

import app.ui.ActivityComponentImpl;
import app.ui.ActivityRetainedComponentImpl;
import app.ui.AppComponent;
import app.ui.FragmentComponentImpl;
import app.ui.binding.SearchBinding;
import app.ui.binding.SelectedContactsBinding;

/**
 * The fragment component's providers: 0 the contacts picker's
 * binding, 1 the apply screen's permission dialog, 2 the selected contacts binding.
 */
public final class FragmentBindingProvider implements dagger.internal.Provider<Object> {
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public final ActivityComponentImpl activityComponent;
    public final FragmentComponentImpl fragmentComponent;
    /**
     * Selects the branch in get; since it never changes, one provider instance always yields the
     * same kind of object.
     */
    public final int id;

    public FragmentBindingProvider(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent,
                ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent, int id) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 0:
                return SearchBinding.inflate(this.activityComponent.activity.getLayoutInflater());
            case 1:
                return new Dialog(this.activityComponent.activity);
            case 2:
                return SelectedContactsBinding.inflate(this.activityComponent.activity.getLayoutInflater());
            default:
                // An id with no branch is a wiring error, reported with the id itself as the
                // message.
                throw new AssertionError(this.id);
        }
    }
}
