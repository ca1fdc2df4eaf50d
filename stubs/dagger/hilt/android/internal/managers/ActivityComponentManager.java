// Stand-in for Hilt's ActivityComponentManager: builds the project's activity component (with its retained parent)
// from the application's singleton component.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import app.provider.ValueSupplier;
import app.ui.ActivityComponentImpl;
import app.ui.ActivityRetainedComponentImpl;
import app.ui.AppComponent;

public final class ActivityComponentManager {
    private final Activity activity;
    private volatile Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    public Object generatedComponent() {
        if (this.component == null) {
            synchronized (this) {
                if (this.component == null) {
                    AppComponent app = (AppComponent) ((ValueSupplier) this.activity.getApplication()).get();
                    this.component = new ActivityComponentImpl(app, new ActivityRetainedComponentImpl(app), this.activity);
                }
            }
        }
        return this.component;
    }
}
