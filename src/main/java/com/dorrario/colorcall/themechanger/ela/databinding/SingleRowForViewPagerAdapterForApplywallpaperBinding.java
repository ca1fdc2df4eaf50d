package com.dorrario.colorcall.themechanger.ela.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of single_row_for_view_pager_adapter_for_applywallpaper, one preview page of the apply screen. */
public final class SingleRowForViewPagerAdapterForApplywallpaperBinding {
    private final ConstraintLayout rootView;
    public final ImageView imgBackground;

    public SingleRowForViewPagerAdapterForApplywallpaperBinding(ConstraintLayout rootView, ImageView imgBackground) {
        this.rootView = rootView;
        this.imgBackground = imgBackground;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
