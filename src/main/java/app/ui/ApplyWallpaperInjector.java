package app.ui;

/**
 * The generated injector for ApplyWallpaper: the component the injection site casts to.
 */
public interface ApplyWallpaperInjector {
}
