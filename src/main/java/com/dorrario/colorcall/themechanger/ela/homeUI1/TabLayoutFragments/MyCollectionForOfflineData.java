/*
 * Shows twenty bundled drawable images in a two-column grid, in a random order each time the view
 * is created. onCreateView wraps the inflated RecyclerView in a SingleViewBinding. onViewCreated
 * builds the list, shuffles it, and hands it both to the adapter's OfflineImageCallback and to
 * submitList.
 */
package com.dorrario.colorcall.themechanger.ela.homeUI1.TabLayoutFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.MultiTypeAdapter;

import com.dorrario.colorcall.themechanger.ela.R;
import com.dorrario.colorcall.themechanger.ela.apiCalling.model.Images;
import app.ui.binding.SingleViewBinding;

import app.ui.BaseThemedFragment;

import handlers.OfflineImageCallback;

import java.util.ArrayList;
import java.util.Collections;

import checks.Checks;

public final class MyCollectionForOfflineData extends BaseThemedFragment {
    /**
     * Set in onCreateView. onViewCreated throws if it is missing.
     */
    public SingleViewBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("view", view);

        // Each item carries a drawable resource id and no path, unlike the file-path items in
        // DownloadedWallpapers.
        ArrayList images = Checks.arrayListOf(new Images[]{new Images(null, R.drawable.n_img1, 1, null), new Images(null, R.drawable.n_img2, 1, null), new Images(null, R.drawable.n_img3, 1, null), new Images(null, R.drawable.n_img4, 1, null), new Images(null, R.drawable.n_img5, 1, null), new Images(null, R.drawable.n_img6, 1, null), new Images(null, R.drawable.n_img7, 1, null), new Images(null, R.drawable.n_img8, 1, null), new Images(null, R.drawable.n_img9, 1, null), new Images(null, R.drawable.n_img10, 1, null), new Images(null, R.drawable.n_img11, 1, null), new Images(null, R.drawable.n_img12, 1, null), new Images(null, R.drawable.n_img13, 1, null), new Images(null, R.drawable.n_img14, 1, null), new Images(null, R.drawable.n_img15, 1, null), new Images(null, R.drawable.n_img16, 1, null), new Images(null, R.drawable.n_img17, 1, null), new Images(null, R.drawable.n_img18, 1, null), new Images(null, R.drawable.n_img19, 1, null), new Images(null, R.drawable.n_img20, 1, null)});
        // Reshuffled each time onViewCreated runs, so the order changes with every new view.
        Collections.shuffle(images);
        // The callback gets the same list instance that is submitted below, so both see the
        // shuffled order.
        ListAdapter multiTypeAdapter = new MultiTypeAdapter(2, new OfflineImageCallback(images, 5, this));
        SingleViewBinding offlineBinding = this.binding;
        if (offlineBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) offlineBinding.view;
        // Two columns, matching the downloaded wallpapers grid.
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        ((RecyclerView) offlineBinding.view).setAdapter(multiTypeAdapter);
        multiTypeAdapter.submitList(images);
    }

    /**
     * The layout's root must itself be a RecyclerView, or the cast throws ClassCastException. The
     * same view serves as both the binding root and its single view, which onViewCreated casts
     * back to RecyclerView.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.fragment_my_collection_for_offline_data, viewGroup, false);
        if (inflate != null) {
            RecyclerView recyclerView = (RecyclerView) inflate;
            this.binding = new SingleViewBinding(recyclerView, 18, recyclerView);
            RecyclerView recyclerView2 = (RecyclerView) binding.root;
            Checks.checkNotNullExpressionValue("binding.root", recyclerView2);
            return recyclerView2;
        }
        throw new NullPointerException("rootView");
    }
}
