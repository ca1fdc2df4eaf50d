/*
 * Wraps an AppComponent for service-level injection, implementing the call-listener injector
 * interface.
 */
package app.ui;

public final class ServiceComponentImpl implements callstate.CallListenerInjector, dagger.hilt.internal.GeneratedComponent {
    public final AppComponent appComponent;

    public ServiceComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
