package app.theme;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.m3_2;

/**
 * Holder for one row. The view passed to super is cast to ConstraintLayout, so a binding with any
 * other view type fails here.
 */
public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public final m3_2 binding;
    public final WallpaperContactAdapter adapter;

    public ImageViewHolder(WallpaperContactAdapter adapter, m3_2 binding) {
        super((ConstraintLayout) binding.w);
        this.adapter = adapter;
        this.binding = binding;
    }

}
