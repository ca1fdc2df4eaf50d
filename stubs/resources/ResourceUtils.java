// Stands in for the release build's name of Coil's drawable lookup by resource id (coil.util), which
// ImageRequests calls; it hands on to androidx.core's ContextCompat.
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static Drawable getDrawable(Context context, Integer resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
