package app.ui;

/**
 * The generated injector for TutorialActivity: the component the injection site casts to.
 */
public interface TutorialActivityInjector {
}
