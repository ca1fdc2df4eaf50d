// Stands in for Coil's internal Lifecycle.awaitStarted() (coil.util), as Java calls it: it returns at once when
// the lifecycle is at least STARTED, else it suspends until ON_START. RequestContinuation keeps the lifecycle and
// the observer across the suspension, and re-enters here with a null lifecycle.
package tasks;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.imageloader.RequestContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;

public final class SuspendTasks {
    private SuspendTasks() {
    }

    public static Object execute(Lifecycle lifecycle, Continuation completion) {
        final RequestContinuation state;
        if (completion instanceof RequestContinuation && (((RequestContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (RequestContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new RequestContinuation(completion);
        }
        if (state.label == 0) {
            if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                return Unit.INSTANCE;
            }
            Ref.ObjectRef observer = new Ref.ObjectRef();
            observer.element = new DefaultLifecycleObserver() {
                @Override
                public void onStart(LifecycleOwner owner) {
                    state.resumeWith(Unit.INSTANCE);
                }
            };
            state.loader = lifecycle;
            state.job = observer;
            state.label = 1;
            lifecycle.addObserver((LifecycleObserver) observer.element);
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        // Resumed: the observer is removed whether the wait ended in ON_START or in a failure.
        state.loader.removeObserver((LifecycleObserver) state.job.element);
        ResultKt.throwOnFailure(state.result);
        return Unit.INSTANCE;
    }
}
