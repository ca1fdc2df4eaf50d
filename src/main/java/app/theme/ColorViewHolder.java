package app.theme;

import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The click listener (kind 0) is registered once per holder at creation and reads the position on
 * each click.
 */
public final class ColorViewHolder extends RecyclerView.ViewHolder {

    public final m3_2 binding;

    public ColorViewHolder(ColorAdapter adapter, m3_2 binding) {
        super((ShapeableImageView) binding.w);
        this.binding = binding;
        ((ShapeableImageView) binding.w).setOnClickListener(new ItemClickListener(this, adapter, 0));
    }

}
