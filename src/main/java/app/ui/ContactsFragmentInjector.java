package app.ui;

/**
 * The generated injector for ContactsFragment: the component the injection site casts to.
 */
public interface ContactsFragmentInjector {
}
