/*
 * Coroutine exception handler that forwards each exception to the platform's uncaught exception
 * pre-handler, but only on API 26 and 27; on other versions it does nothing. It finds the
 * pre-handler getter on Thread by reflection on first use and caches the result in a volatile
 * field. It then invokes that getter on every exception.
 */
package app.exception;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Holds this as a sentinel meaning "not yet looked up"; after the first lookup it holds the
     * Method or null.
     */
    private volatile Object _preHandler = this;

    public ExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // On API 26 and 27, pass the exception to the platform's uncaught exception pre-handler
        int sdk = Build.VERSION.SDK_INT;
        if (Build.VERSION_CODES.O <= sdk && sdk < Build.VERSION_CODES.P) {
            Method method;
            Object obj = _preHandler;

            if (obj != this) {
                method = (Method) obj;
            } else {
                method = null;
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // Only a public static method is kept, because it is later invoked with a null
                    // receiver.
                    boolean isRegularStaticMethod = Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers());
                    if (!isRegularStaticMethod) method = null;
                } catch (Throwable ignored) {}
                // Null is cached as well, so a failed lookup is never retried. Concurrent first
                // calls may each do the lookup, and the last write wins.
                _preHandler = method;
            }

            // With no method, or a result that is not a handler, the exception is not forwarded.
            // Exceptions thrown by invoke propagate inside an IllegalStateException.
            Object result;
            try {
                result = method != null ? method.invoke(null) : null;
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new IllegalStateException(e);
            }
            Thread.UncaughtExceptionHandler preHandler = result instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) result : null;

            if (preHandler != null) preHandler.uncaughtException(Thread.currentThread(), exception);
        }
    }
}
