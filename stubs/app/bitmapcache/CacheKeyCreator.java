// Stands in for a merged Parcelable.Creator; kind 10, the only one used, reads Coil's MemoryCache.Key
// (app.bitmapcache.CacheKey) in the order CacheKey.writeToParcel writes it.
package app.bitmapcache;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

public final class CacheKeyCreator implements Parcelable.Creator {
    public final int kind;

    public CacheKeyCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        String key = source.readString();
        int count = source.readInt();
        LinkedHashMap<String, String> extras = new LinkedHashMap<>(count);
        for (int i = 0; i < count; i++) {
            extras.put(source.readString(), source.readString());
        }
        return new CacheKey(key, extras);
    }

    @Override
    public Object[] newArray(int size) {
        return new CacheKey[size];
    }
}
