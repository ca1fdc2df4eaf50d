package app.contacts;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.theme.WallpaperContactAdapter;

import app.ui.binding.ContactRowBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the binding whose root view a is a ConstraintLayout. No click listeners are set here.
 */
public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public final WallpaperContactAdapter adapter;
    public final ContactRowBinding binding;

    public ContactViewHolder(WallpaperContactAdapter wallpaperContactAdapter, ContactRowBinding viewBinding) {
        super((ConstraintLayout) viewBinding.a);
        this.adapter = wallpaperContactAdapter;
        this.binding = viewBinding;
    }
}
