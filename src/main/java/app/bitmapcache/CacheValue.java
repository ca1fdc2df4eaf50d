/*
 * Pairs a returned bitmap with its extras map as a value object. Equality and hashing cover both
 * fields, so two values match only when they hold equal bitmaps and equal extras.
 */
package app.bitmapcache;

import android.graphics.Bitmap;

import java.util.Map;

import checks.Checks;

public final class CacheValue {

    public final Bitmap bitmap;

    public final Map extras;

    public CacheValue(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheValue)) {
            return false;
        }
        CacheValue cacheValue = (CacheValue) other;
        return Checks.areEqual(this.bitmap, cacheValue.bitmap) && Checks.areEqual(this.extras, cacheValue.extras);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null; the result is bitmap hash times 31 plus extras hash.
        return this.extras.hashCode() + (this.bitmap.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Value(bitmap=" + this.bitmap + ", extras=" + this.extras + ')';
    }
}
