/*
 * Holder for a more-apps row. It keeps the binding for the icon and title, plus the owning
 * adapter, which ClickHandler receives at bind time. The root must be a ConstraintLayout.
 */
package app.theme;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindings.LayoutBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RowViewHolder extends RecyclerView.ViewHolder {

    public static final int ROW_TYPE = 0;

    public final LayoutBinding binding;
    public final MultiTypeAdapter adapter;

    public RowViewHolder(MultiTypeAdapter adapter, LayoutBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

}
