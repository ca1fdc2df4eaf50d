// Stands in for Coil's internal RealNetworkObserver: watches the networks that reach the internet through
// ConnectivityManager and tells the listener each time one comes or goes.
package network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

public final class DefaultConnectivityObserver implements ConnectivityObserver {
    private final ConnectivityManager manager;
    private final ConnectivityManager.NetworkCallback callback;

    public DefaultConnectivityObserver(ConnectivityManager manager, final ConnectivityListener listener) {
        this.manager = manager;
        this.callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Reports online at once, unlike Coil, which on an available network checks every
                // network again and reports whether any of them reaches the internet.
                listener.onConnectivityChange(true);
            }

            @Override
            public void onLost(Network network) {
                listener.onConnectivityChange(isOnline(network));
            }
        };
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        manager.registerNetworkCallback(request, callback);
    }

    @Override
    public boolean isOnline() {
        return isOnline(null);
    }

    /** True when a network other than {@code lost} reaches the internet. */
    private boolean isOnline(Network lost) {
        for (Network network : manager.getAllNetworks()) {
            if (network.equals(lost)) {
                continue;
            }
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void shutdown() {
        manager.unregisterNetworkCallback(callback);
    }
}
