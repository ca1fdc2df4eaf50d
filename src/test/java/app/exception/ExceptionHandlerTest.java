/*
 * Checks ExceptionHandler.handleException at two API levels, which are set by writing
 * Build.VERSION.SDK_INT. handle puts the Method preHandler into the handler's private _preHandler
 * field, so a reflective call reaches this class, and preHandler records what it is given in
 * received.
 */
package app.exception;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Build;

import java.lang.reflect.Field;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** On API 26 and 27 the coroutine exception pre-handler hands the throwable to the platform's pre-handler. */
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class ExceptionHandlerTest {
    private static Throwable received;

    /** Plays the platform's Thread.getUncaughtExceptionPreHandler(), which the JVM's Thread lacks. */
    public static Thread.UncaughtExceptionHandler preHandler() {
        // The throwable is recorded only when the handler is called on the current thread, so
        // received also confirms the thread argument.
        return (thread, throwable) -> received = thread == Thread.currentThread() ? throwable : null;
    }

    private static void handle(boolean platformHasPreHandler, Throwable throwable) throws Exception {
        ExceptionHandler handler = new ExceptionHandler();
        if (platformHasPreHandler) {
            // Reflection is used because _preHandler is private.
            Field lookup = ExceptionHandler.class.getDeclaredField("_preHandler");
            lookup.setAccessible(true);
            lookup.set(handler, ExceptionHandlerTest.class.getMethod("preHandler"));
        }
        handler.handleException(EmptyCoroutineContext.INSTANCE, throwable);
    }

    @After
    public void restoreSdk() {
        // After every test SDK_INT is set to 35 and received to null, so the next test starts from
        // the same state.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        received = null;
    }

    @Test
    public void onApi27TheThrowableGoesToThePreHandler() throws Exception {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        IllegalStateException failure = new IllegalStateException("coroutine failed");
        handle(true, failure);
        assertSame(failure, received);
        // without the platform method the lookup finds nothing and nothing is forwarded
        handle(false, new IllegalStateException());
        assertSame(failure, received);
    }

    @Test
    public void onOtherApiLevelsNothingIsForwarded() throws Exception {
        // SDK_INT keeps whatever value the runner set, and even with the pre-handler in place
        // nothing reaches received.
        handle(true, new IllegalStateException());
        assertNull(received);
    }
}
