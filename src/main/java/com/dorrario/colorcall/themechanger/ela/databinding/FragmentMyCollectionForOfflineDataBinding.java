package com.dorrario.colorcall.themechanger.ela.databinding;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_my_collection_for_offline_data, whose root is the grid itself. */
public final class FragmentMyCollectionForOfflineDataBinding {
    private final RecyclerView rootView;

    public FragmentMyCollectionForOfflineDataBinding(RecyclerView rootView) {
        this.rootView = rootView;
    }

    public RecyclerView getRoot() {
        return rootView;
    }
}
