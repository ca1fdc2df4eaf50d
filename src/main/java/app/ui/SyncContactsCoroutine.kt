package app.ui

import com.dorrario.colorcall.themechanger.ela.ContactsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs when a contacts theme has finished downloading (DownloadReceiver kind 1): the contacts picked in the contact
 * picker are saved to the contacts database by the picker.
 */
class SyncContactsCoroutine(private val fragment: ContactsFragment, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.saveSelectedContacts()
    }
}
