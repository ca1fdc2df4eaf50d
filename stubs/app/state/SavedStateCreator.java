// Stands in for a merged Parcelable.ClassLoaderCreator of library saved states, chosen by kind: kind 3 reads
// customview's AbsSavedState (app.state.SavedStateWrapper), which can only be its empty state; kind 5 reads
// ViewPager2's SavedState (app.pager.SavedState).
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.pager.SavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        if (kind == 5) {
            return new SavedState(source);
        }
        return createFromParcel(source, null);
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        if (kind == 5) {
            return new SavedState(source, loader);
        }
        if (source.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return SavedStateWrapper.EMPTY_STATE;
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 5 ? new SavedState[size] : new SavedStateWrapper[size];
    }
}
