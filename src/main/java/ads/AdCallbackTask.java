/*
 * Defers one of three small actions on an InterstitialManager so they can be posted to run later:
 * invoking its callback, reporting onFinished to its listener, or turning showEnabled back on.
 */
package ads;

/**
 * A deferred call on an {@link InterstitialManager}, chosen by {@code action}.
 */
public final class AdCallbackTask implements Runnable {

    public final int action;
    public final InterstitialManager controller;

    @Override
    public final void run() {
        int action = this.action;
        InterstitialManager controller = this.controller;
        // Any action other than 1 or 2 behaves like 0 and invokes the manager's callback.
        switch (action) {
            case 0:
                controller.invokeCallback();
                return;
            case 1:
                {
                    InterstitialControllerListener listener = controller.callback;
                    // Reports only while timeoutPending is still set, so a run after it has been
                    // cleared does nothing.
                    if (listener != null && controller.timeoutPending) {
                        listener.onFinished();
                    }
                    return;
                }
            case 2:
                controller.showEnabled = true;
                return;
            default:
                controller.invokeCallback();
                return;
        }
    }

    public AdCallbackTask(InterstitialManager controller, int action) {
        this.action = action;
        this.controller = controller;
    }
}
