package widgets;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The shared binding of two-view layouts, told apart by kind: the flashlight screen's included
 * seek-bar layout (19: layout_frame and the slider) and the exit screen (18: its two texts).
 */
public final class BindingHolder implements NestedBinding {
    public final ConstraintLayout root;
    public final View layoutFrame;
    public final View slider;
    public final int kind;

    public BindingHolder(ConstraintLayout root, View layoutFrame, View slider, int kind, int flags) {
        this.root = root;
        this.layoutFrame = layoutFrame;
        this.slider = slider;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
