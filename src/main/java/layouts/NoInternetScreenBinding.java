/*
 * Binds an already inflated no-internet panel to typed fields. bind looks up the image, the text
 * and the button in that order among the view's descendants. The first missing one stops the
 * search, and its id names the failure.
 */
package layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dorrario.colorcall.themechanger.ela.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout_no_internet, the "no internet" panel other layouts include: an image, a message and a
 * retry button.
 */
public final class NoInternetScreenBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final TextView textView;
    public final MaterialButton button;

    public NoInternetScreenBinding(ConstraintLayout root, ImageView imageView, TextView textView, MaterialButton button) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
        this.button = button;
    }

    public static NoInternetScreenBinding bind(View view) {
        // id is reassigned before each lookup so that on failure it still holds the missing view's
        // id; a layout lacking only R.id.button fails with that id's resource name.
        int id = R.id.imageView;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.button;
                MaterialButton button = ViewBindings.findChildViewById(view, id);
                if (button != null) {
                    // The passed view itself is the root; if it is not a ConstraintLayout this
                    // throws ClassCastException after all three children were found.
                    return new NoInternetScreenBinding((ConstraintLayout) view, imageView, textView, button);
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
