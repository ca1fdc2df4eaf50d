/*
 * Reports connectivity from the active network's capabilities, read fresh on each call.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Answers whether the device has a network that reaches the internet right now.
 */
public final class InternetController {
    public final ConnectivityManager connectivityManager;

    public InternetController(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public final boolean isConnected() {
        // With no active network the capabilities are null and this yields false; INTERNET means
        // the network claims internet access, not that it was validated.
        NetworkCapabilities capabilities = this.connectivityManager.getNetworkCapabilities(this.connectivityManager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
