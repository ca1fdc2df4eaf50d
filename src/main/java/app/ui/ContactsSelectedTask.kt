package app.ui

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import com.dorrario.colorcall.themechanger.ela.ContactsFragment
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Confirmed with contacts selected. A bundled theme (its drawable id) is stored as the specific-contacts
 * theme and the selection saved at once; an online theme is downloaded first, and DownloadReceiver (kind 1)
 * stores it and saves the selection when the download completes. A picture downloaded before is used as is.
 */
class ContactsSelectedTask(private val fragment: ContactsFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val url = fragment.themeUrl
        if (url == null) {
            fragment.getSharedPreference().setSelectedContactsTheme(fragment.selectedTheme.toString())
            SyncContactsCoroutine(fragment, null).invoke(scope)
            return
        }
        val activity = fragment.getHostActivity()
        val fileName = url.substring(url.lastIndexOf("/") + 1)
        val file = File(activity.getExternalFilesDir(null), fileName)
        if (file.exists()) {
            fragment.getSharedPreference().setSelectedContactsTheme(file.toString())
            SyncContactsCoroutine(fragment, null).invoke(scope)
        } else {
            val request = DownloadManager.Request(Uri.parse(url))
            request.setDestinationInExternalFilesDir(activity, null, fileName)
            val downloadId = (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
            activity.registerReceiver(DownloadReceiver(downloadId, fragment, file, 1), IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }
    }
}
