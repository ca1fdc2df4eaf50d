/*
 * Wraps two one-argument callbacks for the live wallpaper fragment in a single function object,
 * chosen by the variant given at construction. Variant 0 takes a Boolean and switches the fragment
 * to its no-internet theme when the value is true. Any other variant takes a response model and
 * opens the selected live wallpaper screen, passing the subcategory title and image list as
 * navigation arguments. Both paths return Unit, so callers get no value back.
 */
package app.wallpaper.callbacks;

import android.os.Bundle;

import com.dorrario.colorcall.themechanger.ela.R;
import com.dorrario.colorcall.themechanger.ela.apiCalling.model.Images;
import com.dorrario.colorcall.themechanger.ela.apiCalling.model.ResponseDataModel;
import com.dorrario.colorcall.themechanger.ela.homeUI1.TabLayoutFragments.LiveWallpaperFragment;

import androidx.navigation.fragment.NavHostFragment;

import checks.Checks;

import androidx.core.os.BundleKt;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LiveWallpaperCallback extends Lambda implements Function1 {
    // Selects which of the two callback bodies runs.
    public final int variant;
    public final LiveWallpaperFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        int variant = this.variant;
        LiveWallpaperFragment fragment = this.fragment;
        // Only 0 picks the Boolean path; every other variant value falls through to the model
        // path.
        switch (variant) {
            case 0:
                Boolean it = (Boolean) obj;
                Checks.checkNotNullExpressionValue("it", it);
                // A false value leaves the fragment unchanged.
                if (it.booleanValue()) {
                    fragment.applyNoInternetTheme();
                }
                return result;
            default:
                ResponseDataModel model = (ResponseDataModel) obj;
                Checks.checkNotNullParameter("model", model);
                ArrayList<Images> imagesList = model.getImagesList();
                String subCategoryTitle = model.getSubCategoryTitle();
                // The keys "screen_name" and "model_list" are the argument names the destination
                // must read back.
                Pair[] pairs = {new Pair("screen_name", subCategoryTitle), new Pair("model_list", imagesList)};
                Bundle bundle = BundleKt.bundleOf(pairs);
                NavHostFragment.findNavController(fragment).navigate(R.id.action_homeUI_to_selectedLiveWallpaperFragment, bundle);
                return result;
        }
    }

    public LiveWallpaperCallback(LiveWallpaperFragment liveWallpaperFragment, int variant) {
        // An arity of 1 matches the single argument that invoke accepts.
        super(1);
        this.variant = variant;
        this.fragment = liveWallpaperFragment;
    }
}
