package app.bitmapcache;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

import intrinsics.Checks;

public final class CacheKey implements Parcelable {

    /**
     * Whatever reads a key back must follow writeToParcel's order: key, entry count, then one key
     * and value string per entry.
     */
    @Deprecated
    public static final Parcelable.Creator<CacheKey> CREATOR = new CacheKeyCreator(10);

    public final String key;

    public final Map extras;

    public CacheKey(String key, Map extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) other;
        return Checks.areEqual(this.key, cacheKey.key) && Checks.areEqual(this.extras, cacheKey.extras);
    }

    @Override
    public final int hashCode() {
        // Both fields take part, as in equals, so two keys with the same string but different
        // extras are separate cache entries.
        return this.extras.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ')';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        // Extras are written as strings, so they must hold only String keys and values; the count
        // goes first so a reader knows how many pairs follow.
        Map<String, String> map = this.extras;
        dest.writeInt(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }
}
