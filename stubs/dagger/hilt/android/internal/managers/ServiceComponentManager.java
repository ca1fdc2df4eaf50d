// Stand-in for Hilt's ServiceComponentManager: builds the project's service component from the application's
// singleton component.
package dagger.hilt.android.internal.managers;

import android.app.Service;

import app.provider.ValueSupplier;
import app.ui.AppComponent;
import app.ui.ComponentHolder;

public final class ServiceComponentManager {
    private final Service service;
    private volatile Object component;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    public Object generatedComponent() {
        if (this.component == null) {
            synchronized (this) {
                if (this.component == null) {
                    this.component = new ComponentHolder((AppComponent) ((ValueSupplier) this.service.getApplication()).get());
                }
            }
        }
        return this.component;
    }
}
