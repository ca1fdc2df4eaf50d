package rb;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The view-binding lookup as the release build renamed it here; it is support.ViewFinder. launchInScope is
 * async.ViewFinder.launch.
 */
public final class ViewFinder extends support.ViewFinder {
    private ViewFinder() {
    }

    public static Job launchInScope(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return async.ViewFinder.launch(scope, context, block, defaults);
    }
}
