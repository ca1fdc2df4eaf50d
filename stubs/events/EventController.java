// Stands in for a library type whose dispatcher DispatchRunnable kind 9 calls with (value, 4); the library is not
// named in the code.
package events;

public final class EventController {
    public final Dispatcher dispatcher;

    public EventController(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public interface Dispatcher {
        void dispatch(int value, int type);
    }
}
