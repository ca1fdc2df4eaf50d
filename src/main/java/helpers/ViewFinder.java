package helpers;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The view-binding lookup as the release build renamed it here; it is ViewBindings.findChildViewById. launch is
 * async.ViewFinder.launch.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return async.ViewFinder.launch(scope, context, block, defaults);
    }
}
