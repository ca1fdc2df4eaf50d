package app.coroutines;

import coil.intercept.Interceptor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for fetch on a CoroutineState; it saves an Interceptor across suspension.
 */
public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CoroutineState owner;
    public Interceptor state;
    public final CoroutineState outer;

    public FetchContinuation(CoroutineState coroutineState, Continuation completion) {
        super(completion);
        this.outer = coroutineState;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // Keep the result and flag the resumed state before re-entering the suspending method.
        this.result = outcome;
        // The sign bit marks a resume and the lower bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetch(null, this);
    }
}
