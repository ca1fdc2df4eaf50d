// Stands in for kotlin.coroutines.Continuation under the second name the release build gave it, the one
// RequestContinuation takes its caller under; it is continuations.Resumable.
package coroutine;

import kotlin.coroutines.Continuation;

public final class Resumable extends continuations.Resumable {
    public Resumable(Continuation caller) {
        super(caller);
    }
}
