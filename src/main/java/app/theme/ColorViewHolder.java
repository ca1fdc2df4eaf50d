/*
 * Holds the swatch binding and attaches one ItemClickListener of kind 0 when the holder is
 * created. The listener reads the holder's position at click time, so rebinding needs no new
 * listener.
 */
package app.theme;

import app.ui.binding.SingleViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ColorViewHolder extends RecyclerView.ViewHolder {

    public final SingleViewBinding binding;

    public ColorViewHolder(ColorAdapter adapter, SingleViewBinding binding) {
        super((ShapeableImageView) binding.root);
        this.binding = binding;
        ((ShapeableImageView) binding.root).setOnClickListener(new ItemClickListener(this, adapter, 0));
    }

}
