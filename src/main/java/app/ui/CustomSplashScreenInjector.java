package app.ui;

/**
 * The generated injector for CustomSplashScreen: the component the injection site casts to.
 */
public interface CustomSplashScreenInjector {
}
