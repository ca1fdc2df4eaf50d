package androidx.fragment.app;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import com.dorrario.colorcall.themechanger.ela.R;
import com.dorrario.colorcall.themechanger.ela.SingleCategoryWallpapers;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The app's one-argument callbacks, one per kind; target is the object each kind works on. */
public final class j_2 extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public j_2(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 8: {
                // A picture of a category's grid: the apply screen opens on it, with the category's whole list.
                SingleCategoryWallpapers fragment = (SingleCategoryWallpapers) this.target;
                NavHostFragment.findNavController(fragment).navigate(R.id.applyWallpaper, BundleKt.bundleOf(
                        new Pair("screen_name", fragment.screenName2), new Pair("model_list", fragment.wallpapers),
                        new Pair("modelUser", value)));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
