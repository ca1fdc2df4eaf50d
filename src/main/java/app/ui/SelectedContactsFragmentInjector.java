package app.ui;

/**
 * The generated injector for SelectedContactsFragment: the component the injection site casts to.
 */
public interface SelectedContactsFragmentInjector {
}
