// Stands in for Coil's internal NetworkObserver: answers whether the device is online and can be shut down.
package network;

public interface ConnectivityObserver {
    boolean isOnline();

    void shutdown();
}
