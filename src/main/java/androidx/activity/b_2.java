package androidx.activity;

import android.view.View;

import app.ui.binding.SearchBinding;

/**
 * The app's merged runnables; kind picks the behaviour. Kind 10: the contact picker's list was applied,
 * so its progress bar and empty state are hidden.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 10: {
                SearchBinding binding = (SearchBinding) target;
                binding.progressBar.setVisibility(View.GONE);
                binding.emptyImage.setVisibility(View.GONE);
                binding.emptyText.setVisibility(View.GONE);
                return;
            }
        }
    }
}
