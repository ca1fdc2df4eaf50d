/*
 * Defers a show attempt: when run it dismisses the manager's dialog and then calls showOrSkip with
 * the stored activity and listener. The action value does not change what runs, because both
 * branches make the same two calls in the same order.
 */
package ads;

import android.app.Activity;

import app.ui.ExitInterstitialCallback;

public final class InterstitialTask implements Runnable {

    public final int action;
    public final InterstitialManager controller;
    public final Activity activity;
    public final InterstitialControllerListener listener;

    @Override
    public final void run() {
        int action = this.action;
        InterstitialControllerListener listener = this.listener;
        Activity activity = this.activity;
        InterstitialManager controller = this.controller;
        switch (action) {
            case 0:
                controller.dismissDialog(activity);
                controller.showOrSkip(activity, listener);
                return;
            default:
                controller.dismissDialog(activity);
                controller.showOrSkip(activity, listener);
                return;
        }
    }

    /**
     * The ExitInterstitialCallback is stored in an InterstitialControllerListener field, so it
     * must be that type for this assignment to compile.
     */
    public InterstitialTask(InterstitialManager controller, Activity activity, ExitInterstitialCallback callback, int action) {
        this.action = action;
        this.controller = controller;
        this.activity = activity;
        this.listener = callback;
    }
}
