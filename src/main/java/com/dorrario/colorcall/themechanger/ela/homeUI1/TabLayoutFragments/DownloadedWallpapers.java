/*
 * Lists the PNG files saved in the app's external files directory as a two-column grid, and shows
 * the no-downloads views instead when there are none. onCreateView builds the binding by hand, and
 * onViewCreated registers a LiveData observer and creates the adapter. loadDownloadedImages
 * rescans the directory, switches which view is visible and submits the list. It runs from
 * onViewCreated and again on every onResume, and it throws unless binding and myAdapter are both
 * set.
 */
package com.dorrario.colorcall.themechanger.ela.homeUI1.TabLayoutFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.MultiTypeAdapter;

import databinding.DownloadedWallpapersBinding;

import app.wallpaper.callbacks.WallpaperDownloadCallback;

import com.dorrario.colorcall.themechanger.ela.R;
import com.dorrario.colorcall.themechanger.ela.apiCalling.model.Images;
import com.google.android.material.imageview.ShapeableImageView;

import app.ui.BaseThemedFragment;
import app.ui.CallScreenUtils;

import java.io.File;
import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

import checks.Checks;

import observers.ObserverAdapter;

import kotlin.text.StringsKt;

public final class DownloadedWallpapers extends BaseThemedFragment {
    /**
     * Created in onViewCreated. loadDownloadedImages throws if it runs before that.
     */
    public MultiTypeAdapter myAdapter;
    public DownloadedWallpapersBinding binding;
    /**
     * Reused across scans: it is cleared and refilled in place, and this same instance is the one
     * submitted to the adapter.
     */
    public ArrayList wallpapers = new ArrayList();

    /**
     * Rescans so that files saved while the fragment was away appear. On first display this runs
     * right after the scan from onViewCreated, so the directory is read twice.
     */
    @Override
    public final void onResume() {
        super.onResume();
        loadDownloadedImages();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("view", view);

        // The observer is bound to the lifetime of getViewLifecycleOwner(), not to the fragment itself.
        MutableLiveData wallpaperEvents = CallScreenUtils.overlayVisibility;
        LifecycleOwner viewOwner = getViewLifecycleOwner();
        ObserverAdapter observer = new ObserverAdapter(4, new WallpaperDownloadCallback(this, 0));
        // Registering with the view owner removes the observer when the view is destroyed, so a
        // recreated view adds its own without piling up duplicates.
        wallpaperEvents.observe(viewOwner, observer);

        // binding is set in onCreateView. Reaching here without it fails.
        if (this.binding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Must exist before the loadDownloadedImages call below, which attaches it to the grid.
        this.myAdapter = new MultiTypeAdapter(2, new WallpaperDownloadCallback(this, 1));

        loadDownloadedImages();
    }

    /**
     * Each call reattaches the adapter and a new two-column GridLayoutManager, then rebuilds the
     * list from disk, so it can run any number of times while the view exists.
     */
    public final void loadDownloadedImages() {
        DownloadedWallpapersBinding downloadsBinding = this.binding;
        if (downloadsBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView recyclerView = downloadsBinding.content;
        MultiTypeAdapter multiTypeAdapter = this.myAdapter;
        if (multiTypeAdapter == null) {
            Checks.throwUninitializedPropertyAccessException("myAdapter");
            throw null;
        }
        recyclerView.setAdapter(multiTypeAdapter);

        DownloadedWallpapersBinding downloadsBinding3 = this.binding;
        if (downloadsBinding3 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView recyclerView2 = downloadsBinding3.content;
        recyclerView2.setLayoutManager(new GridLayoutManager(requireActivity(), 2));

        // Emptied before each scan, so the list holds only the files found now.
        this.wallpapers.clear();

        // getExternalFilesDir returns null when shared storage is unavailable, and listFiles
        // returns null on an I/O error. Either case leaves the list empty, so the no-downloads
        // views are shown.
        File externalFilesDir = requireActivity().getExternalFilesDir(null);
        if (externalFilesDir != null) {
            File[] listFiles = externalFilesDir.listFiles();
            if (listFiles != null) {
                for (File file : listFiles) {
                    Checks.checkNotNullExpressionValue("file", file);
                    String name = file.getName();
                    Checks.checkNotNullExpressionValue("name", name);
                    // substringAfterLast returns the empty default when a name has no dot, so such
                    // names are skipped. The match is case-sensitive: "a.b.png" is kept while
                    // "a.PNG" is not.
                    if (Checks.areEqual(StringsKt.substringAfterLast(name, '.', ""), "png")) {
                        ArrayList arrayList = this.wallpapers;
                        String file2 = file.toString();
                        Checks.checkNotNullExpressionValue("file.toString()", file2);
                        // The file's path string is stored in the item.
                        arrayList.add(new Images(file2, 0, 2, null));
                    }
                }
            }
        }

        // Visibility follows the list just scanned.
        if (!this.wallpapers.isEmpty()) {
            DownloadedWallpapersBinding downloadsBinding4 = this.binding;
            if (downloadsBinding4 == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // With files found, container is hidden and the grid shown. The else branch does the
            // reverse.
            downloadsBinding4.container.setVisibility(View.GONE);
            DownloadedWallpapersBinding downloadsBinding5 = this.binding;
            if (downloadsBinding5 == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            downloadsBinding5.content.setVisibility(View.VISIBLE);
        } else {
            DownloadedWallpapersBinding downloadsBinding6 = this.binding;
            if (downloadsBinding6 == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            downloadsBinding6.content.setVisibility(View.GONE);
            DownloadedWallpapersBinding downloadsBinding7 = this.binding;
            if (downloadsBinding7 == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            downloadsBinding7.container.setVisibility(View.VISIBLE);
        }

        ListAdapter listAdapter = this.myAdapter;
        if (listAdapter != null) {
            listAdapter.submitList(this.wallpapers);
        } else {
            Checks.throwUninitializedPropertyAccessException("myAdapter");
            throw null;
        }
    }

    /**
     * Builds the binding by hand. Before each lookup, missingId is moved to the id being looked
     * up, so when a child is absent the exception names that id. Example: if rvDownloads is
     * missing, the image and the no-downloads layout are found first, missingId holds
     * R.id.rvDownloads, and the message ends with its resource name.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.fragment_downloaded_wallpapers, viewGroup, false);
        int missingId = R.id.imgNoDownloadFound;
        ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.imgNoDownloadFound);
        if (imageView != null) {
            missingId = R.id.noDownloadsFoundLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.noDownloadsFoundLayout);
            if (constraintLayout != null) {
                missingId = R.id.rvDownloads;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvDownloads);
                if (recyclerView != null) {
                    missingId = R.id.tvNoDownloadFound1;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNoDownloadFound1);
                    if (textView != null) {
                        missingId = R.id.tvNoDownloadFound2;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNoDownloadFound2);
                        if (textView2 != null) {
                            this.binding = new DownloadedWallpapersBinding((ConstraintLayout) inflate, imageView, constraintLayout, recyclerView, textView, textView2, 5);
                            DownloadedWallpapersBinding downloadsBinding = this.binding;
                            if (downloadsBinding != null) {
                                switch (5) {
                                    case 5:
                                        ConstraintLayout constraintLayout2 = downloadsBinding.root;
                                        Checks.checkNotNullExpressionValue("binding.root", constraintLayout2);
                                        return constraintLayout2;
                                    default:
                                        ConstraintLayout constraintLayout3 = downloadsBinding.root;
                                        Checks.checkNotNullExpressionValue("binding.root", constraintLayout3);
                                        return constraintLayout3;
                                }
                            } else {
                                Checks.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so the message points to the
        // exact view id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
