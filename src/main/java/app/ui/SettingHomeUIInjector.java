package app.ui;

/**
 * The generated injector for SettingHomeUI: the component the injection site casts to.
 */
public interface SettingHomeUIInjector {
}
