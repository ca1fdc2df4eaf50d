package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the exit screen's views; the constructor only stores them.
 */
public final class ExitAppScreenBinding {
    public final ConstraintLayout root;
    public final TextView textView6;
    public final TextView textView7;

    public ExitAppScreenBinding(ConstraintLayout root, TextView textView6, TextView textView7) {
        this.root = root;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }
}
