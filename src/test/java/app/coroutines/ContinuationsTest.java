/*
 * Checks that each continuation in the image loader's suspending steps passes a value or a failure
 * back to the caller that started the step. A Caller continuation records every resumeWith result.
 * passesThrough starts a step, expects COROUTINE_SUSPENDED, resumes the continuation that the step
 * stored, and then checks what the caller received.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;

/** Each loader continuation, resumed after its step suspended, passes the value or failure to its caller. */
public class ContinuationsTest {
    /**
     * Results are recorded in order, so a test can check that the caller was resumed once with the
     * exact object.
     */
    private static final class Caller implements Continuation<Object> {
        final List<Object> results = new ArrayList<>();

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    /**
     * suspended is a Supplier so the field is read after each step, when it holds the continuation
     * that step stored. The failure is wrapped with createFailure, and throwOnFailure must rethrow
     * that same instance.
     */
    private static void passesThrough(Supplier<Continuation> suspended, Function<Caller, Object> step) {
        Caller caller = new Caller();
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), step.apply(caller));
        suspended.get().resumeWith("decoded image");
        assertEquals(List.of("decoded image"), caller.results);
        Caller failing = new Caller();
        IllegalStateException failure = new IllegalStateException("no decoder");
        step.apply(failing);
        suspended.get().resumeWith(ResultKt.createFailure(failure));
        assertSame(failure, assertThrows(IllegalStateException.class, () -> ResultKt.throwOnFailure(failing.results.get(0))));
    }

    @Test
    public void everyContinuationPassesItsValueThrough() {
        CoroutineHelper helper = new CoroutineHelper();
        CoroutineState chain = new CoroutineState();
        // There are five steps, four on one CoroutineHelper and one on CoroutineState, and each is
        // given only the caller continuation.
        passesThrough(() -> helper.suspended, c -> CoroutineHelper.process(helper, null, null, null, null, null, null, c));
        passesThrough(() -> helper.suspended, c -> CoroutineHelper.collect(helper, null, null, null, null, c));
        passesThrough(() -> helper.suspended, c -> helper.resolve(null, null, null, null, null, c));
        passesThrough(() -> helper.suspended, c -> helper.load(null, c));
        passesThrough(() -> chain.suspended, c -> chain.fetch(null, c));
    }
}
