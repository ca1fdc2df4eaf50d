package callstate;

/**
 * The service component's injector for the call listener service.
 */
public interface CallListenerInjector {
}
