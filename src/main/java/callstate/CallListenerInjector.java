package callstate;

/**
 * Marks the service component that injects IncomingCallListenerNotification.
 */
public interface CallListenerInjector {
}
