/*
 * Holds the suspended state of SuspendTasks.execute between resumptions: fields for a Lifecycle
 * and a Ref.ObjectRef, the resume label and the last result. invokeSuspend stores the result,
 * marks the label and re-enters execute with this object.
 */
package app.imageloader;

import androidx.lifecycle.Lifecycle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import tasks.SuspendTasks;

public final class RequestContinuation extends ContinuationImpl {
    public Lifecycle loader;
    public Object result;
    public int label;
    public Ref.ObjectRef job;

    public RequestContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return SuspendTasks.execute(null, this);
    }
}
