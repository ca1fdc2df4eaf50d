package com.dorrario.colorcall.themechanger.ela.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrario.colorcall.themechanger.ela.R;
import com.google.android.material.button.MaterialButton;

/** View binding of layout_live_no_internet, the no-internet panel (with its retry button) of the live categories tab. */
public final class LayoutLiveNoInternetBinding {
    private final ConstraintLayout rootView;
    public final ImageView imageView;
    public final TextView textView;
    public final MaterialButton button;

    private LayoutLiveNoInternetBinding(View root) {
        this.rootView = (ConstraintLayout) root;
        this.imageView = root.findViewById(R.id.imageView);
        this.textView = root.findViewById(R.id.textView);
        this.button = root.findViewById(R.id.button);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutLiveNoInternetBinding bind(View root) {
        return new LayoutLiveNoInternetBinding(root);
    }
}
