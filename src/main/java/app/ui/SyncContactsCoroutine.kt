package app.ui

import com.dorrario.colorcall.themechanger.ela.ContactsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Writes the contact picker's contacts with their selection to the contacts database, so the selected
 * ones get the specific-contacts theme. DownloadReceiver (kind 1) runs it once an online theme is saved.
 */
class SyncContactsCoroutine(private val fragment: ContactsFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getContactsDBRepository().dao.insertAll(fragment.getContactsAdapter().allContacts)
    }
}
