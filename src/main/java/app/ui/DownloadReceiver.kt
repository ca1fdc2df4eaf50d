/*
 * Handles DownloadManager completion broadcasts and acts only on the one whose id equals the
 * downloadID given at construction. For that id it queries DownloadManager for the download's
 * status row, then logs a success or failure analytics event and shows a toast or message. On
 * success kind decides what happens next: kind 0 saves the file path as the selected theme, kind 1
 * starts a contact sync and saves the path as the selected-contacts theme, and any other kind runs
 * a callback. Success in every kind also sets CallScreenUtils.overlayVisibility to true. The three
 * branches repeat the same action, id and status checks and differ only in what they do with the
 * result.
 */
package app.ui

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.dorrario.colorcall.themechanger.ela.ApplyWallpaper
import com.dorrario.colorcall.themechanger.ela.ContactsFragment
import com.dorrario.colorcall.themechanger.ela.R
import com.google.firebase.analytics.FirebaseAnalytics
import analytics.AnalyticsHolder
import com.dorrario.colorcall.themechanger.ela.AppClass
import kotlinx.coroutines.launch
import java.io.File
import java.io.Serializable

/**
 * kind selects how caller and payload are read. 0 expects an ApplyWallpaper and a File, 1 a
 * ContactsFragment and a File, and any other value a String name as caller and a () -> Unit
 * callback as payload. A mismatch throws ClassCastException once the download finishes.
 */
class DownloadReceiver(private val downloadID: Long, private val caller: Any, private val payload: Serializable?,val kind : Int) : BroadcastReceiver() {
    /**
     * A null intent fails the action check in every branch, so nothing happens; other broadcast
     * actions are ignored the same way.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind){
            0 -> {
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent?.action) {
                    // -1 is the fallback when the extra is missing, so a broadcast with no id
                    // matches only if downloadID is itself -1. With downloadID 42, a completion
                    // for id 43 is ignored.
                    val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

                    if (downloadId == downloadID) {
                        // Handle download completion here
                        // Query DownloadManager to get the download status
                        val downloadQuery = DownloadManager.Query()
                        downloadQuery.setFilterById(downloadId)
                        // The cast target is not nullable, so a null context makes this line throw
                        // instead of skipping.
                        val downloadManager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        val cursor = downloadManager.query(downloadQuery)

                        // An empty cursor, for example when the download row no longer exists,
                        // runs neither the success path nor the failure path, and the cursor is
                        // then just closed.
                        if (cursor.moveToFirst()) {
                            val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)

                            if (columnIndex != -1) { // Check if the column index is valid
                                val status = cursor.getInt(columnIndex)

                                // Only STATUS_SUCCESSFUL counts as success. Any other value that
                                // is present, such as STATUS_FAILED or a still-running status,
                                // takes the failure path and shows the error toast.
                                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                    val wallpaper = caller as ApplyWallpaper
                                    //  Log the download event
                                    val eventName = wallpaper.screenName +
                                            "_download_Success_in_apply_screen"
                                    // The local eventName is the logged name, so
                                    // this.payload below is still the downloaded File.
                                    try {
                                        if (AnalyticsHolder.firebaseAnalytics == null) {
                                            AppClass.appContext?.let {
                                                AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(it)
                                            }
                                        }
                                        AnalyticsHolder.firebaseAnalytics?.logEvent(eventName.trim(),
                                            Bundle()
                                        )
                                    }catch (e: Exception){    }
                                    // File.toString() gives the path the File was built with, and
                                    // that string is what gets saved as the theme.
                                    wallpaper.getSharedPreference().saveSelectedTheme((this.payload as File).toString())
                                    // Set only after the theme is saved, so anything reading the
                                    // flag sees the new theme already stored.
                                    CallScreenUtils.overlayVisibility.value = true
                                    // The toast uses the broadcast's context but takes its text
                                    // from the wallpaper's resources, so the ApplyWallpaper caller
                                    // must still answer getString.
                                    Toast.makeText(
                                        context,
                                        wallpaper.getString(R.string.Selected_theme_applied),
                                        Toast.LENGTH_SHORT
                                    ).show()

                                } else {
                                    // The failure path casts caller too, so a wrong caller type
                                    // throws even when the download failed.
                                    val wallpaper = caller as ApplyWallpaper
                                    //  Log the download event
                                    val eventName = wallpaper.screenName +
                                            "_download_failed_in_apply_screen"
                                    try {
                                        if (AnalyticsHolder.firebaseAnalytics == null) {
                                            AppClass.appContext?.let {
                                                AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(it)
                                            }
                                        }
                                        AnalyticsHolder.firebaseAnalytics?.logEvent(eventName.trim(),
                                            Bundle()
                                        )
                                    }catch (e: Exception){    }
                                    Toast.makeText(
                                        context,
                                        wallpaper.getString(R.string.Something_went_wrong),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                        // Reached after either outcome and also when the first row or the status
                        // column is missing.
                        cursor.close()
                    }
                }
            }
            // Same checks as kind 0, but the results go to a ContactsFragment and the
            // selected-contacts theme.
            1 -> {
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent?.action) {
                    val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

                    if (downloadId == downloadID) {
                        // Handle download completion here
                        // Query DownloadManager to get the download status
                        val downloadQuery = DownloadManager.Query()
                        downloadQuery.setFilterById(downloadId)
                        val downloadManager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        val cursor = downloadManager.query(downloadQuery)

                        if (cursor.moveToFirst()) {
                            val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)

                            if (columnIndex != -1) { // Check if the column index is valid
                                val status = cursor.getInt(columnIndex)
                                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                    //  Log the download event
                                    try {
                                        if (AnalyticsHolder.firebaseAnalytics == null) {
                                            AppClass.appContext?.let {
                                                AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(it)
                                            }
                                        }
                                        // The event names in this branch are fixed and do not
                                        // include any screen name, unlike kind 0.
                                        AnalyticsHolder.firebaseAnalytics?.logEvent("download_Success_in_contacts_screen".trim(),
                                            Bundle()
                                        )
                                    }catch (e: Exception){    }
                                    val contactsFragment = caller as ContactsFragment
                                    // launch only schedules SyncContactsCoroutine in the
                                    // fragment's scope and returns at once, so the preference
                                    // write and the message below do not wait for the sync to
                                    // finish.
                                    contactsFragment.getCoroutineScope().launch(block = SyncContactsCoroutine(contactsFragment,null))
                                    // This is the selected-contacts theme, not the all-calls theme
                                    // that kind 0 writes.
                                    contactsFragment.getSharedPreference().setSelectedContactsTheme((this.payload as File).toString())
                                    // The message goes through the fragment's host activity, which
                                    // must still be available when the broadcast arrives.
                                    CallScreenUtils.showMessage(contactsFragment.getHostActivity(), contactsFragment.getHostActivity().getString(R.string.Selected_theme_applied))

                                    // As in kind 0, success ends by setting the shared overlay
                                    // flag, here after the message is shown.
                                    CallScreenUtils.overlayVisibility.value = true

                                } else {
                                    //  Log the download event
                                    try {
                                        if (AnalyticsHolder.firebaseAnalytics == null) {
                                            AppClass.appContext?.let {
                                                AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(it)
                                            }
                                        }
                                        AnalyticsHolder.firebaseAnalytics?.logEvent("download_failed_in_contacts_screen".trim(),
                                            Bundle()
                                        )
                                    }catch (e: Exception){    }
                                    // Here the caller is cast only after the failure event is
                                    // logged, so the event is recorded even if the cast then
                                    // throws.
                                    val contactsFragment = caller as ContactsFragment
                                    CallScreenUtils.showMessage(contactsFragment.getHostActivity(), contactsFragment.getHostActivity().getString(R.string.Something_went_wrong))

                                }
                            }
                        }
                        cursor.close()
                    }
                }
            }
            else -> {
                // Any kind other than 0 and 1 lands here, and only a String caller and a callback
                // payload work in this branch.
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent?.action) {
                    val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

                    if (downloadId == downloadID) {
                        // Handle download completion here
                        // Query DownloadManager to get the download status
                        val downloadQuery = DownloadManager.Query()
                        downloadQuery.setFilterById(downloadId)
                        val downloadManager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        val cursor = downloadManager.query(downloadQuery)

                        if (cursor.moveToFirst()) {
                            val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)

                            if (columnIndex != -1) { // Check if the column index is valid
                                val status = cursor.getInt(columnIndex)

                                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                    //  Log the download event
                                    try {
                                        if (AnalyticsHolder.firebaseAnalytics == null) {
                                            AppClass.appContext?.let {
                                                AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(it)
                                            }
                                        }
                                        AnalyticsHolder.firebaseAnalytics?.logEvent("download_Success".trim(),
                                            Bundle()
                                        )
                                    }catch (e: Exception){    }
                                    // The flag is set before the toast and before the callback, so
                                    // the callback runs with the flag already true.
                                    CallScreenUtils.overlayVisibility.value = true
                                    // In this mode caller is the
                                    // name shown in the toast, and this.payload is the callback
                                    // run right after it.
                                    val eventName = caller as String
                                    // A caller of "Sunset" gives the toast "Sunset downloaded
                                    // successfully!", and the payload callback runs right after
                                    // the toast.
                                    Toast.makeText(context, "$eventName downloaded successfully!", Toast.LENGTH_SHORT).show()
                                    (this.payload as () -> Unit).invoke()

                                } else {
                                    //  Log the download event
                                    try {
                                        if (AnalyticsHolder.firebaseAnalytics == null) {
                                            AppClass.appContext?.let {
                                                AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(it)
                                            }
                                        }
                                        AnalyticsHolder.firebaseAnalytics?.logEvent("download_failed".trim(),
                                            Bundle()
                                        )
                                    }catch (e: Exception){    }
                                    // Failure shows fixed text and never runs the callback.
                                    Toast.makeText(context, "Img download failed!", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        // Closed once the status has been handled, whether the download succeeded
                        // or not.
                        cursor.close()
                    }
                }
            }
        }
    }
}
