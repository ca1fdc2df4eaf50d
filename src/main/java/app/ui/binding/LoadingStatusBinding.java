/*
 * Holds the views of a loading status screen: the root layout, a progress indicator and a status
 * text. The constructor only stores them, so the caller must find each view.
 */
package app.ui.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LoadingStatusBinding {
    public final ConstraintLayout root;
    public final ProgressBar loadingIndicator;
    public final TextView statusText;

    public LoadingStatusBinding(ConstraintLayout root, ProgressBar loadingIndicator, TextView statusText) {
        this.root = root;
        this.loadingIndicator = loadingIndicator;
        this.statusText = statusText;
    }
}
