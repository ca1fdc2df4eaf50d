package listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to a task listener, chosen by kind; kind 3 hands the task's result on.
 */
public final class TaskSuccessListener implements OnSuccessListener<Object> {
    public final int kind;
    public final Object target;

    public TaskSuccessListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        if (this.kind == 3) {
            ((Function1) this.target).invoke(result);
        }
    }
}
