package app.contacts;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.theme.WallpaperContactAdapter;

import app.ui.binding.SharedViewBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the binding whose root view is a ConstraintLayout. No click listeners are set here.
 */
public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public final WallpaperContactAdapter adapter;
    public final SharedViewBinding binding;

    public ContactViewHolder(WallpaperContactAdapter wallpaperContactAdapter, SharedViewBinding viewBinding) {
        super((ConstraintLayout) viewBinding.root);
        this.adapter = wallpaperContactAdapter;
        this.binding = viewBinding;
    }
}
