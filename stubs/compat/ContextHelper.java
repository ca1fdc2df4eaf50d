// Stands in for the release build's name of androidx.core's ContextCompat: ImageLoaderComponentCallbacks gets the
// connectivity service and checks the network-state permission through it.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextHelper {
    private ContextHelper() {
    }

    public static Object getService(Context context, Class serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
