package callbacks;

/**
 * Told by the native ad loader what became of the ad a screen waits for.
 */
public interface AdCallback {
    /** The loader let go of this callback (another took its place); nothing to show or hide. */
    void onAdFailed();

    /** An ad arrived and can be shown. */
    void show();

    /** No ad will come (failed, ads off or no connection): the container is hidden. */
    void hide();

    /** The loader's name for hide(). */
    default void onAdUnavailable() {
        hide();
    }

    /** The loader's name for onAdFailed(). */
    default void onAdReleased() {
        onAdFailed();
    }
}
