/*
 * Inflates the live categories layout and looks up its views once, so callers read fields instead
 * of calling findViewById. inflate always inflates the layout unattached, adds the root to the
 * parent itself when asked, and then the private constructor fills the fields. getRoot returns the
 * view that the fragment shows.
 */
package com.dorrario.colorcall.themechanger.ela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrario.colorcall.themechanger.ela.R;

import layouts.NoInternetScreenBinding;

/** View binding of fragment_data_holder_recycler_view: the live categories grid, its progress bar and no-internet panel. */
public final class FragmentDataHolderRecyclerViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView wallpaperRV;
    public final ProgressBar pB;
    public final NoInternetScreenBinding noInternet;

    private FragmentDataHolderRecyclerViewBinding(View root) {
        // The layout's root must be a ConstraintLayout, or construction throws ClassCastException.
        this.rootView = (ConstraintLayout) root;
        this.wallpaperRV = root.findViewById(R.id.wallpaperRV);
        this.pB = root.findViewById(R.id.pB);
        // The included no-internet layout gets its own binding, so its views are reached through
        // noInternet.
        this.noInternet = NoInternetScreenBinding.bind(root.findViewById(R.id.noInternet));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentDataHolderRecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent still builds the root's layout params for it. When attachToParent is
        // true, the parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_data_holder_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentDataHolderRecyclerViewBinding(root);
    }
}
