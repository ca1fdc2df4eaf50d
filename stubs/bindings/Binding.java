// Stands in for one of the Coil types (ComponentRegistry, ImageRequest, Options, EventListener, SourceResult...)
// that Coil's internal EngineInterceptor keeps in its continuations (app.coroutines); which one is not told
// by the code, and nothing is called on it.
package bindings;

public interface Binding {
}
