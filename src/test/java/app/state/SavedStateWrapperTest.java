/*
 * Subclasses SavedStateWrapper as ViewState to reach both of its constructors, then writes
 * instances to a Parcel and reads them back. A wrapped bundle must survive the trip. EMPTY_STATE
 * must read as null inside the wrapper yet return as the same EMPTY_STATE object after the trip.
 * Null must be refused.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The saved-state wrapper keeps the state it wraps across a Parcel, and stands for "nothing" with EMPTY_STATE. */
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class SavedStateWrapperTest {
    private static final class ViewState extends SavedStateWrapper {
        ViewState(Parcelable superState) {
            super(superState);
        }

        ViewState(Parcel source, ClassLoader loader) {
            super(source, loader);
        }
    }

    /**
     * Writes the state and rewinds the parcel so the reading constructor starts at the first byte.
     */
    private static Parcel written(SavedStateWrapper state) {
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void wrappedStateSurvivesParcelAndEmptyStateReadsBackAsEmpty() {
        Bundle inner = new Bundle();
        inner.putInt("scroll", 120);
        ViewState copy = new ViewState(written(new ViewState(inner)), getClass().getClassLoader());
        assertEquals(120, ((Bundle) copy.superState).getInt("scroll"));
        ViewState wrapsEmpty = new ViewState(SavedStateWrapper.EMPTY_STATE);
        assertNull(wrapsEmpty.superState);
        assertSame(SavedStateWrapper.EMPTY_STATE, new ViewState(written(wrapsEmpty), null).superState);
        // Null is rejected with IllegalArgumentException; EMPTY_STATE is the value to pass for no
        // inner state.
        assertThrows(IllegalArgumentException.class, () -> new ViewState((Parcelable) null));
    }
}
