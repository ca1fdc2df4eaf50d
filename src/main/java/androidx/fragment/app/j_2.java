package androidx.fragment.app;

import com.dorrario.colorcall.themechanger.ela.ContactsFragment;
import com.dorrario.colorcall.themechanger.ela.roomDB.ContactsModelDB;

import listeners.ContactToggleListener;

/**
 * The app's merged callbacks; kind picks the behaviour. Kind 4: the contact picker's selection
 * callback, keeping ContactsFragment.selectedContacts in step with the radios.
 */
public final class j_2 implements ContactToggleListener {
    public final int kind;
    public final Object target;

    public j_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onToggle(ContactsModelDB contact) {
        ContactsFragment fragment = (ContactsFragment) target;
        if (contact.isSelected()) {
            fragment.selectedContacts.add(contact);
        } else {
            fragment.selectedContacts.remove(contact);
        }
    }
}
