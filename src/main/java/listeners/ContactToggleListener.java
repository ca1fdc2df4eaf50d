package listeners;

import com.dorrario.colorcall.themechanger.ela.roomDB.ContactsModelDB;

/**
 * Told of a contact whose selection was just flipped in the contact picker.
 */
public interface ContactToggleListener {
    void onToggle(ContactsModelDB contact);
}
