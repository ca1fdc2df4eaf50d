// Stands in for Coil's internal table of bitmap configs (coil.util); UriKeyFactory only reads it.
package app.bitmap;

import android.graphics.Bitmap;

public final class BitmapConfigs {
    public static final Bitmap.Config[] configs = Bitmap.Config.values();

    private BitmapConfigs() {
    }
}
