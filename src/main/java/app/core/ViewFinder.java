package app.core;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view-binding lookup as the release build renamed it here; it is ViewBindings.findChildViewById.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
