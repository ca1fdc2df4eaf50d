package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrario.colorcall.themechanger.ela.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Views of one contact row (layout single_row_for_contacts). The fields keep the one-letter names the
 * row holders use: a root, e name, f first letter, g initial shown instead of a photo, h phone number,
 * i photo, j selection radio.
 */
public final class ContactRowBinding {
    public final ConstraintLayout a;
    public final AppCompatTextView e;
    public final AppCompatTextView f;
    public final AppCompatTextView g;
    public final AppCompatTextView h;
    public final ShapeableImageView i;
    public final MaterialRadioButton j;

    public ContactRowBinding(ConstraintLayout root) {
        this.a = root;
        this.e = root.findViewById(R.id.tvContactName);
        this.f = root.findViewById(R.id.tvFirstLetter);
        this.g = root.findViewById(R.id.tvContactInitial);
        this.h = root.findViewById(R.id.tvContactNumber);
        this.i = root.findViewById(R.id.imgContact);
        this.j = root.findViewById(R.id.radioSelect);
    }

    /**
     * Not attached to the parent; the list adds the row itself.
     */
    public static ContactRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ContactRowBinding((ConstraintLayout) inflater.inflate(R.layout.single_row_for_contacts, parent, false));
    }
}
