package app.tracking;

import android.view.View;

/**
 * View binding of a theme row (root ConstraintLayout); variant is the number of its layout among the layouts that
 * share this binding.
 */
public final class ThemeRowBinding {
    public final View root;
    public final int variant;

    public ThemeRowBinding(View root, int variant) {
        this.root = root;
        this.variant = variant;
    }
}
