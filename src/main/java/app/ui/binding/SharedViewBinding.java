package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrario.colorcall.themechanger.ela.R;

/**
 * A view binding shared by several layouts: root is the root, b..j the child views in the order each layout's users
 * pass them (small native ad template: icon, body, call to action, headline, ad card, barrier, icon card, ad view,
 * badge). inflateContactRow inflates one contact row (single_row_for_contacts): root, e name, f first letter, g initial
 * shown instead of a photo, h phone number, i photo, j selection radio (b, c and d unused).
 */
public final class SharedViewBinding {
    public final Object root;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;

    public SharedViewBinding(Object root, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) {
        this.root = root;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    /**
     * Not attached to the parent; the list adds the row itself.
     */
    public static SharedViewBinding inflateContactRow(LayoutInflater inflater, ViewGroup parent) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.single_row_for_contacts, parent, false);
        return new SharedViewBinding(root, null, null, null, root.findViewById(R.id.tvContactName), root.findViewById(R.id.tvFirstLetter),
                root.findViewById(R.id.tvContactInitial), root.findViewById(R.id.tvContactNumber),
                root.findViewById(R.id.imgContact), root.findViewById(R.id.radioSelect));
    }
}
