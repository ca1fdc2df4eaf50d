// Stand-in for Hilt's ServiceComponentManager: builds (once) the project's service component from the
// application's singleton component.
package dagger.hilt.android.internal.managers;

import android.app.Service;

import app.provider.ValueSupplier;
import app.ui.AppComponent;
import app.ui.ServiceComponentImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ServiceComponentManager {
    private final Provider<Object> component;

    public ServiceComponentManager(Service service) {
        this.component = DoubleCheck.provider(() -> new ServiceComponentImpl((AppComponent) ((ValueSupplier) service.getApplication()).get()));
    }

    public Object generatedComponent() {
        return this.component.get();
    }
}
