/*
 * Kotlin one-argument function that, when invoked with the tapped item, navigates from the offline
 * collection fragment to the apply destination. It passes a bundle with the source screen name,
 * the full image list and the item, and always returns Unit.
 */
package handlers;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import com.dorrario.colorcall.themechanger.ela.R;
import com.dorrario.colorcall.themechanger.ela.homeUI1.TabLayoutFragments.MyCollectionForOfflineData;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Tap on a bundled picture of the offline collection (kind 5): opens the apply screen on it, with the whole list. */
public final class OfflineImageCallback extends Lambda implements Function1 {
    public final ArrayList images;
    public final int kind;
    public final MyCollectionForOfflineData fragment;

    public OfflineImageCallback(ArrayList images, int kind, MyCollectionForOfflineData fragment) {
        // Arity 1, as Kotlin's Lambda base expects for a Function1.
        super(1);
        this.images = images;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item) {
        // screen_name tags the source as MyCollection, model_list carries the whole list and
        // modelUser the tapped item; findNavController throws IllegalStateException if the
        // fragment has no NavController.
        NavHostFragment.findNavController(fragment).navigate(R.id.applyWallpaper, BundleKt.bundleOf(
                new Pair("screen_name", "MyCollection"), new Pair("model_list", images), new Pair("modelUser", item)));
        return Unit.INSTANCE;
    }
}
