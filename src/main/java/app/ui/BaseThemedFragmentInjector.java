package app.ui;

/**
 * The generated injector for BaseThemedFragment: the component the injection site casts to.
 */
public interface BaseThemedFragmentInjector {
}
