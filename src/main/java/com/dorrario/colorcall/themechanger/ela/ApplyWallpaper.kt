/*
 * Previews a list of theme images in a pager and applies the chosen one either to all calls or,
 * through a contacts screen, to chosen contacts, once the needed permissions are held.
 * onViewCreated reads the navigation arguments, builds the pager and attaches ApplyClickListener
 * instances; the permission dialog's icons then lead to the four result launchers. The check
 * methods store their results in the granted flags, and updatePermissionIcons and
 * proceedAfterPermission only read those flags, so a check has to run before either of them.
 * proceedAfterPermission then either opens the contacts screen or applies the theme, downloading
 * remote images first.
 */
package com.dorrario.colorcall.themechanger.ela

import android.Manifest
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.navigation.fragment.findNavController

import app.theme.WallpaperContactAdapter as MyPagerAdapter

import com.dorrario.colorcall.themechanger.ela.apiCalling.model.Images
import ads.InterstitialFinishedAction

import config.AdConfig

import databinding.ApplyWallpaperBinding
import app.ui.binding.PermissionsDialogBinding

import java.io.File

import pager.PreviewPageCallback

import app.ui.ApplyClickListener
import app.ui.BaseWallpaperFragment
import app.ui.DownloadReceiver
import app.ui.PermissionResultHandler
import app.ui.CallScreenUtils.showMessage as showToast

class ApplyWallpaper : BaseWallpaperFragment() {

    /**
     * Replaced by a fresh inflation each time showPermissionDialog runs, so the copy built in
     * onViewCreated is only used until the dialog is first shown.
     */
    lateinit var permissionDialog: PermissionsDialogBinding
    lateinit var binding: ApplyWallpaperBinding
    var screenName: String? = null
    /**
     * lateinit: showPermissionDialog, openContactsSelection and proceedAfterPermission read it,
     * and they throw if it has not been assigned by then.
     */
    lateinit var dialogBox: Dialog

    /**
     * Chooses the branch in proceedAfterPermission: when true, the contacts screen opens; when
     * false, the theme is applied for all calls.
     */
    var isForContacts = false
    /**
     * These three flags are cached results written only by the check methods and read by
     * updatePermissionIcons and proceedAfterPermission; each stays false until its check runs.
     */
    var phoneContactsGranted = false
    var notificationsGranted = false
    var overlayGranted = false

    /**
     * The image the pager opens on and the one that gets applied; filled from the "modelUser"
     * argument.
     */
    var selectedImages: Images? = null
    var imageList: List<Images>? = null

    /**
     * All of these must be granted for the phone and contacts row to count. From O on, the list
     * asks for ANSWER_PHONE_CALLS; below O, it asks for WRITE_EXTERNAL_STORAGE in its place.
     */
    val permissionsList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        arrayListOf(
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ANSWER_PHONE_CALLS,
            Manifest.permission.CALL_PHONE
        )
    } else {
        arrayListOf(
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE
        )
    }

    /**
     * Registered in property initializers, so registration happens while the fragment is being
     * constructed, as registerForActivityResult requires. Each launcher hands its result to
     * PermissionResultHandler with its own integer code, from 0 to 3.
     */
    val permissionsLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultHandler(this, 0)
        )

    val notificationLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PermissionResultHandler(this, 1)
        )

    val defaultDialerLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PermissionResultHandler(this, 2)
        )

    val overlayPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PermissionResultHandler(this, 3)
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so onViewCreated and everything after it depend on this inflation
        // having run.
        binding = ApplyWallpaperBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to this fragment's lifecycle, so the callback is removed together with the fragment
        // and system back goes to handleBackPress only while it lives.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = {
                handleBackPress()
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requestAd(
            AdConfig.showBannerAd,
            binding.bannerAd,
            "ApplyWallpaper"
        )
        // Uses the same counter key and ad id that handleBackPress later passes to
        // showAdWithCounter.
        interstitialController.loadIfDue(
            AdConfig.previewBackInterstitialId,
            mContext,
            "previewBackCounterKey",
            AdConfig.showPreviewBackInterstitial
        )
        permissionDialog = PermissionsDialogBinding.inflate(LayoutInflater.from(mContext))

        // One-time hint: on the first visit the flag is false, so the stub is inflated and the
        // flag is then stored as true, and the hint never shows again.
        val demoShown = getSharedPreference().preferences.getBoolean("IS_ENABLED_VIEW_PAGER_DEMO", false)
        if (!demoShown) {
            binding.demoVs.inflate()
            getSharedPreference().preferences.edit().putBoolean("IS_ENABLED_VIEW_PAGER_DEMO", true)
                .apply()
        }

        binding.viewBackPreview.setOnClickListener(
            ApplyClickListener(
            this, 0))

        arguments?.let { bundle ->
            bundle.getString("screen_name")?.let {
                this@ApplyWallpaper.screenName = it
            }

            // Copied into a plain List; a missing key leaves imageList null, and the pager then
            // stays empty.
            imageList = BundleCompat.getParcelableArrayList(bundle, "model_list", Images::class.java)
                ?.toList()
            BundleCompat.getParcelable(bundle, "modelUser", Images::class.java)?.let {
                selectedImages = it
            }
        }

        val myPagerAdapter = MyPagerAdapter(mContext)
        imageList?.let { myPagerAdapter.submitList(it) }

        // Three pages are kept alive on each side, and with clipping off the neighbouring pages
        // can draw past the padding. Child 0 is ViewPager2's inner RecyclerView, where the
        // over-scroll glow is switched off.
        val viewPager = binding.viewPager2ForApplyTheme.apply {
            adapter = myPagerAdapter
            offscreenPageLimit = 3
            clipToPadding = false
            clipChildren = false
            (getChildAt(0))
                .overScrollMode = View.OVER_SCROLL_NEVER

        }
        selectedImages?.let {
            // indexOf matches by equals and gives -1 when no equal image is in the list; jumping
            // with smoothScroll false skips the scroll animation.
            val pos = imageList?.indexOf(it)
            pos?.let { viewPager.setCurrentItem(it, false) }
        }
        binding.viewPager2ForApplyTheme.registerOnPageChangeCallback(
           PreviewPageCallback(this, binding)
        )

        binding.btnSelectForAll.setOnClickListener(
            ApplyClickListener(this, 1)
        )

        binding.btnSelectForSpecificContact.setOnClickListener(
            ApplyClickListener(
            this, 2)
        )
    }

    /**
     * Rebuilds the dialog content on each call, so the icons and listeners always belong to the
     * current inflation. The dialog is shown only while the host activity is alive and the dialog
     * is not already showing.
     */
    fun showPermissionDialog() {
        permissionDialog = PermissionsDialogBinding.inflate(LayoutInflater.from(mContext))
        dialogBox.setContentView(permissionDialog.rootView)
        updatePermissionIcons()
        if (!mContext.isFinishing && !mContext.isDestroyed) {
            if (!dialogBox.isShowing) {
                dialogBox.show()
            }
        }
        //for contact access
        permissionDialog.phoneAndContactsPermissionsIcon.setOnClickListener(
            ApplyClickListener(
            this, 3)
        )

        //for notification access
        permissionDialog.notificationsPermissionsIcon.setOnClickListener(
            ApplyClickListener(
            this, 4)
        )

        //for screen access
        permissionDialog.screenPermissionsIcon.setOnClickListener(
            ApplyClickListener(
            this, 5)
        )

        //for default dialer access
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionDialog.view4.visibility = View.VISIBLE
            permissionDialog.defaultDialerDescriptionTextView.visibility = View.VISIBLE
            permissionDialog.defaultDialerTitleTextView.visibility = View.VISIBLE
            permissionDialog.dialerPermissionsIcon.visibility = View.VISIBLE
            permissionDialog.dialerPermissionsIcon.setOnClickListener(
                ApplyClickListener(
                this, 6)
            )
        } else {
            permissionDialog.dialerPermissionsIcon.visibility = View.GONE
            permissionDialog.defaultDialerDescriptionTextView.visibility = View.GONE
            permissionDialog.defaultDialerTitleTextView.visibility = View.GONE
            permissionDialog.view4.visibility = View.GONE
        }
    }

    // Shows for each permission either its granted mark or its request icon
    fun updatePermissionIcons() {
        if (overlayGranted) {
            permissionDialog.screenPermissionsGrantedIcon.visibility = View.VISIBLE
            permissionDialog.screenPermissionsIcon.visibility = View.GONE
        } else {
            permissionDialog.screenPermissionsIcon.visibility = View.VISIBLE
            permissionDialog.screenPermissionsGrantedIcon.visibility = View.GONE
        }
        if (notificationsGranted) {
            permissionDialog.notificationsPermissionsGrantedIcon.visibility = View.VISIBLE
            permissionDialog.notificationsPermissionsIcon.visibility = View.GONE
        } else {
            permissionDialog.notificationsPermissionsIcon.visibility = View.VISIBLE
            permissionDialog.notificationsPermissionsGrantedIcon.visibility = View.GONE
        }
        if (phoneContactsGranted) {
            permissionDialog.phoneAndContactsPermissionsGrantedIcon.visibility = View.VISIBLE
            permissionDialog.phoneAndContactsPermissionsIcon.visibility = View.GONE
        } else {
            permissionDialog.phoneAndContactsPermissionsIcon.visibility = View.VISIBLE
            permissionDialog.phoneAndContactsPermissionsGrantedIcon.visibility = View.GONE
        }
        // The dialer state comes from the stored "IS_DIALER_PERMISSION_GRANTED" flag rather than
        // from a live check. Below Q its icons are left untouched because showPermissionDialog
        // hides that row.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val isDefaultDialerGranted =
                getSharedPreference().preferences.getBoolean("IS_DIALER_PERMISSION_GRANTED", false)
            if (isDefaultDialerGranted) {
                permissionDialog.dialerPermissionsIcon.visibility = View.GONE
                permissionDialog.dialerPermissionsGrantedIcon.visibility = View.VISIBLE
            } else {
                permissionDialog.dialerPermissionsGrantedIcon.visibility = View.GONE
                permissionDialog.dialerPermissionsIcon.visibility = View.VISIBLE
            }
        }
    }

    fun requestOverlayPermission() {
        // From M on, opens the system screen that lets this package draw overlays; below M, the
        // input is null.
        val overlayIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${mContext.packageName}")
        ) else null
        overlayPermissionLauncher.launch(overlayIntent)
    }

    /**
     * The back stack is popped only while the fragment is attached, but the interstitial call runs
     * in either case, counted under the same key that onViewCreated used to preload the ad.
     */
    fun handleBackPress() {
        if (isAdded) {
            findNavController().popBackStack()
        }
        interstitialController.showAdWithCounter(
            mContext,
            AdConfig.showPreviewBackInterstitial,
            InterstitialFinishedAction(0, this),
            "previewBackCounterKey",
            AdConfig.previewBackInterstitialId,
            "ApplyWallpaper"
        )
    }

    // Remote images are returned as a URL, offline themes as their index
    fun getImageSource(): Comparable<*>? {
        val images = selectedImages ?: return null
        return if (images.imagePath.isNotEmpty()) {
            if (images.imagePath.startsWith("demothemestudio", false)) {
                "http://" + images.imagePath
            } else if (images.collectionImgList == -1) {
                images.imagePath
            } else {
                images.collectionImgList
            }
        } else {
            images.collectionImgList
        }
    }

    fun downloadImage(url: String) {
        val uri = Uri.parse(url)
        // Text after the last '/', so ".../img/a.jpg" gives "a.jpg"; a URL without '/' gives
        // lastIndexOf -1, and the whole URL becomes the name.
        val fileName = url.substring(url.lastIndexOf("/") + 1)
        Log.d("downloadImage", "downloadImg: $fileName")
        val externalFilesDir = mContext.getExternalFilesDir(null)
        val file = File(externalFilesDir, fileName)
        // The download goes into the same app-specific directory that is checked here, so a file
        // fetched before is applied at once without network access.
        if (!file.exists()) {
            if (getNetworkChecker().isConnected()) {
                val request = DownloadManager.Request(uri)
                request.setDestinationInExternalFilesDir(context, null, fileName)
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                request.setTitle("Downloading $fileName")
                val downloadManager =
                    context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val downloadId = downloadManager.enqueue(request)
                // A receiver is registered for each enqueued download; it gets the download id and
                // the target file so it can tell its own completion apart.
                mContext.registerReceiver(
                    DownloadReceiver(downloadId, this, file, 0),
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                )
            } else {
                showToast(
                    mContext,
                    getString(R.string.connect_with_Internet)
                )
            }
        } else {
            getSharedPreference().saveSelectedTheme(file.toString())
            showToast(
                mContext,
                getString(R.string.Selected_theme_applied)
            )
        }
    }

    /**
     * Each check runs even after an earlier one fails, so all three cached flags are refreshed.
     * Example on Q: overlay, notifications and phone granted but the dialer flag false gives 3,
     * which is not 4, so the result is false.
     */
    fun hasPermissions(): Boolean {
        var grantedCount = if (checkOverlayPermission()) 1 else 0
        if (checkNotificationAccess()) {
            grantedCount++
        }
        if (checkPhonePermissions()) {
            grantedCount++
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val isDefaultDialerGranted =
                getSharedPreference().preferences.getBoolean("IS_DIALER_PERMISSION_GRANTED", false)
            (if (isDefaultDialerGranted) grantedCount + 1 else grantedCount) == 4
        } else {
            grantedCount == 3
        }
    }

    fun checkPhonePermissions(): Boolean {
        // Requires every entry in permissionsList; a single denied one makes the whole row count
        // as not granted.
        val granted = permissionsList.all {
            ContextCompat.checkSelfPermission(mContext, it) == PackageManager.PERMISSION_GRANTED
        }
        phoneContactsGranted = granted
        return granted
    }

    fun checkNotificationAccess(): Boolean {
        val packageName = mContext.packageName
        // This secure setting lists the enabled notification listener components. The test is a
        // plain substring match on the package name, and a null setting counts as not granted.
        val enabledListeners =
            Settings.Secure.getString(mContext.contentResolver, "enabled_notification_listeners")
        val granted = enabledListeners?.contains(packageName) ?: false
        notificationsGranted = granted
        return granted
    }

    fun checkOverlayPermission(): Boolean {
        // Below M no runtime grant exists for overlays, so it counts as granted.
        val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(mContext)
        } else {
            true
        }
        overlayGranted = granted
        return granted
    }

    fun openContactsSelection() {
        // The dialog is dismissed only while the activity is alive, to avoid touching a dialog
        // whose window is gone.
        if (!mContext.isFinishing && !mContext.isDestroyed) {
            if (dialogBox.isShowing) {
                dialogBox.dismiss()
            }
        }
        // A null selectedImages also passes this test, because null is not -1; it then navigates
        // with an empty bundle. Example: index 2 sends the Int 2 with type "Offline". Index -1
        // with path "a.jpg" sends the String "a.jpg" under the same key and no type.
        if (selectedImages?.collectionImgList != -1) {
            val bundle = Bundle()
            selectedImages?.let {
                bundle.putInt("selectedTheme", it.collectionImgList)
                bundle.putString("type", "Offline")
            }
            findNavController().navigate(R.id.contactsFragment, bundle, null)
        } else {
            val bundle = Bundle()
            selectedImages?.let {
                bundle.putString("selectedTheme", getImageSource().toString())
                findNavController().navigate(R.id.contactsFragment, bundle, null)
            }
        }
    }

    /**
     * Reads only the cached flags and does not re-check, so hasPermissions or the check methods
     * must run first; when any grant is missing, nothing happens. Q and later also needs the
     * stored dialer flag. The two branches otherwise act the same.
     */
    fun proceedAfterPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (notificationsGranted && overlayGranted && phoneContactsGranted &&
                getSharedPreference().preferences.getBoolean("IS_DIALER_PERMISSION_GRANTED", false)
            ) {
                if (isForContacts)

                    openContactsSelection()

                else {

                    if (!mContext.isFinishing && !mContext.isDestroyed) {
                        if (dialogBox.isShowing) {
                            dialogBox.dismiss()
                        }
                    }
                    // Index -1 marks a remote image, which is downloaded by URL. If its path is
                    // empty, getImageSource returns the Int -1, the cast fails, and the catch
                    // leaves the theme unchanged.
                    if (selectedImages?.collectionImgList == -1) {

                        try {
                            downloadImage(getImageSource() as String)
                        } catch (e: ClassCastException) {
                        }

                    } else {

                        // An offline theme is stored as its index in text form, for example 4
                        // becomes "4", with no download.
                        getSharedPreference().saveSelectedTheme(
                            selectedImages?.collectionImgList.toString()
                        )

                        showToast(
                            mContext,
                            getString(R.string.Selected_theme_applied)
                        )
                    }
                }
            }
        } else {
            if (notificationsGranted && overlayGranted && phoneContactsGranted) {

                if (isForContacts)
                    openContactsSelection()
                else {

                    if (!mContext.isFinishing && !mContext.isDestroyed) {
                        if (dialogBox.isShowing) {
                            dialogBox.dismiss()
                        }
                    }

                    // Same rule as the Q branch: index -1 downloads by URL, and a failed cast
                    // leaves the theme unchanged.
                    if (selectedImages?.collectionImgList == -1) {
                        try {
                            downloadImage(getImageSource() as String)
                        } catch (e: ClassCastException) {
                        }
                    } else {

                        getSharedPreference().saveSelectedTheme(
                            selectedImages?.collectionImgList.toString()
                        )

                        showToast(
                            mContext,
                            getString(R.string.Selected_theme_applied)
                        )
                    }
                }
            }
        }
    }


    override fun onStart() {
        super.onStart()

    }

    /**
     * Only defers to the base class; the granted flags are not refreshed on return here, so they
     * change only when a check method runs.
     */
    override fun onResume() {
        super.onResume()

    }

}
