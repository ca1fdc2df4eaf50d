package app.wallpaper;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ImageRowBinding;
import app.theme.ItemClickListener;

/** Picture of a category's grid (LiveAdapter); a tap hands its item to the adapter's listener. */
public final class LiveHolder extends RecyclerView.ViewHolder {
    public static final int TYPE = 2;
    public final ImageRowBinding binding;

    public LiveHolder(LiveAdapter adapter, ImageRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().setOnClickListener(new ItemClickListener(this, adapter, 2));
    }
}
