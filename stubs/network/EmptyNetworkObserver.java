// Stands in for Coil's internal EmptyNetworkObserver: used when the network cannot be watched, it always answers
// online and has nothing to shut down.
package network;

public final class EmptyNetworkObserver implements ConnectivityObserver {
    @Override
    public boolean isOnline() {
        return true;
    }

    @Override
    public void shutdown() {
    }
}
