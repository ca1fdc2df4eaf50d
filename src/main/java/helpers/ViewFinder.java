package helpers;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view-binding lookup as the release build renamed it here; it is ViewBindings.findChildViewById. launch is
 * async.ViewFinder's.
 */
public final class ViewFinder extends async.ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
