package app.theme;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrario.colorcall.themechanger.ela.databinding.SingleRowForViewPagerAdapterForApplywallpaperBinding;

/**
 * Holder for one row. The view passed to super is cast to ConstraintLayout, so a binding with any
 * other view type fails here.
 */
public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public final SingleRowForViewPagerAdapterForApplywallpaperBinding binding;
    public final WallpaperContactAdapter adapter;

    public ImageViewHolder(WallpaperContactAdapter adapter, SingleRowForViewPagerAdapterForApplywallpaperBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

}
