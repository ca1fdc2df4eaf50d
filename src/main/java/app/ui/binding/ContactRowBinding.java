package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrario.colorcall.themechanger.ela.R;
import com.google.android.gms.internal.ads.dq;

/**
 * Inflates one contact row (layout single_row_for_contacts) into the shared binding dq, whose one-letter fields the
 * row holders read: a root, e name, f first letter, g initial shown instead of a photo, h phone number, i photo,
 * j selection radio (b, c and d are unused here).
 */
public final class ContactRowBinding {
    private ContactRowBinding() {
    }

    /**
     * Not attached to the parent; the list adds the row itself.
     */
    public static dq inflate(LayoutInflater inflater, ViewGroup parent) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.single_row_for_contacts, parent, false);
        return new dq(root, null, null, null, root.findViewById(R.id.tvContactName), root.findViewById(R.id.tvFirstLetter),
                root.findViewById(R.id.tvContactInitial), root.findViewById(R.id.tvContactNumber),
                root.findViewById(R.id.imgContact), root.findViewById(R.id.radioSelect));
    }
}
