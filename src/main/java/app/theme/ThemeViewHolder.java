package app.theme;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.recycler.ItemHolder;
import app.tracking.ThemeRowBinding;

public final class ThemeViewHolder extends ItemHolder {

    public final ThemeRowBinding binding;

    public ThemeViewHolder(ThemeRowBinding binding) {
        // Both branches pass the same root, so variant does not change the item view. That view
        // must be a ConstraintLayout.
        super(binding.variant == 7 ? (ConstraintLayout) binding.root : (ConstraintLayout) binding.root);
        this.binding = binding;
    }

}
