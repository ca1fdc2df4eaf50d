/*
 * Loads the contacts marked as selected from the database into a SelectedContactsFragment, makes a
 * view visible when any exist, and then runs ContactsUpdateCoroutine on the fragment's dispatcher.
 * Because the class is a suspend function type, a coroutine builder can run it directly.
 */
package app.ui

import android.view.View
import com.dorrario.colorcall.themechanger.ela.SelectedContactsFragment
import com.dorrario.colorcall.themechanger.ela.roomDB.ContactsModelDB
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SelectedContactsLoader(private val fragment: SelectedContactsFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    /**
     * The binding is captured before the query, so the same object goes to both the UI-thread
     * runnable and the update step. An empty result leaves visibility unchanged, and withContext
     * suspends until the update step finishes.
     */
    suspend fun invokeSuspend() {
        // Capture binding here
        val binding = fragment.binding
        // Contacts stored with isSelected = 1
        fragment.selectedContacts =
            fragment.contactsDBRepository.dao.getContactsBySelection(1) as ArrayList<ContactsModelDB>

        if (fragment.selectedContacts.isNotEmpty()) {
            fragment.requireActivity().runOnUiThread(VisibilityRunnable(binding, View.VISIBLE))
        }

        // Continue on the main dispatcher
        @Suppress("UNCHECKED_CAST")
        withContext(fragment.dispatcher, ContactsUpdateCoroutine(fragment, binding, null) as suspend CoroutineScope.() -> Unit)
    }
}
