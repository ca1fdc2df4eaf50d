package app.wallpaper.callbacks;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import com.dorrario.colorcall.themechanger.ela.R;
import com.dorrario.colorcall.themechanger.ela.apiCalling.model.Images;
import com.dorrario.colorcall.themechanger.ela.homeUI1.TabLayoutFragments.DownloadedWallpapers;
import com.google.android.material.imageview.ShapeableImageView;

import databinding.RateUsDialogBinding;

import gb.l_2;

import hb.h_2;

import m9.a_2;

import o8.f_2;

import rb.u_2;

import va.c_2;
import va.g_2;

public final class WallpaperDownloadCallback extends h_2 implements l_2 {
    // Selects which of the two callback bodies runs.
    public final int variant;
    public final DownloadedWallpapers fragment;

    @Override
    public final Object d(Object obj) {
        int themeAttr = R.attr.appThemes;
        g_2 result = g_2.a;
        int variant = this.variant;
        DownloadedWallpapers fragment = this.fragment;
        // Variant 0 expects a Boolean and every other variant expects an Images; any other
        // argument type fails the cast with ClassCastException.
        switch (variant) {
            case 0:
                Boolean it = (Boolean) obj;
                a_2.h("it", it);
                // A false flag changes nothing, so colors and image are only ever set here, never
                // reset.
                if (it.booleanValue()) {
                    RateUsDialogBinding rateUsDialogBinding = fragment.binding;
                    if (rateUsDialogBinding == null) {
                        // A null binding never reaches the styling code below; throw null raises
                        // NullPointerException.
                        a_2.R("binding");
                        throw null;
                    }
                    TypedValue outValue = new TypedValue();
                    // Passing true resolves references, so data holds the final color value rather
                    // than a resource id.
                    fragment.X().getTheme().resolveAttribute(themeAttr, outValue, true);
                    int color = outValue.data;
                    ((TextView) rateUsDialogBinding.textFirst).setTextColor(color);
                    ((TextView) rateUsDialogBinding.textSecond).setTextColor(color);
                    ((ShapeableImageView) rateUsDialogBinding.imageView).setImageResource(R.drawable.my_no_downloads_found);
                }
                return result;
            default:
                Images model = (Images) obj;
                a_2.i("model", model);
                // model_list carries the fragment's whole wallpaper list next to the selected item
                // under modelUser.
                c_2[] pairs = {new c_2("screen_name", "Download_Screen"), new c_2("model_list", fragment.wallpapers), new c_2("modelUser", model)};
                Bundle bundle = u_2.j(pairs);
                f_2.M(fragment).j(R.id.applyWallpaper, bundle, null);
                return result;
        }
    }

    public WallpaperDownloadCallback(DownloadedWallpapers downloadedWallpapers, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = downloadedWallpapers;
    }
}
