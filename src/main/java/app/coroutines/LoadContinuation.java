/*
 * Carries the state of a suspended CoroutineHelper.load call, including a CoroutineState. On
 * resumption it records the outcome, sets label's sign bit and calls load on outer again, with a
 * null first argument and itself as the continuation.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CoroutineHelper owner;
    public CoroutineState state;
    public final CoroutineHelper outer;

    public LoadContinuation(CoroutineHelper coroutineHelper, Continuation completion) {
        super(completion);
        this.outer = coroutineHelper;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // Keep the result and flag the resumed state before re-entering the suspending method.
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.outer.load(null, this);
    }
}
