/*
 * Saves the locals of a suspended CoroutineHelper.resolve call, including a saved index and a
 * Binding. On resumption it records the outcome, sets label's sign bit and calls resolve on outer
 * with five null arguments and itself as the continuation.
 */
package app.coroutines;

import bindings.Binding;
import bindings.Helper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import store.State;
import store.Store;

public final class ResolveContinuation extends ContinuationImpl {
    public Store store;
    public Object value;
    public State state;
    public Helper helper;
    public int savedIndex;
    public Object result;
    public int label;
    public CoroutineHelper owner;
    public Binding binding;
    public final CoroutineHelper outer;

    @Override
    public final Object invokeSuspend(Object outcome) {
        // Keep the result and flag the resumed state before re-entering the suspending method.
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.outer.resolve(null, null, null, null, null, this);
    }

    public ResolveContinuation(CoroutineHelper coroutineHelper, Continuation completion) {
        super(completion);
        this.outer = coroutineHelper;
    }
}
