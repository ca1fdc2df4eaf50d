package app.theme;

import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.material.imageview.ShapeableImageView;

import app.recycler.ItemHolder;

/**
 * The click listener (kind 0) is registered once per holder at creation and reads the position on
 * each click.
 */
public final class ColorViewHolder extends ItemHolder {

    public final m3_2 binding;

    public ColorViewHolder(ColorAdapter adapter, m3_2 binding) {
        super((ShapeableImageView) binding.w);
        this.binding = binding;
        ((ShapeableImageView) binding.w).setOnClickListener(new ItemClickListener(this, adapter, 0));
    }

}
