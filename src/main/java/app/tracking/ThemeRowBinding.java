package app.tracking;

import android.view.View;

/**
 * View binding of a theme row (root ConstraintLayout); variant is the number the release build gave its layout among
 * its merged bindings.
 */
public final class ThemeRowBinding {
    public final View root;
    public final int variant;

    public ThemeRowBinding(View root, int variant) {
        this.root = root;
        this.variant = variant;
    }
}
