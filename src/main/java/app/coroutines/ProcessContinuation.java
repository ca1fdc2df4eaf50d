/*
 * Keeps the locals of a suspended CoroutineHelper.process call: binding, store, state, helper, a
 * saved index, a repository, plus label and result. invokeSuspend writes the resumed outcome,
 * marks label with its sign bit and re-enters process through the static entry, passing null for
 * the six middle arguments.
 */
package app.coroutines;

import bindings.Binding;
import bindings.Helper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import repository.ContentRepository;
import store.State;
import store.Store;

public final class ProcessContinuation extends ContinuationImpl {
    public Binding binding;
    public Store store;
    public Object value;
    public State state;
    public Helper helper;
    public int savedIndex;
    public Object result;
    public int label;
    public CoroutineHelper owner;
    public ContentRepository repository;
    public final CoroutineHelper outer;

    public ProcessContinuation(CoroutineHelper coroutineHelper, Continuation completion) {
        super(completion);
        this.outer = coroutineHelper;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // Keep the result and flag the resumed state before re-entering the suspending method.
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return CoroutineHelper.process(this.outer, null, null, null, null, null, null, this);
    }
}
