/*
 * Drives the launch screen from creation to the next activity. onCreate logs a launch event,
 * resets the interstitial controller's flags, starts or queries billing, and then checks the
 * WebView before requesting app update info. The update task's outcomes are handled by callback
 * objects, and a failure while building the request calls initServices directly. initServices does
 * one-time process setup, starts the progress animation and the splash interstitial, and tries a
 * remote config fetch. servicesStarted gates the pause, resume and destroy handlers.
 * openNextScreen waits for the animation to end, then opens the tutorial or the main screen.
 */
package com.dorrario.colorcall.themechanger.ela

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.webkit.CookieManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.InjectableActivity
import app.ui.SplashCallbacks
import app.ui.UpdateDownloadListener
import app.ui.DialogClickListener
import app.ui.binding.LoadingStatusBinding
import ads.AdTask
import ads.InterstitialManager
import analytics.AnalyticsHolder
import billing.ProductsPurchaseHelper
import config.AdConfig
import com.google.android.gms.ads.MobileAds
import androidx.appcompat.app.AlertDialog
import ads.InterstitialFinishedAction
import config.RemoteConfigGate
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class CustomSplashScreen : InjectableActivity(0) {

    /**
     * Read by setContentView in onCreate, so it must be assigned before that point or the lateinit
     * access throws.
     */
    lateinit var binding: LoadingStatusBinding
    /**
     * Stays null until requestAppUpdateInfo creates the manager; onDestroy unregisters
     * installStateListener only when it is non-null.
     */
    var appUpdateManager: AppUpdateManager? = null
    /**
     * Replaced on every startProgressAnimation call. onPause pauses it, onResume resumes it, and
     * openNextScreen defers until it ends.
     */
    var progressAnimator: ValueAnimator? = null
    /**
     * While true, onResume leaves a paused progress animation paused.
     */
    var animationHeld = false
    /**
     * Set once by initServices. Until then, onPause, onResume and onDestroy skip the interstitial
     * controller and the animator.
     */
    var servicesStarted = false

    lateinit var productsPurchaseHelper: ProductsPurchaseHelper

    val settingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), SplashCallbacks(this, 0)
    )

    /**
     * Removed from appUpdateManager in onDestroy.
     */
    val installStateListener: UpdateDownloadListener = UpdateDownloadListener(this)

    fun initServices() {
        // Guard so a second call, such as from the catch in requestAppUpdateInfo, does not start a
        // second progress animation.
        if (servicesStarted) return
        servicesStarted = true

        val app = AppClass.appContext as AppClass
        // The process-wide flag is set before any step runs, so a step that throws is not retried
        // by a later splash in the same process.
        if (!app.isInitialized) {
            app.isInitialized = true
            try {
                val monitoringUtil = app.connectivityMonitor
                try {
                    // Below API 29 the current state is pushed once from the deprecated
                    // NetworkInfo: true only when an active network exists and reports connected.
                    if (Build.VERSION.SDK_INT < 29) {
                        val cm = monitoringUtil.connectivityManager
                        @Suppress("DEPRECATION")
                        val activeNetwork = cm.getActiveNetworkInfo()
                        val listener = monitoringUtil.networkStateListener
                        listener.onNetworkStateChanged(activeNetwork != null && activeNetwork.isConnected())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val cm = monitoringUtil.connectivityManager
                val request = monitoringUtil.networkRequest
                // The monitor is registered as its own network callback; if this throws, the outer
                // catch swallows it and setup continues with Firebase.
                cm.registerNetworkCallback(request, monitoringUtil)
            } catch (_: Exception) {
            }

            try {
                val instance = synchronized(FirebaseMessaging::class.java) {
                    FirebaseMessaging.getInstance()
                }
                val pkg = app.packageName
                // Subscribes to a topic named after the package. A throw at any step in this block
                // skips the rest of it, including initializeApp.
                instance.subscribeToTopic(pkg)
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.sendUnsentReports()
                FirebaseApp.initializeApp(app)
            } catch (_: Exception) {
            }

            try {
                // Kept in its own try, so ads initialisation still runs when the Firebase block
                // failed.
                MobileAds.initialize(app)
            } catch (_: Exception) {
            }

            try {
                // The application object registers itself as the lifecycle callbacks.
                app.registerActivityLifecycleCallbacks(app)
            } catch (_: Exception) {
            }
        }

        // Runs on the first call of every splash instance, whether or not the process setup above
        // ran.
        startProgressAnimation()

        try {
            // The remote config fetch is attempted at most once while it succeeds. RemoteConfigGate.fetchAllowed is
            // cleared before the attempt and restored in the catch, together with
            // remoteConfigFetched, so a later call can retry after a failure.
            if (!AdConfig.remoteConfigFetched && RemoteConfigGate.fetchAllowed) {
                RemoteConfigGate.fetchAllowed = false
                try {
                    val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
                    // Only a synchronous throw reaches the catch below; the returned task's later
                    // failure does not restore the gate here.
                    firebaseRemoteConfig.fetchAndActivate()
                } catch (e: Exception) {
                    RemoteConfigGate.fetchAllowed = true
                    AdConfig.remoteConfigFetched = false
                }
            }
        } catch (e: Exception) {
            startProgressAnimation()
        }
    }

    val intentLauncher: ActivityResultLauncher<androidx.activity.result.IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(), SplashCallbacks(this, 1)
    )

    /**
     * notInstalled selects both the message and the positive label (install versus enable). The
     * dialog is not cancelable, so it closes only through DialogClickListener codes 0 or 1.
     * Nothing is shown when the activity is finishing or destroyed.
     */
    fun showWebViewDialog(notInstalled: Boolean) {
        try {
            if (!activity.isFinishing && !activity.isDestroyed) {
                val builder = AlertDialog.Builder(activity)
                builder.setTitle(getString(R.string.alert))
                builder.setCancelable(false)
                builder.setMessage(if (notInstalled) getString(R.string.webview_not_installed) else getString(R.string.webview_not_enabled))
                builder.setPositiveButton(if (notInstalled) getString(R.string.install) else getString(R.string.enable), DialogClickListener(this, 0))
                builder.setNegativeButton(getString(R.string.cancel), DialogClickListener(this, 1))
                builder.create().show()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * The base hook is left empty; the splash does all its setup in onCreate.
     */
    override fun setUpViews() {}

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Window features must be requested before setContentView, which is why this call comes
        // first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        // Creates the shared analytics instance on first use. When no app context exists, the
        // thrown NullPointerException lands in the catch, so the event is skipped without failing
        // onCreate.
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
                analytics.eventSink.logEvent(null, "Splash_launched".trim(), Bundle(), false)
            } else {
                throw NullPointerException()
            }
        } catch (e: Exception) {
        }

        // Clears any ad state left over from an earlier splash, so the resume logic starts from
        // "not paused, not shown".
        interstitialController.let {
            it.loadingInProgress = false
            it.callback = null
            it.pausedDuringAd = false
            it.adShown = false
        }

        // Listeners are cleared before the call. A connected helper queries purchases right away;
        // otherwise it starts the connection first.
        productsPurchaseHelper.let {
            it.purchaseListener = null
            it.billingListener = null
            if (it.isConnected) {
                it.queryPurchases()
            } else {
                it.startConnection()
            }
        }

        // false marks a first attempt, so a failed check shows the dialog instead of scheduling a
        // retry.
        checkWebViewAndProceed(false)
    }

    override fun onDestroy() {
        // Unregisters under the manager's monitor so the install-state listener stops receiving
        // updates after destroy.
        appUpdateManager?.let { manager ->
            synchronized(manager) {
                manager.unregisterListener(installStateListener)
            }
        }
        if (servicesStarted) {
            interstitialController.cancelTimeout()
        }
        super.onDestroy()
    }

    override fun onPause() {
        if (servicesStarted) {
            interstitialController.let {
                // Records that the ad flow was interrupted; onResume reschedules it only when this
                // is set.
                it.pausedDuringAd = true
                it.cancelTimeout()
            }
            progressAnimator?.let { animator ->
                if (animator.isRunning) {
                    animator.pause()
                }
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (servicesStarted) {
            if (!animationHeld) {
                progressAnimator?.let {
                    if (it.isPaused) {
                        it.resume()
                    }
                }
            }
            interstitialController.let {
                // Reschedules at most once per pause, because the flag is cleared here, and only
                // when no ad is on screen and none has been shown. With no loaded ad it schedules
                // a timeout of 10. With a loaded ad and showAdImmediately, AdTask kind 0 becomes
                // the timeout runnable with a delay of 1. Otherwise AdTask kind 1 is posted after
                // 1000 ms.
                if (it.pausedDuringAd && !AdConfig.isAdShowing) {
                    it.pausedDuringAd = false
                    if (!it.adShown) {
                        if (it.loadedAd == null) {
                            it.scheduleTimeout(10L)
                        } else if (AdConfig.showAdImmediately) {
                            it.timeoutRunnable = AdTask(it, this, "Splash", 0)
                            it.scheduleTimeout(1L)
                        } else {
                            val task = AdTask(it, this, "Splash", 1)
                            it.handler.postDelayed(task, 1000L)
                        }
                    }
                }
            }
        }
    }

    fun requestAppUpdateInfo() {
        try {
            // Stored so that onDestroy can unregister installStateListener from it.
            val updateManager = AppUpdateManagerFactory.create(this)
            appUpdateManager = updateManager

            // Success goes through ScreenValueCallback 5, while cancel and failure go to
            // SplashCallbacks 2 and 3; all three run on the main thread.
            val listener = callbacks.ScreenValueCallback(5, this)
            val successListener = listeners.TaskSuccessListener(3, listener)

            updateManager.appUpdateInfo.let { task ->
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener)
                task.addOnCanceledListener(TaskExecutors.MAIN_THREAD, SplashCallbacks(this, 2))
                task.addOnFailureListener(TaskExecutors.MAIN_THREAD, SplashCallbacks(this, 3))
            }
        } catch (e: Exception) {
            // If creating the manager or attaching listeners throws, the splash continues straight
            // into initServices instead of waiting for an update result.
            initServices()
        }
    }

    fun checkWebViewAndProceed(isRetry: Boolean) {
        try {
            // Update is requested only when the WebView package exists and CookieManager loads.
            // Every other outcome leads to the dialog or a retry.
            val hasWebView: Boolean = isWebViewInstalled()
            if (hasWebView) {
                val versionSupported: Boolean = isWebViewVersionSupported()
                if (versionSupported) {
                    requestAppUpdateInfo()
                    return
                }
            }

            // A retry posts ScreenTask 11 after 1000 ms instead of showing the dialog a second
            // time.
            if (isRetry) {
                getBaseHandler().postDelayed(
                    callbacks.ScreenTask(11, this),
                    1000L
                )
            } else {
                // Checks the package again: if the package is present but CookieManager failed,
                // the dialog reads "not enabled" rather than "not installed".
                showWebViewDialog(!isWebViewInstalled())
            }
        } catch (_: Exception) {
        }
    }

    private fun isWebViewInstalled(): Boolean {
        val packageManager = activity.packageManager
        return try {
            // API 33 added the PackageInfoFlags overload, so older releases use the int-flag form.
            if (Build.VERSION.SDK_INT >= 33) {
                // Any exception, including NameNotFoundException, counts as not installed.
                packageManager.getPackageInfo("com.google.android.webview", PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES.toLong()))
            } else {
                packageManager.getPackageInfo("com.google.android.webview", PackageManager.GET_ACTIVITIES)
            }
            true
        } catch (_: Exception) {
            false
        }
    }

    private fun isWebViewVersionSupported(): Boolean {
        // Any exception from CookieManager.getInstance, such as the WebView failing to load,
        // counts as unsupported.
        return try {
            CookieManager.getInstance()
            true
        } catch (_: Exception) {
            false
        }
    }

    fun startProgressAnimation() {
        try {
            val binding = binding
            // Progress runs from 0 to 100 and is drawn into the binding by the update listener.
            val animator = ValueAnimator.ofFloat(0f, 100f)
            progressAnimator = animator

            // Premium users and offline devices get 1100 ms. A free user with a connection gets
            // 11000 ms, for example, so openNextScreen waits up to about 11 s.
            if (sharedPreference.isPremium()) {
                animator.duration = 1100
            } else {
                val controller = internetController
                if (controller.isConnected()) {
                    animator.duration = 11000
                } else {
                    animator.duration = 1100
                }
            }

            val updateListener = callbacks.ProgressAnimationListener(this, 1, binding)
            animator.addUpdateListener(updateListener)
            animator.start()

            // The splash ad is requested right after the animation starts;
            // InterstitialFinishedAction 1 receives the ad-flow completion.
            InterstitialManager.showSplashAd(interstitialController, activity, InterstitialFinishedAction(1, this))
        } catch (_: Exception) {
        }
    }

    /**
     * Leaves the splash once the ad flow is done and the progress animation has ended: the tutorial on the first
     * run (it records that run and then opens the main screen), the main screen afterwards.
     */
    fun openNextScreen() {
        val animator = progressAnimator
        // isStarted also covers a paused animator. Each deferred call adds its own end listener,
        // so several callbacks can re-enter, and the isFinishing check below stops all but the
        // first from opening a screen.
        if (animator != null && animator.isStarted) {
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    openNextScreen()
                }
            })
            return
        }
        if (isFinishing) return
        // An absent key counts as a first run; this method only reads the flag.
        val firstRun = !sharedPreference.preferences.getBoolean("IS_FIRST_CLICK_CHECK", false)
        val next = if (firstRun) {
            Intent(this, TutorialActivity::class.java).putExtra("isFromSetting", true)
        } else {
            Intent(this, MainActivity::class.java)
        }
        startActivity(next)
        // Removes the splash from the back stack, so Back from the next screen does not return
        // here.
        finish()
    }
}
