// Stands in for the release build's name of kotlin.coroutines.CoroutineContext, as ErrorHandler hands it on: the
// context of the coroutine that failed.
package app.context;

import kotlin.coroutines.CoroutineContext;

public final class TaskContext {
    public final CoroutineContext context;

    public TaskContext(CoroutineContext context) {
        this.context = context;
    }
}
