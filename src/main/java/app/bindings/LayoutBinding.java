package app.bindings;

import android.view.View;

/**
 * View binding of single_row_design_for_more_apps (root ConstraintLayout, imgIcon, tvAppName). Its caller passes
 * the number of this layout among the layouts that share a binding (20) as kind.
 */
public final class LayoutBinding {
    public final Object root;
    public final Object image;
    public final Object title;

    public LayoutBinding(View root, View image, View title, int kind, int flags) {
        this.root = root;
        this.image = image;
        this.title = title;
    }
}
