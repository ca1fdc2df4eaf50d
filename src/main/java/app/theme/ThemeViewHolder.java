/*
 * Holder wrapping a ThemeRowBinding whose root must be a ConstraintLayout.
 */
package app.theme;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;
import app.tracking.ThemeRowBinding;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {

    public final ThemeRowBinding binding;

    public ThemeViewHolder(ThemeRowBinding binding) {
        // Both branches cast the same root, so variant does not change the item view.
        super(binding.variant == 7 ? (ConstraintLayout) binding.root : (ConstraintLayout) binding.root);
        this.binding = binding;
    }

}
