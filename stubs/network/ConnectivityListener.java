// Stands in for Coil's internal NetworkObserver.Listener: told when the device goes online or offline.
package network;

public interface ConnectivityListener {
    void onConnectivityChange(boolean online);
}
