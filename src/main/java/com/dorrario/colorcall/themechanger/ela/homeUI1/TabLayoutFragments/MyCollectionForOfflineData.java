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
import com.dorrario.colorcall.themechanger.ela.databinding.FragmentMyCollectionForOfflineDataBinding;

import app.ui.BaseThemedFragment;

import handlers.OfflineImageCallback;

import java.util.ArrayList;
import java.util.Collections;

import checks.Checks;
import m9.a_2;

public final class MyCollectionForOfflineData extends BaseThemedFragment {
    public FragmentMyCollectionForOfflineDataBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        a_2.i("view", view);

        // Twenty bundled drawables, with no file paths.
        ArrayList images = Checks.arrayListOf(new Images[]{new Images("", R.drawable.n_img1), new Images("", R.drawable.n_img2), new Images("", R.drawable.n_img3), new Images("", R.drawable.n_img4), new Images("", R.drawable.n_img5), new Images("", R.drawable.n_img6), new Images("", R.drawable.n_img7), new Images("", R.drawable.n_img8), new Images("", R.drawable.n_img9), new Images("", R.drawable.n_img10), new Images("", R.drawable.n_img11), new Images("", R.drawable.n_img12), new Images("", R.drawable.n_img13), new Images("", R.drawable.n_img14), new Images("", R.drawable.n_img15), new Images("", R.drawable.n_img16), new Images("", R.drawable.n_img17), new Images("", R.drawable.n_img18), new Images("", R.drawable.n_img19), new Images("", R.drawable.n_img20)});
        // Reshuffled each time J runs, so the order changes with every new view.
        Collections.shuffle(images);
        Images[] imageArray = (Images[]) images.toArray(new Images[0]);
        // Callback and adapter share the same shuffled list instance.
        ListAdapter multiTypeAdapter = new MultiTypeAdapter(2, new OfflineImageCallback(images, 5, this));
        FragmentMyCollectionForOfflineDataBinding offlineBinding = this.binding;
        if (offlineBinding == null) {
            a_2.R("binding");
            throw null;
        }
        RecyclerView recyclerView = offlineBinding.getRoot();
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        offlineBinding.getRoot().setAdapter(multiTypeAdapter);
        multiTypeAdapter.submitList(images);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        a_2.i("inflater", layoutInflater);
        // The layout's root must be a RecyclerView: it is cast directly and used as both root and
        // list.
        View inflate = layoutInflater.inflate(R.layout.fragment_my_collection_for_offline_data, viewGroup, false);
        if (inflate != null) {
            RecyclerView recyclerView = (RecyclerView) inflate;
            this.binding = new FragmentMyCollectionForOfflineDataBinding(recyclerView);
            RecyclerView recyclerView2 = binding.getRoot();
            a_2.h("binding.root", recyclerView2);
            return recyclerView2;
        }
        // Reached only if inflation returned null.
        throw new NullPointerException("rootView");
    }
}
