package app.ui

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Caller overlay for a call without a number: the contacts lookup runs off the main thread, then
 * ContactViewUpdater shows its name and photo.
 */
class BindThemePreviewCoroutine(
    private val context: Context,
    private val number: String,
    private val tvContactName: TextView,
    private val imgProfile: ImageView,
    private val isOverlayVisible: (Any?) -> Any?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val contactInfo = CallScreenUtils.getContactInfo(context, number)
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, ContactViewUpdater(tvContactName, contactInfo, imgProfile, isOverlayVisible, null) as suspend CoroutineScope.() -> Unit)
    }
}
