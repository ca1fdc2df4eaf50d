package app.ui

import com.dorrario.colorcall.themechanger.ela.ContactsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Confirmed with no contact selected: the database forgets any earlier selection.
 */
class NoContactSelectedTask(private val fragment: ContactsFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SyncContactsCoroutine(fragment, null).invoke(scope)
    }
}
