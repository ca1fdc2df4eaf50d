// Stands in for Coil's internal strong-cache entry (RealStrongMemoryCache.InternalValue): a bitmap, its extras and
// the byte size it was stored with.
package app.bitmapcache;

import android.graphics.Bitmap;

import java.util.Map;

public final class SizedBitmapEntry {
    public final Bitmap bitmap;
    public final Map extras;
    public final int size;

    public SizedBitmapEntry(Bitmap bitmap, Map extras, int size) {
        this.bitmap = bitmap;
        this.extras = extras;
        this.size = size;
    }
}
