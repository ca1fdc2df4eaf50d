package app.wallpaper.callbacks;

import android.os.Bundle;

import com.dorrario.colorcall.themechanger.ela.apiCalling.model.Images;
import com.dorrario.colorcall.themechanger.ela.apiCalling.model.ResponseDataModel;
import com.dorrario.colorcall.themechanger.ela.homeUI1.TabLayoutFragments.LiveWallpaperFragment;

import gb.l_2;

import hb.h_2;

import java.util.ArrayList;

import m9.a_2;

import o8.f_2;

import rb.u_2;

import va.c_2;
import va.g_2;

public final class LiveWallpaperCallback extends h_2 implements l_2 {
    // Selects which of the two callback bodies runs.
    public final int variant;
    public final LiveWallpaperFragment fragment;

    @Override
    public final Object d(Object obj) {
        g_2 result = g_2.a;
        int variant = this.variant;
        LiveWallpaperFragment fragment = this.fragment;
        // Variant 0 expects a Boolean and every other variant expects a ResponseDataModel; other
        // types fail the cast.
        switch (variant) {
            case 0:
                Boolean it = (Boolean) obj;
                a_2.h("it", it);
                // Only a true flag calls applyNoInternetTheme; false leaves the screen unchanged.
                if (it.booleanValue()) {
                    fragment.applyNoInternetTheme();
                }
                return result;
            default:
                ResponseDataModel model = (ResponseDataModel) obj;
                a_2.i("model", model);
                ArrayList<Images> imagesList = model.getImagesList();
                String subCategoryTitle = model.getSubCategoryTitle();
                // screen_name here is the sub-category title, not a fixed string, and no modelUser
                // entry is added.
                c_2[] pairs = {new c_2("screen_name", subCategoryTitle), new c_2("model_list", imagesList)};
                Bundle bundle = u_2.j(pairs);
                f_2.M(fragment).k(bundle);
                return result;
        }
    }

    public LiveWallpaperCallback(LiveWallpaperFragment liveWallpaperFragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = liveWallpaperFragment;
    }
}
