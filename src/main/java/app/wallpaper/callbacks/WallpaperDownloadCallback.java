/*
 * Wraps two one-argument callbacks for the downloaded wallpapers fragment in one function object,
 * chosen by the variant given at construction. Variant 0 takes a Boolean and, when it is true,
 * restyles the empty state. It reads the appThemes attribute from the activity theme, applies it
 * as the color of both text views, and shows the no-downloads image. Any other variant takes the
 * tapped image and navigates to the apply-wallpaper screen. That call passes the whole downloaded
 * list, the chosen image and a fixed screen name. Both paths return Unit.
 */
package app.wallpaper.callbacks;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import com.dorrario.colorcall.themechanger.ela.R;
import com.dorrario.colorcall.themechanger.ela.apiCalling.model.Images;
import com.dorrario.colorcall.themechanger.ela.homeUI1.TabLayoutFragments.DownloadedWallpapers;
import com.google.android.material.imageview.ShapeableImageView;

import databinding.DownloadedWallpapersBinding;

import androidx.navigation.fragment.NavHostFragment;

import checks.Checks;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WallpaperDownloadCallback extends Lambda implements Function1 {
    // Selects which of the two callback bodies runs.
    public final int variant;
    public final DownloadedWallpapers fragment;

    @Override
    public final Object invoke(Object obj) {
        int themeAttr = R.attr.appThemes;
        Unit result = Unit.INSTANCE;
        int variant = this.variant;
        DownloadedWallpapers fragment = this.fragment;
        // Only 0 selects the Boolean path; any other variant is treated as an image tap.
        switch (variant) {
            case 0:
                Boolean it = (Boolean) obj;
                Checks.checkNotNullExpressionValue("it", it);
                if (it.booleanValue()) {
                    DownloadedWallpapersBinding binding = fragment.binding;
                    // The binding must be set before this callback fires. If the accessor call
                    // returns, throw null raises a NullPointerException, so the code below never
                    // sees a null binding.
                    if (binding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TypedValue outValue = new TypedValue();
                    // Passing true makes resolveAttribute follow references, so data holds the
                    // final value rather than a resource reference.
                    fragment.requireActivity().getTheme().resolveAttribute(themeAttr, outValue, true);
                    int color = outValue.data;
                    ((TextView) binding.textFirst).setTextColor(color);
                    ((TextView) binding.textSecond).setTextColor(color);
                    ((ShapeableImageView) binding.imageView).setImageResource(R.drawable.my_no_downloads_found);
                }
                return result;
            default:
                Images model = (Images) obj;
                Checks.checkNotNullParameter("model", model);
                // The whole wallpapers list goes along with the tapped image, so the destination
                // receives both the collection and which entry was chosen.
                Pair[] pairs = {new Pair("screen_name", "Download_Screen"), new Pair("model_list", fragment.wallpapers), new Pair("modelUser", model)};
                Bundle bundle = BundleKt.bundleOf(pairs);
                // Passing null navigation options uses the destination's defaults.
                NavHostFragment.findNavController(fragment).navigate(R.id.applyWallpaper, bundle, null);
                return result;
        }
    }

    public WallpaperDownloadCallback(DownloadedWallpapers downloadedWallpapers, int variant) {
        // An arity of 1 matches the single argument that invoke accepts.
        super(1);
        this.variant = variant;
        this.fragment = downloadedWallpapers;
    }
}
