package app.wallpaper;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ImageRowBinding;
import app.theme.ItemClickListener;
import app.theme.MultiTypeAdapter;

/** Picture of the downloads and offline grids (MultiTypeAdapter viewType 2); a tap hands its item to the adapter's listener. */
public final class ImageHolder extends RecyclerView.ViewHolder {
    public static final int TYPE = 2;
    public final ImageRowBinding binding;

    public ImageHolder(MultiTypeAdapter adapter, ImageRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().setOnClickListener(new ItemClickListener(this, adapter, 1));
    }
}
