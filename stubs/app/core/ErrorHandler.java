// Stands in for the release build's name of kotlinx.coroutines' CoroutineExceptionHandler. The coroutine machinery
// calls handleException(CoroutineContext, Throwable), which hands on to the form ExceptionHandler implements; that
// form declares the reflection exceptions it lets through, and they reach the caller inside an
// IllegalStateException, since a Kotlin caller declares none.
package app.core;

import app.context.TaskContext;

import java.lang.reflect.InvocationTargetException;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public interface ErrorHandler extends CoroutineExceptionHandler {
    void handleException(TaskContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException;

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        try {
            handleException(new TaskContext(context), exception);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
    }
}
