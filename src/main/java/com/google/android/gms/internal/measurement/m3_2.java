package com.google.android.gms.internal.measurement;

import android.view.View;

/**
 * View binding of the one-view layouts (the release build merged their bindings into this class): w is the root and
 * x the view the code uses; kind tells the layout: 18 = fragment_my_collection_for_offline_data (root RecyclerView),
 * 19 = single_row_for_colors (root ShapeableImageView), 20 = the apply-screen pager row (imgBackground).
 */
public final class m3_2 {
    public final Object w;
    public final int kind;
    public final Object x;

    public m3_2(View w, int kind, View x) {
        this.w = w;
        this.kind = kind;
        this.x = x;
    }
}
