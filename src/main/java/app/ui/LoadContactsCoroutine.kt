/*
 * Builds the contact picker's data from the phone's contacts. It first collects the numbers
 * already selected in the database, then walks the phone rows sorted by display name. It stores
 * the result as the adapter's full list before switching to fragment.dispatcher for the list
 * update.
 */
package app.ui

import android.provider.ContactsContract.CommonDataKinds.Phone
import app.ui.binding.SearchBinding
import com.dorrario.colorcall.themechanger.ela.ContactsFragment
import com.dorrario.colorcall.themechanger.ela.roomDB.ContactsModelDB
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Reads the phone's contacts, marks the ones already selected in the database, and hands them to
 * ContactsListUpdater on the main dispatcher. A number listed twice is shown once.
 */
class LoadContactsCoroutine(
    private val fragment: ContactsFragment,
    private val binding: SearchBinding,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A set makes each row's selected check a constant-time lookup.
        val selected = fragment.getContactsDBRepository().dao.getContactsBySelection(1).map { it.phoneNumber }.toSet()
        val contacts = ArrayList<ContactsModelDB>()
        val numbers = HashSet<String>()
        fragment.requireContext().contentResolver.query(
            Phone.CONTENT_URI, arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_URI), null, null, Phone.DISPLAY_NAME + " ASC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Rows with no number are skipped, and a missing name falls back to the number
                // itself.
                val number = cursor.getString(1) ?: continue
                // add returns false for an exact number seen before, so only its first row, the
                // earliest name alphabetically, is kept.
                if (numbers.add(number)) {
                    contacts.add(ContactsModelDB(cursor.getString(0) ?: number, number, cursor.getString(2), number in selected))
                }
            }
        }
        // Set before the update so that later filter calls search every loaded contact.
        fragment.getContactsAdapter().allContacts = contacts
        @Suppress("UNCHECKED_CAST")
        withContext(fragment.dispatcher, ContactsListUpdater(contacts, fragment, binding, null) as suspend CoroutineScope.() -> Unit)
    }
}
