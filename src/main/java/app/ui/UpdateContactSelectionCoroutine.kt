package app.ui

import android.view.View
import app.ui.binding.SelectedContactsBinding
import com.dorrario.colorcall.themechanger.ela.SelectedContactsFragment
import com.dorrario.colorcall.themechanger.ela.roomDB.ContactsModelDB
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * A row of the selected-contacts list was tapped: the contact is unselected in the database and leaves
 * the list; the empty state shows once none is left.
 */
class UpdateContactSelectionCoroutine(
    private val fragment: SelectedContactsFragment,
    private val item: ContactsModelDB,
    private val position: Int,
    private val binding: SelectedContactsBinding,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        item.isSelected = !item.isSelected
        fragment.contactsDBRepository.dao.insertAll(listOf(item))
        withContext(fragment.dispatcher) {
            // A new list each time: the adapter compares against the one it was given before.
            fragment.selectedContacts = ArrayList(fragment.selectedContacts).apply { remove(item) }
            fragment.selectedContactsAdapter.submitList(fragment.selectedContacts)
            if (fragment.selectedContacts.isEmpty()) {
                binding.emptyStateIcon.visibility = View.VISIBLE
                binding.emptyStateText.visibility = View.VISIBLE
            }
        }
    }
}
