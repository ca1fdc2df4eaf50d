/*
 * Gives the home screen typed access to its tab bar, pager, settings button and banner frame. The
 * static inflate creates the view tree, optionally attaches it to the parent, and hands the root
 * to the private constructor. The constructor resolves each field by id once. Callers keep the
 * binding and use getRoot as the fragment's view.
 */
package com.dorrario.colorcall.themechanger.ela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrario.colorcall.themechanger.ela.R;
import com.google.android.material.tabs.TabLayout;

/** View binding of fragment_home_u_i: the home screen's tabs, pager, settings button and banner frame. */
public final class FragmentHomeUIBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout bannerAd;
    public final AppCompatImageView imgSettingBtn;
    public final TabLayout myTabLayout;
    public final ViewPager2 myViewPager;

    private FragmentHomeUIBinding(View root) {
        // The cast requires a ConstraintLayout root; any other root type throws
        // ClassCastException.
        this.rootView = (ConstraintLayout) root;
        this.bannerAd = root.findViewById(R.id.bannerAd);
        this.imgSettingBtn = root.findViewById(R.id.imgSettingBtn);
        this.myTabLayout = root.findViewById(R.id.myTabLayout);
        // The pager found here is the one a HomeUIViewPagerAdapter can fill with the three
        // wallpaper tabs.
        this.myViewPager = root.findViewById(R.id.myViewPager);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeUIBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false, and the parent only supplies layout
        // params. Attaching happens below through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_u_i, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentHomeUIBinding(root);
    }
}
