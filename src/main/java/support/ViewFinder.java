package support;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view-binding lookup; it calls ViewBindings.findChildViewById.
 */
public class ViewFinder {
    protected ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
