// Stands in for kotlin.coroutines.Continuation, as the loader continuations take their
// caller: it hands the caller's context and each resumption on to the continuation it wraps.
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class Resumable implements Continuation<Object> {
    public final Continuation caller;

    public Resumable(Continuation caller) {
        this.caller = caller;
    }

    @Override
    public CoroutineContext getContext() {
        return caller.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        caller.resumeWith(result);
    }
}
