// Stands in for the release build's name of kotlin-stdlib's ContinuationImpl, the base of a compiled suspend
// function's state: resuming it runs invokeSuspend and, unless that suspends again, hands the outcome on to the
// completion.
package coroutineimpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
