// Stands in for the release build's holder of coroutine context keys: the key of kotlinx.coroutines'
// CoroutineExceptionHandler, under which ExceptionHandler is stored.
package app.keys;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ContextKeys {
    public static final CoroutineContext.Key EXCEPTION_HANDLER = CoroutineExceptionHandler.Key;

    private ContextKeys() {
    }
}
