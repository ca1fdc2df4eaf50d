// Stand-in for a Google Mobile Ads internal (not served): the SDK's remote mediation listener (n: ad opened,
// r: ad closed); its calls cross a process boundary and may throw RemoteException.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zk {
    void n() throws RemoteException;

    void r() throws RemoteException;
}
