package e;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;

import widgets.NestedBinding;

/**
 * View binding of the flashlight screen's included seek-bar layout (seek_bar_layout: layout_frame and the slider).
 * kind is the number the release build gave this layout among its merged bindings (19).
 */
public final class BindingHolder implements NestedBinding {
    public final ConstraintLayout root;
    public final FrameLayout layoutFrame;
    public final Slider slider;
    public final int kind;

    public BindingHolder(ConstraintLayout root, FrameLayout layoutFrame, Slider slider, int kind, int flags) {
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
