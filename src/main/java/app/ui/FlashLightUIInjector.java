package app.ui;

/**
 * The generated injector for FlashLightUI: the component the injection site casts to.
 */
public interface FlashLightUIInjector {
}
