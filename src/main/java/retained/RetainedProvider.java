package retained;

import androidx.lifecycle.ViewModelStore;

import app.ui.ActivityRetainedComponentImpl;
import app.ui.AppComponent;

/**
 * The retained component's provider; id 0 is the store of the view models that outlive one activity instance.
 */
public final class RetainedProvider implements dagger.internal.Provider<Object> {
    public final AppComponent appComponent;
    public final int id;
    public final ActivityRetainedComponentImpl retainedComponent;

    public RetainedProvider(AppComponent appComponent, int id, ActivityRetainedComponentImpl retainedComponent) {
        this.appComponent = appComponent;
        this.id = id;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public Object get() {
        return new ViewModelStore();
    }
}
