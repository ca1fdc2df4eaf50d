package app.ui;

/**
 * Holds the one AppComponent given at construction; the field is final.
 */
public final class ComponentHolder implements callstate.CallListenerInjector, dagger.hilt.internal.GeneratedComponent {
    public final AppComponent appComponent;

    public ComponentHolder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
