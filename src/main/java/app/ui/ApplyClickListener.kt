/*
 * Turns a click into one of several actions on an ApplyWallpaper screen, chosen by the index given
 * at construction. The actions are going back, applying a theme to all calls, picking contacts,
 * requesting missing permissions, opening notification-listener settings, requesting the overlay
 * permission, or requesting the call-screening role. The two theme actions first log an analytics
 * event named after screenName, then either proceed or show the permission dialog. Every flag,
 * dialog, preference and activity-result launcher it touches belongs to the ApplyWallpaper
 * instance.
 */
package app.ui

import analytics.AnalyticsHolder
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import com.dorrario.colorcall.themechanger.ela.AppClass
import com.dorrario.colorcall.themechanger.ela.ApplyWallpaper
import com.dorrario.colorcall.themechanger.ela.R
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * index is fixed for each listener, so one instance serves one button; 0 to 5 have their own
 * branches, and any other value, negatives included, reaches the call-screening role request.
 */
class ApplyClickListener(private val wallpaper: ApplyWallpaper, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                wallpaper.handleBackPress()
            }
            1 -> {

                // trim() only strips the ends, so the space between screenName and the suffix
                // stays in the logged name.
                val eventName = wallpaper.screenName + " _set_for_all_click"
                // The shared AnalyticsHolder instance is created on first use from
                // AppClass.appContext; with no context the event is skipped, and any exception
                // from logging is swallowed so the theme action below still runs.
                try {
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        AppClass.appContext?.let {
                            AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(it)
                        }
                    }
                    AnalyticsHolder.firebaseAnalytics?.logEvent(eventName.trim(),
                        Bundle()
                    )
                }catch (ex: Exception){}

                // Nothing is applied unless the stored setting is enabled; isForContacts is
                // cleared before the permission check, so it is already false if the permission
                // dialog is shown instead.
                if (wallpaper.getSharedPreference().isEnabled()) {
                    wallpaper.isForContacts = false
                    if (wallpaper.hasPermissions()) {
                        // -1 selects the download path. When selectedImages is null the safe call
                        // yields null, which is not -1, so the else branch runs and saves the text
                        // of that null.
                        if (wallpaper.selectedImages?.collectionImgList == -1) {
                            try {
                                val lastTexturesPath = wallpaper.getImageSource()
                                    // A source that is not a String makes this cast throw; the
                                    // catch swallows it, so no download starts, but the dialog
                                    // below is still dismissed.
                                    wallpaper.downloadImage(lastTexturesPath as String)
                            } catch (e: ClassCastException) {
                            }
                            // Dismissal is skipped once the activity is finishing or destroyed,
                            // when the dialog's window may already be gone.
                            if (!wallpaper.requireActivity().isFinishing && !wallpaper.requireActivity().isDestroyed) {
                                if (wallpaper.dialogBox.isShowing) {
                                    wallpaper.dialogBox.dismiss()
                                }
                            }
                        } else {
                            // The collection index is stored as text, so 3 becomes "3", and it is
                            // applied at once with no download.
                            wallpaper.getSharedPreference().saveSelectedTheme(wallpaper.selectedImages?.collectionImgList.toString())
                            CallScreenUtils.showMessage(wallpaper.requireActivity(), wallpaper.getString(R.string.Selected_theme_applied))
                        }
                    } else {
                        wallpaper.showPermissionDialog()
                    }
                } else {
                    CallScreenUtils.showMessage(
                        wallpaper.requireActivity(),
                        "Enable Call Screen Themes From Setting"
                    )
                }
            }
            2 -> {

                val eventName = wallpaper.screenName + " _contact_click"
                try {
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        AppClass.appContext?.let {
                            AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(it)
                        }
                    }
                    AnalyticsHolder.firebaseAnalytics?.logEvent(eventName.trim(),
                        Bundle()
                    )
                }catch (ex: Exception){}

                // Set before the permission check, so the flag is already true whether the picker
                // opens or the permission dialog appears.
                wallpaper.isForContacts = true
                if (wallpaper.hasPermissions()) {
                    wallpaper.openContactsSelection()
                    if (!wallpaper.requireActivity().isFinishing && !wallpaper.requireActivity().isDestroyed) {
                        if (wallpaper.dialogBox.isShowing) {
                            wallpaper.dialogBox.dismiss()
                        }
                    }
                } else {
                    wallpaper.showPermissionDialog()
                }
            }
            3 -> {
                val requestedPermissionsToRequest = ArrayList<String>()
                // Only permissions not yet granted are requested; if two of three are granted, the
                // launcher gets a one-element array.
                for (permission in wallpaper.permissionsList) {
                    if (ContextCompat.checkSelfPermission(wallpaper.requireActivity(), permission) != PackageManager.PERMISSION_GRANTED)
                        requestedPermissionsToRequest.add(permission)
                }
                wallpaper.permissionsLauncher.launch(requestedPermissionsToRequest.toTypedArray())
            }
            4 -> {
                // Below API 22 this branch does nothing.
                if (Build.VERSION.SDK_INT >= 22) {
                    val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                    wallpaper.notificationLauncher.launch(intent)
                }
            }
            5 -> {
                wallpaper.requestOverlayPermission()
            }
            else -> {
                // RoleManager needs API 29, so older devices get no request; the result of the
                // role request goes to defaultDialerLauncher.
                if (Build.VERSION.SDK_INT >= 29) {
                    val roleManager = wallpaper.requireActivity().getSystemService(Context.ROLE_SERVICE) as RoleManager
                    val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING)
                    wallpaper.defaultDialerLauncher.launch(intent)
                }
            }
        }
    }
}
