/*
 * Holds the saved locals of a suspended CoroutineHelper.collect call: two values, four
 * PendingResult sources, a Store, the step label and the last result. On resumption, invokeSuspend
 * re-enters collect through its static entry, with outer as the helper.
 */
package app.coroutines;

import async.PendingResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import store.Store;

public final class CollectContinuation extends ContinuationImpl {
    public Object valueA;
    public Object valueB;
    public PendingResult sourceA;
    public PendingResult sourceB;
    public PendingResult sourceC;
    public PendingResult sourceD;
    public Object result;
    public int label;
    public CoroutineHelper owner;
    public Store store;
    public final CoroutineHelper outer;

    public CollectContinuation(CoroutineHelper coroutineHelper, Continuation completion) {
        super(completion);
        this.outer = coroutineHelper;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // Keep the result and flag the resumed state before re-entering the suspending method.
        this.result = outcome;
        // Setting only the sign bit leaves the lower bits of label, the step index, intact
        // alongside the resumed flag.
        this.label |= Integer.MIN_VALUE;
        return CoroutineHelper.collect(this.outer, null, null, null, null, this);
    }
}
