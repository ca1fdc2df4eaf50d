/*
 * Turns each animator frame into a whole-number percentage; rounding happens once, so the bar and
 * the label show the same figure.
 */
package callbacks;

import android.animation.ValueAnimator;

import app.ui.binding.LoadingStatusBinding;

/**
 * Animation listener chosen by kind; kind 1 shows the splash progress (0-100) in its bar and text.
 */
public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object owner;
    public final int kind;
    public final Object target;

    public ProgressAnimationListener(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (this.kind == 1) {
            LoadingStatusBinding binding = (LoadingStatusBinding) this.target;
            // The animator must produce Float values or this cast throws; for example 42.6 rounds
            // to 43, shown as "43%".
            int percent = Math.round((Float) animation.getAnimatedValue());
            binding.loadingIndicator.setProgress(percent);
            binding.statusText.setText(percent + "%");
        }
    }
}
