package helpers;

import android.telephony.PhoneNumberUtils;

import com.dorrario.colorcall.themechanger.ela.roomDB.ContactsModelDB;

import repository.ContactsDBRepository;

/**
 * Finds the caller of a ringing call among the contacts chosen in the contact picker.
 */
public final class CallStateHelper {
    public final ContactsDBRepository repository;

    public CallStateHelper(ContactsDBRepository repository) {
        this.repository = repository;
    }

    /**
     * The selected contact whose number is the same phone number as the caller's, or null.
     */
    public final ContactsModelDB findSelectedContact(String number) {
        for (ContactsModelDB contact : repository.dao.getContactsBySelection(1)) {
            if (PhoneNumberUtils.compare(contact.getPhoneNumber(), number)) {
                return contact;
            }
        }
        return null;
    }
}
