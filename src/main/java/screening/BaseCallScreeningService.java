/*
 * Injects the settings store into the screening service before the platform's onCreate runs.
 */
package screening;

import android.telecom.CallScreeningService;

import app.ui.ServiceComponentImpl;

import com.dorrario.colorcall.themechanger.ela.testApp.SimpleCallScreeningService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * Hilt base of SimpleCallScreeningService: injects the settings store once, when the service is created.
 */
public abstract class BaseCallScreeningService extends CallScreeningService {
    public boolean injected = false;

    @Override
    public void onCreate() {
        // The flag stops a repeat onCreate on the same instance from injecting again; the cast
        // requires every subclass to be SimpleCallScreeningService.
        if (!injected) {
            injected = true;
            ServiceComponentImpl component = (ServiceComponentImpl) new ServiceComponentManager(this).generatedComponent();
            ((SimpleCallScreeningService) this).preference = component.appComponent.mySharedPreference();
        }
        // Called after injection, so the field is already set when super.onCreate runs.
        super.onCreate();
    }
}
