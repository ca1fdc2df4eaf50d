// Stands in for Coil's internal RealInterceptorChain, seen from FetchContinuation: proceed (here fetch), called fresh,
// keeps its continuation in `suspended` and suspends until the result is handed in through it; re-entered by that
// continuation, it returns the value, or throws the failure, it was resumed with.
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineState {
    /** The continuation of the call that suspended last. */
    public Continuation suspended;

    public Object fetch(Object request, Continuation completion) {
        if (completion instanceof FetchContinuation && (((FetchContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            FetchContinuation state = (FetchContinuation) completion;
            state.label -= Integer.MIN_VALUE;
            return CoroutineHelper.resumed(state.result);
        }
        FetchContinuation state = new FetchContinuation(this, completion);
        state.owner = this;
        state.label = 1;
        this.suspended = state;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
