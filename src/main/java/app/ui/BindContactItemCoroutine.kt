package app.ui

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import billing.BillingManager
import callstate.CallStateListener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Caller overlay for a numbered call. A caller chosen in the contact picker is shown from the database
 * with the specific-contacts theme (ContactRowUpdater); anyone else with the name and photo from the
 * phone's contacts and the all-calls theme (CallerInfoBinder). Lookups run off the main thread.
 */
class BindContactItemCoroutine(
    private val callerSource: CallStateListener,
    private val number: String,
    private val context: Context,
    private val tvContactName: TextView,
    private val preferences: BillingManager,
    private val imgProfile: ImageView,
    private val isOverlayVisible: (Any?) -> Any?,
    private val imgBackgroundForSelect: ImageView,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val contact = callerSource.service.callStateHelper.findSelectedContact(number)
        if (contact != null) {
            withContext(Dispatchers.Main, ContactRowUpdater(tvContactName, contact, preferences, imgProfile, isOverlayVisible, imgBackgroundForSelect, null) as suspend CoroutineScope.() -> Unit)
        } else {
            val contactInfo = CallScreenUtils.getContactInfo(context, number)
            withContext(Dispatchers.Main, CallerInfoBinder(tvContactName, contactInfo, imgProfile, preferences, imgBackgroundForSelect, isOverlayVisible, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
