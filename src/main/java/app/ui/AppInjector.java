package app.ui;

/**
 * The generated injector for App: the component the injection site casts to.
 */
public interface AppInjector {
}
