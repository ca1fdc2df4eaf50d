package app.ui.binding;

import android.view.View;

/**
 * View binding of the one-view layouts, shared by them: root is the root and view the view the code uses; kind tells
 * the layout: 18 = fragment_my_collection_for_offline_data (root RecyclerView), 19 = single_row_for_colors (root
 * ShapeableImageView), 20 = the apply-screen pager row (imgBackground).
 */
public final class SingleViewBinding {
    public final Object root;
    public final int kind;
    public final Object view;

    public SingleViewBinding(View root, int kind, View view) {
        this.root = root;
        this.kind = kind;
        this.view = view;
    }
}
