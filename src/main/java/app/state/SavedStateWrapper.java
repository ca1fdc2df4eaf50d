package app.state;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable state that wraps the state of its superclass.
 */
public abstract class SavedStateWrapper implements Parcelable {

    public static final EmptySavedState EMPTY_STATE = new EmptySavedState();

    /**
     * The wrapped state, or null when {@link #EMPTY_STATE} was wrapped.
     */
    public final Parcelable superState;

    /**
     * Creates a {@code SavedStateWrapper} from a {@link Parcelable}.
     *
     * @param parcelable the parcelable to wrap
     */
    public SavedStateWrapper(Parcelable parcelable) {
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // EMPTY_STATE is stored as null, so the sentinel itself is never written to a parcel.
        this.superState = parcelable != EMPTY_STATE ? parcelable : null;
    }

    public SavedStateWrapper() {
        this.superState = null;
    }

    public SavedStateWrapper(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        // A null read becomes EMPTY_STATE, so superState is never null after unparcelling.
        // Wrapping it again then maps it back to null.
        this.superState = superState != null ? superState : EMPTY_STATE;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }

    public static final Parcelable.Creator<SavedStateWrapper> CREATOR = new SavedStateCreator(3);
}
