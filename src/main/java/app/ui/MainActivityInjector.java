package app.ui;

/**
 * The generated injector for MainActivity: the component the injection site casts to.
 */
public interface MainActivityInjector {
}
