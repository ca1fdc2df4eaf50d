// Stands in for the release build's name of kotlin-stdlib's AbstractCoroutineContextElement: a coroutine context
// element stored under its key.
package app.context;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public abstract class ContextElement extends AbstractCoroutineContextElement {
    public ContextElement(CoroutineContext.Key key) {
        super(key);
    }
}
