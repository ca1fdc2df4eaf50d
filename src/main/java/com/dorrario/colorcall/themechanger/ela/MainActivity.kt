/*
 * Hosts the bottom-navigation screen. onCreate logs a launch event, preloads an interstitial when
 * online, asks for notification permission on API 33+, and wires the nav controller to the bottom
 * bar and the card's visibility. It also starts the incoming-call notification service, observes
 * overlay visibility and, on API 29+, requests the call screening role. setUpViews builds the exit
 * sheet with its rating bar and native ad on homeUI, and pops the back stack elsewhere.
 * releaseExitDialog and resetExitAd tear down that sheet's ad and request a fresh one, and
 * onDestroy turns the flashlight off if it is lit or blinking.
 */
package com.dorrario.colorcall.themechanger.ela

import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.ui.binding.MainScreenBinding
import app.ui.binding.RatingBinding
import app.ui.ActivityRunnable
import app.ui.DismissListener
import app.ui.ExitClickListener
import app.ui.MainActivityBase
import app.ui.CallScreenUtils
import app.ui.NavDestinationVisibilityListener
import app.ui.RatingChangeListener
import analytics.AnalyticsHolder
import config.AdConfig
import flashlight.FlashlightProvider
import com.dorrario.colorcall.themechanger.ela.ads.openAd.AppOpenManager
import com.dorrario.colorcall.themechanger.ela.incomingCallDetection.IncomingCallListenerNotification
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import observers.ObserverAdapter

class MainActivity : MainActivityBase() {

    lateinit var navController: NavController
    lateinit var binding: MainScreenBinding
    lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var bottomSheetView: RatingBinding
    lateinit var flashlightProvider: FlashlightProvider
    @JvmField
    var dialogShown = false
    lateinit var appOpenManager: AppOpenManager

    /**
     * Launched from onCreate with the call screening role intent; the result goes to
     * RoleRequestCallback 1.
     */
    val roleRequestLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callbacks.RoleRequestCallback(1))

    override fun setUpViews() {
        // On homeUI this builds the exit sheet. Every other destination is handed to
        // navController.popBackStack().
        navController.currentDestination?.let { navDestination ->
            binding.let { it }

            when (navDestination.id) {
                R.id.homeUI -> {
                    // A view that already has a parent cannot be added again, so the sheet root is
                    // detached before it is set as content.
                    bottomSheetView.root.parent?.let {
                        (it as ViewGroup).removeAllViews()
                    }
                    dialogShown = false
                    // Drops any native ad callback left from an earlier sheet before a new ad is
                    // shown.
                    getNativeAdController().setCallback(null)

                    bottomSheetDialog.setContentView(bottomSheetView.root)

                    bottomSheetDialog.let {
                        // A peek height in pixels well above typical content makes the sheet open
                        // showing its full content.
                        it.behavior.peekHeight = 3000
                    }

                    bottomSheetDialog.setOnDismissListener(DismissListener(0, this))

                    bottomSheetView.let { binding ->
                        val ratingBar = binding.ratingBar
                        // Once RATINGBAR_CHECK is true, the rating bar and its message are hidden.
                        // With the default false, both stay visible.
                        val isRated = (sharedPreference.preferences as SharedPreferences)
                            .getBoolean("RATINGBAR_CHECK", false)

                        if (isRated) {
                            ratingBar.visibility = View.GONE
                            bottomSheetView.messageText.visibility = View.GONE
                        }

                        ratingBar.onRatingBarChangeListener = RatingChangeListener(this)
                    }

                    activity.runOnUiThread(ActivityRunnable(this, 0))

                    bottomSheetView.let { binding ->
                        val typedValue = TypedValue()
                        // With resolveRefs true, data holds the resolved attribute value, which is
                        // then used directly as the button background colour.
                        activity.theme.resolveAttribute(R.attr.appThemes, typedValue, true)
                        val appTheme = typedValue.data

                        binding.cancelButton.setBackgroundColor(appTheme)
                        binding.submitButton.setBackgroundColor(appTheme)

                        val adEnabled = AdConfig.exitNativeAdEnabled
                        val container = binding.ratingContainer

                        // The ad placement is tagged "Exit" and loads into the rating container
                        // only as far as exitNativeAdEnabled allows.
                        showNativeAd(adEnabled, container, "Exit")

                        // Code 0 handles submit and code 1 handles cancel.
                        binding.submitButton.setOnClickListener(ExitClickListener(this, 0))
                        binding.cancelButton.setOnClickListener(ExitClickListener(this, 1))
                    }

                }
                else -> navController.popBackStack()
            }
        }
    }

    fun releaseExitDialog() {
        // Removes ad views from the container before the ad object is destroyed.
        bottomSheetView.ratingContainer.removeAllViews()

        // Only a NativeAd is destroyed. A RemoteException is logged, not
        // rethrown. pendingAd is cleared in every case.
        pendingAd?.let { ad ->
            if (ad is NativeAd) {
                try {
                    ad.destroy()
                } catch (e: RemoteException) {
                    Log.e("", "", e)
                }
            }
        }
        pendingAd = null

        getNativeAdController().setCallback(null)

        try {
            bottomSheetDialog.let { dialog ->
                if (dialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                    dialog.dismiss()
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Tears the sheet down first, then clears the callback and requests a new exit ad for the next
     * time the sheet opens.
     */
    fun resetExitAd() {
        releaseExitDialog()
        val adController = getNativeAdController()
        val adEnabled = AdConfig.exitNativeAdEnabled
        adController.setCallback(null)
        adController.requestAd(this, adEnabled, true)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // binding must already be assigned, or the lateinit access throws.
        setContentView(binding.rootLayout)

        try {
            val fa = AnalyticsHolder.firebaseAnalytics
            if (fa == null) {
                val ctx = AppClass.appContext
                if (ctx != null) {
                    AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(ctx)
                }
            }
            val analytics = AnalyticsHolder.firebaseAnalytics
            if (analytics != null) {
                analytics.eventSink.logEvent(null, "Main_launched".trim(), Bundle(), false)
            } else {
                throw NullPointerException()
            }
        } catch (e: Exception) {
        }

        interstitialController.let { manager ->
            manager.loadingInProgress = false
            // loadingInProgress is reset so a new request is allowed. Preloading happens only when
            // connected.
            if (manager.internetConnection.isConnected()) {
                manager.loadAd(this)
            }
        }

        // The request code is 22. The request runs only on API 33+ while the permission is not yet
        // granted.
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf("android.permission.POST_NOTIFICATIONS"),
                22
            )
        }

        // The cast requires fragmentContainerView to hold a NavHostFragment; otherwise it throws.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        navController = navHostFragment.navController

        val navigationView = binding.bottomNavigation
        NavigationUI.setupWithNavController(navigationView, navController)

        // Sets the card's visibility once for the start destination; the listener registered next
        // handles later destinations.
        navController.currentDestination?.let { destination ->
            when (destination.id) {
                R.id.downloadedWallpapers, R.id.homeUI, R.id.myCollectionForOfflineData -> {
                    binding.cardView.visibility = View.VISIBLE
                }
                else -> {
                    binding.cardView.visibility = View.GONE
                }
            }
        }

        navController.addOnDestinationChangedListener(NavDestinationVisibilityListener(this))

        try {
            // A failure to start the service is ignored, so the main screen still opens.
            startService(Intent(this, IncomingCallListenerNotification::class.java))
        } catch (_: Exception) {
        }

        // Observed with this activity as lifecycle owner, so updates stop when the activity is
        // destroyed.
        CallScreenUtils.overlayVisibility.observe(this, ObserverAdapter(2, callbacks.ScreenValueCallback(7, this)))

        if (Build.VERSION.SDK_INT >= 29) {
            val roleManager = getSystemService(Context.ROLE_SERVICE) as RoleManager
            val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING)
            // The role request is launched on every creation on API 29+.
            roleRequestLauncher.launch(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Blinking is stopped before the torch is turned off, and only when either is active.
        flashlightProvider.let {
            if (it.isBlinking || it.isFlashOn) {
                it.stopBlinking()
                it.turnOff()
            }
        }
    }
}
