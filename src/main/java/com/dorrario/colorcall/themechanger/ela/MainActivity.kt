package com.dorrario.colorcall.themechanger.ela

import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.MainScreenBinding
import app.ui.binding.RatingBinding
import app.ui.ActivityRunnable
import app.ui.DismissListener
import app.ui.ExitClickListener
import app.ui.MainActivityBase
import app.ui.CallScreenUtils
import app.ui.NavDestinationVisibilityListener
import app.ui.RatingChangeListener
import analytics.AnalyticsHelper
import config.AdConfig
import flashlight.FlashlightProvider
import com.dorrario.colorcall.themechanger.ela.ads.openAd.AppOpenManager
import com.dorrario.colorcall.themechanger.ela.incomingCallDetection.IncomingCallListenerNotification
import com.google.android.gms.internal.ads.rm
import com.google.firebase.analytics.FirebaseAnalytics
import j5.d0_2
import o0.f_2
import y6.g_2
import java.lang.ref.WeakReference

class MainActivity : MainActivityBase() {

    lateinit var navController: NavHostController
    lateinit var binding: MainScreenBinding
    lateinit var bottomSheetDialog: g_2
    lateinit var bottomSheetView: RatingBinding
    lateinit var flashlightProvider: FlashlightProvider
    var dialogShown = false
    lateinit var appOpenManager: AppOpenManager

    val roleRequestLauncher: ActivityResultLauncher<Intent> =
        l(d8.b_2(1), c.c_2())

    override fun injectComponent() {
        // On homeUI this builds the exit sheet. Every other destination is handed to
        // navController.m().
        navController.currentDestination?.let { navDestination ->
            binding.let { it }

            when (navDestination.id) {
                R.id.homeUI -> {
                    // The same root view is reused on every show. It must be detached from its old
                    // parent, or setContentView throws because the child already has a parent.
                    bottomSheetView.root.parent?.let {
                        (it as ViewGroup).removeAllViews()
                    }
                    dialogShown = false
                    getNativeAdController().setAdListener(null)

                    bottomSheetDialog.setContentView(bottomSheetView.root)

                    bottomSheetDialog.let {
                        // A is only populated by j(), so it must be called before A is used.
                        if (it.A == null) {
                            it.j()
                        }
                        it.A.B(3000)
                    }

                    bottomSheetDialog.setOnDismissListener(DismissListener(0, this))

                    bottomSheetView.let { binding ->
                        val ratingBar = binding.ratingBar
                        // Once RATINGBAR_CHECK is true, the bar and message stay hidden, but the
                        // listener is still attached.
                        val isRated = (sharedPreference.preferences as SharedPreferences)
                            .getBoolean("RATINGBAR_CHECK", false)

                        if (isRated) {
                            ratingBar.visibility = View.GONE
                            bottomSheetView.messageText.visibility = View.GONE
                        }

                        ratingBar.onRatingBarChangeListener = RatingChangeListener(this)
                    }

                    hostActivity().runOnUiThread(ActivityRunnable(this, 0))

                    bottomSheetView.let { binding ->
                        val typedValue = TypedValue()
                        // Passing true resolves references, so data holds the final theme colour
                        // for both buttons.
                        hostActivity().theme.resolveAttribute(R.attr.appThemes, typedValue, true)
                        val appTheme = typedValue.data

                        binding.cancelButton.setBackgroundColor(appTheme)
                        binding.submitButton.setBackgroundColor(appTheme)

                        val adId = AdConfig.exitNativeAdEnabled
                        val container = binding.bannerAd

                        showNativeAd(adId, container, "Exit")

                        binding.submitButton.setOnClickListener(ExitClickListener(this, 0))
                        binding.cancelButton.setOnClickListener(ExitClickListener(this, 1))
                    }

                }
                else -> navController.m()
            }
        }
    }

    fun releaseExitDialog() {
        bottomSheetView.bannerAd.removeAllViews()

        // Only an o5.c_2 ad is destroyed, through the rm cast. A RemoteException is logged, not
        // rethrown. nativeAd is cleared in every case.
        nativeAd?.let { ad ->
            if (ad is o5.c_2) {
                val adImpl = ad as rm
                try {
                    adImpl.a.z()
                } catch (e: RemoteException) {
                    d0_2.h("", e)
                }
            }
        }
        nativeAd = null

        getNativeAdController().setAdListener(null)

        try {
            bottomSheetDialog.let { dialog ->
                if (dialog.isShowing && !hostActivity().isFinishing && !hostActivity().isDestroyed) {
                    dialog.dismiss()
                }
            }
        } catch (_: Exception) {
        }
    }

    fun resetExitAd() {
        // Releases the old ad and dialog before loading a replacement, so the next exit sheet gets
        // a fresh ad.
        releaseExitDialog()
        val adController = getNativeAdController()
        val adId = AdConfig.exitNativeAdEnabled
        adController.setAdListener(null)
        adController.loadAd(this, adId, true)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)

        try {
            val fa = AnalyticsHelper.firebaseAnalytics
            if (fa == null) {
                val ctx = AppClass.appContext
                if (ctx != null) {
                    AnalyticsHelper.firebaseAnalytics = FirebaseAnalytics.getInstance(ctx)
                }
            }
            val analytics = AnalyticsHelper.firebaseAnalytics
            if (analytics != null) {
                analytics.a.b(null, "Main_launched".trim(), Bundle(), false)
            } else {
                throw NullPointerException()
            }
        } catch (e: Exception) {
        }

        interstitialManager().let { manager ->
            manager.adRequested = false
            // adRequested is reset so a new request is allowed. Preloading happens only when
            // connected.
            if (manager.connectivity.isConnected()) {
                manager.preloadAd(this)
            }
        }

        // API 33 and later need a runtime grant for notifications. The request code is 22.
        if (Build.VERSION.SDK_INT >= 33 &&
            b0.h_2.a(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            b0.h_2.e(
                this,
                arrayOf("android.permission.POST_NOTIFICATIONS"),
                22
            )
        }

        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        navController = navHostFragment.navController

        val navigationView = binding.navBtn
        navigationView.setOnItemSelectedListener(i8.a_2(2, navController))

        navController.addOnDestinationChangedListener(h1.a_2(WeakReference(navigationView), navController))

        // Card visibility is set once here for the starting destination.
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
            // startService can throw when the app is not in the foreground on newer Android
            // versions. The failure is ignored.
            startService(Intent(this, IncomingCallListenerNotification::class.java))
        } catch (_: Exception) {
        }

        CallScreenUtils.statusLiveData.d(this, g1.k_2(2, androidx.fragment.app.j_2(7, this)))

        // RoleManager exists only from API 29. The request is launched on every onCreate.
        if (Build.VERSION.SDK_INT >= 29) {
            val roleManager = getSystemService(Context.ROLE_SERVICE) as RoleManager
            val intent = f_2.c(roleManager)
            roleRequestLauncher.launch(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The torch is switched off on destroy so it does not stay lit after the screen closes.
        flashlightProvider.let {
            if (it.isBlinking || it.isFlashOn) {
                it.stopBlinking()
                it.turnOff()
            }
        }
    }
}
