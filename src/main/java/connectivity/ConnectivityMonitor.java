package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

/**
 * The network callback the splash registers once per process; it reports each change to the ConnectivityController.
 */
public final class ConnectivityMonitor extends ConnectivityManager.NetworkCallback {
    public final ConnectivityManager connectivityManager;
    public final NetworkRequest networkRequest;
    public final ConnectivityController networkStateListener;

    public ConnectivityMonitor(Context context, ConnectivityController networkStateListener) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.networkRequest = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
        this.networkStateListener = networkStateListener;
    }

    @Override
    public void onAvailable(Network network) {
        this.networkStateListener.onNetworkStateChanged(true);
    }

    /** Another network (mobile data when Wi-Fi drops, say) may still be the active one. */
    @Override
    public void onLost(Network network) {
        Network active = this.connectivityManager.getActiveNetwork();
        this.networkStateListener.onNetworkStateChanged(active != null && !active.equals(network));
    }
}
