/*
 * Shows the wallpapers of one category in a two-column grid, with the category name as the title,
 * a back arrow and an ad slot. onCreateView inflates the layout, looks up five required views into
 * binding and wires the back arrow. onViewCreated reads "screen_name" and "model_list" from the
 * fragment arguments into categoryName and wallpapers, then builds a LiveAdapter from them and
 * attaches it. categoryName serves as the adapter's screen name, the ad label and the title text,
 * so the screen cannot be shown without an arguments bundle.
 */
package com.dorrario.colorcall.themechanger.ela;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import callbacks.ScreenValueCallback;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrario.colorcall.themechanger.ela.apiCalling.model.Images;

import kotlin.jvm.internal.Reflection;

import androidx.core.os.BuildCompat;
import androidx.core.os.BundleCompat;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

import checks.Checks;

import app.ui.ClickListener;
import app.ui.SingleCategoryWallpapersArgs;

import viewbinding.SelectWallpaperBinding;

import ads.nativead.NativeAdFragment;

import config.AdConfig;

import app.wallpaper.LiveAdapter;

import coil.Coil;
import coil.ImageLoader;

public final class SingleCategoryWallpapers extends NativeAdFragment {
    public SelectWallpaperBinding binding;
    /**
     * Filled from the "screen_name" argument in onViewCreated; each of its three reads below
     * throws through Checks while it is null.
     */
    public String categoryName;
    /**
     * Replaced by the "model_list" argument when that argument is present; otherwise this empty
     * list is submitted and the grid shows nothing.
     */
    public ArrayList wallpapers = new ArrayList<>();

    public SingleCategoryWallpapers() {
        // Looks up the Kotlin class object for SingleCategoryWallpapersArgs and discards it; the
        // arguments themselves are read straight from the bundle in onViewCreated.
        Reflection.getOrCreateKotlinClass(SingleCategoryWallpapersArgs.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("view", view);
        // With no arguments bundle, categoryName stays null and the first check below throws.
        Bundle bundle = getArguments();
        String screenName;
        if (bundle != null) {
            // A missing "screen_name" yields the empty-string default, so whenever a bundle
            // exists, categoryName is set.
            String category = bundle.getString("screen_name", "");
            if (category != null) {
                this.categoryName = category;
            }
            ArrayList modelList;
            // The typed BundleCompat lookup runs only when SDK_INT is at least 33 and BuildCompat
            // accepts the codename check; any other device uses the untyped
            // getParcelableArrayList. A null result leaves wallpapers unchanged.
            if (Build.VERSION.SDK_INT >= 33 && BuildCompat.isAtLeastPreReleaseCodename("UpsideDownCake", Build.VERSION.CODENAME)) {
                modelList = BundleCompat.getParcelableArrayList(bundle, "model_list", Images.class);
            } else {
                modelList = bundle.getParcelableArrayList("model_list");
            }
            if (modelList != null) {
                this.wallpapers = modelList;
            }
        }
        FragmentActivity activity = requireActivity();
        ImageLoader imageLoader = Coil.imageLoader(requireContext());
        if (categoryName != null) {
            screenName = categoryName;
        } else {
            Checks.throwUninitializedPropertyAccessException("SCREEN_NAME");
            throw null;
        }
        ScreenValueCallback wallpaperClickHandler = new ScreenValueCallback(8, this);
        ListAdapter adapter = new LiveAdapter(activity, imageLoader, screenName, wallpaperClickHandler);
        // The list is submitted before the adapter is attached to the grid on the last line of
        // this method.
        adapter.submitList(this.wallpapers);
        SelectWallpaperBinding binding = this.binding;
        if (binding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean isEnabled = AdConfig.showCategoryAd;
        LinearLayout adFrame = binding.adFrame;
        Checks.checkNotNullExpressionValue("adFrame", adFrame);
        // categoryName is not changed between these checks, so this check and the next give the
        // same value as the first one.
        if (categoryName != null) {
            screenName = categoryName;
        } else {
            Checks.throwUninitializedPropertyAccessException("SCREEN_NAME");
            throw null;
        }
        requestAd(isEnabled, adFrame, screenName);
        TextView categoryTitle = binding.categoryTitle;
        if (this.categoryName != null) {
            screenName = categoryName;
        } else {
            Checks.throwUninitializedPropertyAccessException("SCREEN_NAME");
            throw null;
        }
        categoryTitle.setText(screenName);
        RecyclerView wallpapersRv = binding.wallpapersRv;
        // A span count of 2 puts two wallpapers per row; for example, five wallpapers fill three
        // rows, with one item in the last row.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
        wallpapersRv.setLayoutManager(layoutManager);
        binding.wallpapersRv.setAdapter(adapter);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("inflater", inflater);
        View view = inflater.inflate(R.layout.fragment_select_wallpaper, container, false);
        // Holds the id of the child view being looked up, reported if it is missing
        int missingId = R.id.CustomTab;
        ConstraintLayout customTab = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.CustomTab);
        if (customTab != null) {
            missingId = R.id.adFrame;
            LinearLayout adFrame = (LinearLayout) ViewBindings.findChildViewById(view, R.id.adFrame);
            if (adFrame != null) {
                missingId = R.id.backArrow;
                AppCompatImageView backArrow = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.backArrow);
                if (backArrow != null) {
                    missingId = R.id.categoryTitle;
                    TextView categoryTitle = (TextView) ViewBindings.findChildViewById(view, R.id.categoryTitle);
                    if (categoryTitle != null) {
                        missingId = R.id.wallpapersFromRv;
                        RecyclerView wallpapersRv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.wallpapersFromRv);
                        if (wallpapersRv != null) {
                            // The final argument is the layoutType read by the switch below; both
                            // branches of that switch return binding.root, so the value does not
                            // change the result.
                            this.binding = new SelectWallpaperBinding((ConstraintLayout) view, customTab, adFrame, backArrow,
                                    categoryTitle, wallpapersRv, 6);
                            AppCompatImageView backArrowView = this.binding.backArrow;
                            // The back arrow is wired here in onCreateView rather than in
                            // onViewCreated, right after binding is assigned.
                            ClickListener listener = new ClickListener(4, this);

                            backArrowView.setOnClickListener(listener);
                            SelectWallpaperBinding binding = this.binding;
                            if (binding == null) {
                                Checks.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ConstraintLayout root;
                            switch (binding.layoutType) {
                                case 5:
                                    root = binding.root;
                                    break;
                                default:
                                    root = binding.root;
                                    break;
                            }
                            Checks.checkNotNullExpressionValue("binding.root", root);
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
