package app.ui;

import android.view.View;
import app.ui.binding.SelectedContactsBinding;

/**
 * Hides parts of the selected-contacts screen. Type 0 hides the empty-state icon and text, any
 * other kind hides the progress bar.
 */
final public class VisibilityRunnable implements Runnable {
    public final int kind;
    public final SelectedContactsBinding binding;

    @Override
    public final void run() {
        int kind = this.kind;
        SelectedContactsBinding binding = this.binding;
        switch (kind) {
            case 0:
                binding.emptyStateIcon.setVisibility(View.GONE);
                binding.emptyStateText.setVisibility(View.GONE);
                break;
            default:
                binding.progressBar.setVisibility(View.GONE);
        }
    }

    public VisibilityRunnable(SelectedContactsBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }
}
