package rb;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view-binding lookup as the release build renamed it here; it is ViewBindings.findChildViewById.
 */
public final class u_2 {
    private u_2() {
    }

    public static <T extends View> T C(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
