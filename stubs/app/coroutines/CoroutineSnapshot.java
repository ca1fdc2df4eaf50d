// Stands in for the release build's name of Coil's Interceptor (coil.intercept), the one ContinuationK keeps in
// its state field across a suspension.
package app.coroutines;

import coil.intercept.Interceptor;

public interface CoroutineSnapshot extends Interceptor {
}
