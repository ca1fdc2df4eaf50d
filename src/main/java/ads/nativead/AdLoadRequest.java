/*
 * Holds the loader, activity and preload flag of one ad request; NativeEventTracker reads them
 * when the load fails and retries only preloads.
 */
package ads.nativead;

import android.app.Activity;

public final class AdLoadRequest {
    public final NativeAdLoader controller;
    public final Activity activity;
    public final boolean preload;

    public AdLoadRequest(final NativeAdLoader controller, final Activity activity, final boolean preload) {
        this.controller = controller;
        this.activity = activity;
        this.preload = preload;
    }
}
