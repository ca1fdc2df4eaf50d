// Stand-in for Hilt's ActivityComponentManager: builds (once) the project's activity component, with its retained
// parent, from the application's singleton component.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import app.provider.ValueSupplier;
import app.ui.ActivityComponentImpl;
import app.ui.ActivityRetainedComponentImpl;
import app.ui.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityComponentManager {
    private final Provider<Object> component;

    public ActivityComponentManager(Activity activity) {
        this.component = DoubleCheck.provider(() -> {
            AppComponent app = (AppComponent) ((ValueSupplier) activity.getApplication()).get();
            return new ActivityComponentImpl(app, new ActivityRetainedComponentImpl(app), activity);
        });
    }

    public Object generatedComponent() {
        return this.component.get();
    }
}
