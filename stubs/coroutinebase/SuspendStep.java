// Stands in for kotlin-stdlib's internal ContinuationImpl under the name RequestContinuation extends; it is
// coroutineimpl.ContinuationBase.
package coroutinebase;

import coroutineimpl.ContinuationBase;

import kotlin.coroutines.Continuation;

public abstract class SuspendStep extends ContinuationBase {
    public SuspendStep(Continuation completion) {
        super(completion);
    }
}
