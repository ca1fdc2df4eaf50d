package app.wallpaper;

import androidx.recyclerview.widget.RecyclerView;

import app.category.CategoryRowBinding;
import app.theme.MultiTypeAdapter;

/** Row of the live categories grid (MultiTypeAdapter viewType 1); MultiTypeAdapter binds it and sets its click. */
public final class CategoryHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 1;
    public final MultiTypeAdapter adapter;
    public final CategoryRowBinding binding;

    public CategoryHolder(MultiTypeAdapter adapter, CategoryRowBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
