// Stands in for the bitmap byte-size helper the bitmap caches call: the bytes the
// bitmap's pixels take in memory, as Bitmap.getAllocationByteCount() gives them.
package imaging;

import android.graphics.Bitmap;

public final class BitmapSize {
    private BitmapSize() {
    }

    public static int allocationSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
