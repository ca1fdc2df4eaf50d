package helpers;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.viewbinding.ViewBindings;

import kotlin.Pair;

/**
 * The view-binding lookup, ViewBindings.findChildViewById, and androidx.core's bundleOf.
 */
public final class ViewBindingHelper {
    private ViewBindingHelper() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static Bundle bundleOf(Pair[] pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
