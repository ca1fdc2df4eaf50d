package app.ui;

import android.view.View;
import app.ui.binding.SelectedContactsBinding;

/**
 * Hides parts of the selected-contacts screen. Type 0 hides the empty-state icon and text, any
 * other type hides the progress bar. 8 is View.GONE.
 */
final public class VisibilityRunnable implements Runnable {
    public final int type;
    public final SelectedContactsBinding binding;

    @Override
    public final void run() {
        int type = this.type;
        SelectedContactsBinding binding = this.binding;
        switch (type) {
            case 0:
                binding.emptyStateIcon.setVisibility(View.GONE);
                binding.emptyStateText.setVisibility(View.GONE);
                break;
            default:
                binding.progressBar.setVisibility(View.GONE);
        }
    }

    public VisibilityRunnable(SelectedContactsBinding binding, int type) {
        this.type = type;
        this.binding = binding;
    }
}
