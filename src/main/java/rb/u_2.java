package rb;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.viewbinding.ViewBindings;

import kotlin.Pair;

/**
 * The view-binding lookup as the release build renamed it here; it is ViewBindings.findChildViewById (j is
 * bundleOf).
 */
public final class u_2 {
    private u_2() {
    }

    public static <T extends View> T C(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static Bundle j(Pair[] pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
