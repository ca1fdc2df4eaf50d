/*
 * Carries a position, an offset and a nested Parcelable state through a Parcel. writeToParcel
 * writes position, offset, then the nested state, and both parcel constructors read them back in
 * that order, which must stay matched.
 */
package app.pager;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.state.SavedStateCreator;

public final class SavedState extends View.BaseSavedState {
    public int position;
    public Parcelable recyclerState;
    public int offset;
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(5);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.position);
        parcel.writeInt(this.offset);
        parcel.writeParcelable(this.recyclerState, flags);
    }

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.position = parcel.readInt();
        this.offset = parcel.readInt();
        this.recyclerState = parcel.readParcelable(classLoader);
    }

    public SavedState(Parcel parcel) {
        super(parcel);
        this.position = parcel.readInt();
        this.offset = parcel.readInt();
        // A null loader makes Parcel fall back to its default class loader for the nested state.
        this.recyclerState = parcel.readParcelable(null);
    }

    /**
     * Wraps the superclass state only; the fields stay 0 and null until the caller sets them.
     */
    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
