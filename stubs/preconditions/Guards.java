// Stands in for the release build's name of play-services-basement's Preconditions: BitmapLruCache checks app ids
// with it.
package preconditions;

import com.google.android.gms.common.internal.Preconditions;

public final class Guards {
    private Guards() {
    }

    public static String checkNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }
}
