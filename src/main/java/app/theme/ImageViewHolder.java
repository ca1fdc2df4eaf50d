/*
 * Holder for an image row that keeps the binding and the owning WallpaperContactAdapter. The
 * binding root must be a ConstraintLayout, because the constructor casts it.
 */
package app.theme;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SingleViewBinding;

public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public final SingleViewBinding binding;
    public final WallpaperContactAdapter adapter;

    public ImageViewHolder(WallpaperContactAdapter adapter, SingleViewBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

}
