// Stands in for Coil's internal EngineInterceptor, seen from its continuations (ProcessContinuation,
// CollectContinuation, ResolveContinuation, LoadContinuation): each suspending step, called fresh, keeps its
// continuation in `suspended` and suspends until the step's value is handed in through it; re-entered by that
// continuation, it returns the value, or throws the failure, it was resumed with.
package app.coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineHelper {
    /** The continuation of the step that suspended last. */
    public Continuation suspended;

    /** Decodes a fetched source. */
    public static Object process(CoroutineHelper helper, Object source, Object components, Object request, Object data, Object options, Object listener, Continuation completion) {
        if (completion instanceof ProcessContinuation && (((ProcessContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            ProcessContinuation state = (ProcessContinuation) completion;
            state.label -= Integer.MIN_VALUE;
            return resumed(state.result);
        }
        ProcessContinuation state = new ProcessContinuation(helper, completion);
        state.owner = helper;
        state.label = 1;
        return suspend(helper, state);
    }

    /** Runs one request: fetch, then decode. */
    public static Object collect(CoroutineHelper helper, Object request, Object data, Object options, Object listener, Continuation completion) {
        if (completion instanceof CollectContinuation && (((CollectContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            CollectContinuation state = (CollectContinuation) completion;
            state.label -= Integer.MIN_VALUE;
            return resumed(state.result);
        }
        CollectContinuation state = new CollectContinuation(helper, completion);
        state.owner = helper;
        state.label = 1;
        return suspend(helper, state);
    }

    /** Fetches the data of a request. */
    public Object resolve(Object components, Object request, Object data, Object options, Object listener, Continuation completion) {
        if (completion instanceof ResolveContinuation && (((ResolveContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            ResolveContinuation state = (ResolveContinuation) completion;
            state.label -= Integer.MIN_VALUE;
            return resumed(state.result);
        }
        ResolveContinuation state = new ResolveContinuation(this, completion);
        state.owner = this;
        state.label = 1;
        return suspend(this, state);
    }

    /** Intercepts the chain: loads its request. */
    public Object load(Object chain, Continuation completion) {
        if (completion instanceof LoadContinuation && (((LoadContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            LoadContinuation state = (LoadContinuation) completion;
            state.label -= Integer.MIN_VALUE;
            return resumed(state.result);
        }
        LoadContinuation state = new LoadContinuation(this, completion);
        state.owner = this;
        state.label = 1;
        return suspend(this, state);
    }

    static Object suspend(CoroutineHelper helper, Continuation state) {
        helper.suspended = state;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    static Object resumed(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
