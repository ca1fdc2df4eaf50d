// Stands in for Coil's internal EmptyNetworkObserver, which R8 merged into this ads-named class: used when the
// network cannot be watched, it always answers online and has nothing to shut down.
package com.google.android.gms.internal.ads;

import network.ConnectivityObserver;

public final class fk implements ConnectivityObserver {
    @Override
    public boolean isOnline() {
        return true;
    }

    @Override
    public void shutdown() {
    }
}
