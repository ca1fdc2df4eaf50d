package connectivity;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the latest network state reported by the ConnectivityMonitor, as LiveData that screens observe.
 */
public final class ConnectivityController {
    public final MutableLiveData<Boolean> networkState = new MutableLiveData<>();

    public final void onNetworkStateChanged(boolean connected) {
        this.networkState.postValue(connected);
    }
}
