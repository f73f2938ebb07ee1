/*
 * Hosts the home screen: a bottom navigation bar bound to a navigation host, with HomeViewModel
 * LiveData driving the bar, tab changes, download toasts and update dialogs. Launch and new
 * intents carrying notification or deep-link extras are routed either to a tab or to a view model
 * action. onCreate sets up navigation first, then the profile icon and its item-selected listener,
 * then the observers, then the network and download receivers, and only then reads the intent. The
 * receivers registered there are released in onDestroy. The profile icon is rebuilt on every
 * profile emission, and the tab choice goes through selectIndex.
 */
package com.quanevan.ui.activity

import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController

import com.aghajari.zoomhelper.ZoomHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import com.quanevan.R
import com.quanevan.base.AppConstants
import com.quanevan.base.BaseViewModel
import com.quanevan.receivers.NetworkConnectivityReceiver
import com.quanevan.ui.fragment.GenerateFragment
import com.quanevan.ui.viewModels.HomeViewModel
import com.quanevan.utils.DownloadStatus
import com.quanevan.utils.FCMNotificationType
import com.quanevan.utils.ToastType
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import app.navigation.ForceUpdateDialogFragment

import app.textview.AppHelpers

import kotlin.jvm.internal.Ref
import kotlin.system.exitProcess

import app.listeners.DownloadCompleteReceiver
import app.listeners.FlagDialogClickListener
import app.listeners.HiltHomeBaseActivity
import app.listeners.HomeNavReselectListener
import app.listeners.IndexCallback
import app.listeners.NavigationItemListener
import app.listeners.RateAppClickListener
import app.listeners.ViewClickListener
import app.databinding.MainNavigationBinding

/**
 * Every cast of viewModel to HomeViewModel relies on createViewModel returning that type;
 * selectIndex and onPopupHidden are the IndexCallback entry points.
 */
class HomeActivity : HiltHomeBaseActivity<MainNavigationBinding, BaseViewModel>(), IndexCallback {

    /**
     * Assigned in onCreate before any of its early returns, so onDestroy can always unregister it.
     */
    private lateinit var networkConnectivityReceiver: NetworkConnectivityReceiver
    /**
     * Nullable so that onDestroy unregisters it only once it has been created.
     */
    private var downloadCompleteReceiver: DownloadCompleteReceiver? = null
    /**
     * Public so the navigation listeners can drive navigation; it is set in onCreate from the
     * NavHostFragment's controller.
     */
    lateinit var navController: NavHostController
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun getLayoutId(): Int = R.layout.activity_home

    /**
     * Loads the small profile picture into the profile menu item, builds a ringed and a plain
     * copy, and hands both to the item-selected listener so the icon can be swapped on later tab
     * changes. Calling it again installs a new listener and starts a new load.
     */
    fun updateProfileIcon() {
        // Clearing the tint list lets the photo keep its own colours instead of being drawn as a
        // single-colour mask.
        binding.navigation.itemIconTintList = null
        val navProfile = binding.navigation.menu.findItem(R.id.action_account)
        navProfile.title = getString(R.string.profile)
        // Pixel size used both as the Glide target width and height and as the diameter of the
        // drawn ring.
        val imageSize =
            resources.getDimensionPixelSize(R.dimen.spacing_xxx_large).toFloat()
        val borderWidth = resources.getDimensionPixelSize(R.dimen.two_dp).toFloat()
        // Shared with the item selected listener, which reads the icons once they are loaded
        val selectedImage = Ref.ObjectRef<BitmapDrawable?>()
        val unselectedImage = Ref.ObjectRef<BitmapDrawable?>()
        Glide.with(this).asBitmap().load(
            (viewModel as HomeViewModel).profileManager.profileLiveData.value?.profilePictureUrls?.small
        ).centerCrop().into(object : CustomTarget<Bitmap>(
            imageSize.toInt(), imageSize.toInt()
        ) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                val canvasBitmap = Bitmap.createBitmap(resource)
                val canvas = Canvas(canvasBitmap)
                val paint = Paint()
                paint.strokeWidth = borderWidth
                paint.color = ContextCompat.getColor(this@HomeActivity, R.color.colorPrimary)
                paint.style = Paint.Style.STROKE
                // The stroke is centred on the circle's path, so a radius of (size - border) / 2
                // keeps the ring inside the bitmap: with size 96 and border 4 the radius is 46,
                // the stroke spans 44 to 48, and its outer edge meets the edge at 48.
                canvas.drawCircle(
                    (imageSize / 2), imageSize / 2,
                    ((imageSize - borderWidth) / 2), paint
                )
                // The ringed copy marks the profile tab as selected, and the unmodified bitmap is
                // used when the tab is not selected.
                selectedImage.element = BitmapDrawable(resources, canvasBitmap)
                unselectedImage.element = BitmapDrawable(resources, resource)
                // Picks the icon for whichever tab is selected when the load finishes; later tab
                // switches are handled by the listener through the shared refs.
                navProfile.icon =
                    if (binding.navigation.selectedItemId == R.id.action_account)
                        selectedImage.element
                    else
                        unselectedImage.element
            }

            // When Glide clears the target, the icon reverts to the bundled drawables, using the
            // active variant if the profile tab is selected.
            override fun onLoadCleared(placeholder: Drawable?) {
                navProfile.icon =
                    if (binding.navigation.selectedItemId == R.id.action_account)
                        ContextCompat.getDrawable(this@HomeActivity, R.drawable.ic_profile_active)
                    else
                        ContextCompat.getDrawable(this@HomeActivity, R.drawable.ic_profile)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {}
        })
        // Replaces the item-selected listener that setupWithNavController installed at onCreate,
        // so tab navigation now goes through NavigationItemListener.
        binding.navigation.setOnItemSelectedListener(
            NavigationItemListener(
                navProfile,
                this,
                selectedImage,
                unselectedImage
            )
        )
    }

    /**
     * ZoomHelper gets the first look at each touch; when it consumes the event, normal dispatch to
     * the views is skipped.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return ZoomHelper.getInstance().dispatchTouchEvent(ev, this) || super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includedHeader.headerButton.setOnClickListener(ViewClickListener(this, 0))
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        navController = navHostFragment.navController as NavHostController
        val navView = binding.navigation
        navView.setupWithNavController(navController)
        // Building the configuration from the menu makes every bottom-bar destination top-level,
        // so navigateUp treats none of them as having a parent.
        appBarConfiguration = AppBarConfiguration(navView.menu)
        binding.navigation.setOnItemReselectedListener(HomeNavReselectListener(this))

        // Runs once right away; the profileLiveData observer below runs it again once the activity
        // starts and whenever the profile changes.
        updateProfileIcon()

        (viewModel as HomeViewModel).packageManager.isCallUserApis.observe(this) {
            // Only a true value triggers the profile and announcement fetch; false is ignored.
            if (it) {
                (viewModel as HomeViewModel).fetchProfileAndAnnouncement()
            }
        }

        (viewModel as HomeViewModel).packageManager.isAllItemsFetched.observe(this) {
            // The bar is hidden while isAllItemsFetched is true and shown again when it turns
            // false.
            if (it) {
                binding.navigation.hideView()
            } else {
                binding.navigation.showView()
            }
        }

        (viewModel as HomeViewModel).packageManager.downloadStatus.observe(this) {
            // PREPARING only shows a toast; PREPARED enqueues the current prompt's hrMediaUrl and
            // does nothing if the prompt or URL is null; every other status is ignored.
            when (it) {
                DownloadStatus.PREPARING -> {
                    showLongToast(getString(R.string.preparing_download))
                }

                DownloadStatus.PREPARED -> {
                    (viewModel as HomeViewModel).packageManager.currentPrompt?.hrMediaUrl?.let { hrMediaUrl ->
                        (viewModel as HomeViewModel).enqueueDownload(hrMediaUrl)
                    }
                }

                else -> {

                }
            }
        }

        (viewModel as HomeViewModel).announcementManager.isUpgradeRequired.observe(this) { isForceAppUpdate ->
            if (isForceAppUpdate) {
                showAnnouncementsDialog()
            }
        }

        (viewModel as HomeViewModel).packageManager.latestGenerationModel.observe(this) {
            // The popup is shown unless the library tab is selected and its first fragment is a
            // GenerateFragment. For example, on the generate tab the first operand is true and the
            // popup shows.
            if (it != null) {
                val hostFragment =
                    supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)
                val navCurrent =
                    hostFragment?.childFragmentManager?.fragments?.get(0)
                if (binding.navigation.selectedItemId != R.id.action_my_library ||
                    (binding.navigation.selectedItemId == R.id.action_my_library &&
                            navCurrent !is GenerateFragment)
                ) {
                    showGenerationReadyPopup(it.first)
                }
            }
        }

        (viewModel as HomeViewModel).profileManager.profileLiveData.observe(this) {
            updateProfileIcon()
        }

        // While offline, the no-internet layout replaces the nav host. Reconnecting swaps them
        // back and refetches profile and announcements; isInvisible keeps the hidden view's layout
        // space.
        networkConnectivityReceiver = NetworkConnectivityReceiver().apply {
            listener = object :
                NetworkConnectivityReceiver.ConnectivityListener {
                override fun onConnectivityChanged(connected: Boolean) {
                    if (connected) {
                        binding.layoutNoInternet.isInvisible = true
                        binding.navHostFragmentActivityMain.showView()
                        (viewModel as HomeViewModel).fetchProfileAndAnnouncement()
                    } else {
                        binding.layoutNoInternet.showView()
                        binding.navHostFragmentActivityMain.isInvisible = true
                    }
                }
            }
        }

        // CONNECTIVITY_ACTION broadcasts drive the listener above for as long as the activity
        // lives.
        registerReceiver(networkConnectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        val onComplete = IntentFilter(
            DownloadManager.ACTION_DOWNLOAD_COMPLETE
        )
        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        downloadCompleteReceiver = DownloadCompleteReceiver(this, downloadManager)
        // Registered as exported so the system DownloadManager's completion broadcast reaches it.
        ContextCompat.registerReceiver(
            this, downloadCompleteReceiver, onComplete, ContextCompat.RECEIVER_EXPORTED
        )

        val intentArgs: Bundle? = intent.extras
        // A "body" extra marks a notification launch. Social types carrying data open share
        // details on the generate tab and close dialogs; FOLLOW with data posts a deep link;
        // anything else refreshes creations on the library tab. Each branch returns, so the final
        // selectIndex is not reached.
        if (intentArgs != null && intentArgs.containsKey("body")) {
            (viewModel as HomeViewModel).trackNotificationClick(intent)
            if ((intent.hasExtra("type"))
                && (intent.getStringExtra("type") == FCMNotificationType.LIKES.value
                        || intent.getStringExtra("type") == FCMNotificationType.COMMENTS.value
                        || intent.getStringExtra("type") == FCMNotificationType.COMMENTS_LIKES.value
                        || intent.getStringExtra("type") == FCMNotificationType.REPLIES.value
                        || intent.getStringExtra("type") == FCMNotificationType.MENTIONS.value)
                && intent.hasExtra(
                    "data"
                )
            ) {
                val promptData = intent.getStringExtra("data")
                // Share details are fetched only for non-empty data, but the tab switch and dialog
                // dismissal happen either way.
                if (!promptData.isNullOrEmpty()) {
                    (viewModel as HomeViewModel).packageManager.getShareDetails(promptData)
                }
                selectIndex(R.id.action_generate)
                dismissDialogs()
                return
            } else if (intent.hasExtra("type")
                && intent.hasExtra(
                    "data"
                )
                && intent.getStringExtra("type") == FCMNotificationType.FOLLOW.value
            ) {
                val deepLinkData = intent.getStringExtra("data").orEmpty()
                val profileManager = (viewModel as HomeViewModel).profileManager
                Log.d("deepLink-s", deepLinkData)
                // postValue hands the link to observers asynchronously on the main thread.
                profileManager.deepLinkLiveData.postValue(deepLinkData)
                return
            } else {
                (viewModel as HomeViewModel).packageManager.fetchMyCreations(true)
                selectIndex(R.id.action_my_library)
                return
            }
        } else {
            (viewModel as HomeViewModel).handleDeepLink(intent)
            if (!AppHelpers.isMobileDevice()) return
        }
        selectIndex(R.id.action_generate)
    }

    /**
     * Mirrors onCreate's routing for an intent delivered to the running activity, but checks a
     * "deepLinkIntent" extra first. Only the deep-link and social branches fall through to select
     * the generate tab and dismiss dialogs. An intent with neither extra is ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null && intent.hasExtra("deepLinkIntent")) {
            (viewModel as HomeViewModel).handleDeepLink(
                intent
            )
        } else if (intent != null && intent.extras?.containsKey("body") == true) {
            (viewModel as HomeViewModel).trackNotificationClick(intent)
            if ((intent.hasExtra("type") &&
                        (intent.getStringExtra("type") == FCMNotificationType.LIKES.value
                                || intent.getStringExtra("type") == FCMNotificationType.COMMENTS.value
                                || intent.getStringExtra("type") == FCMNotificationType.REPLIES.value
                                || intent.getStringExtra("type") == FCMNotificationType.COMMENTS_LIKES.value
                                || intent.getStringExtra("type") == FCMNotificationType.MENTIONS.value)
                        && intent.hasExtra(
                    "data"
                ))
            ) {
                val promptData = intent.getStringExtra("data")
                if (!promptData.isNullOrEmpty()) {
                    (viewModel as HomeViewModel).packageManager.getShareDetails(promptData)
                }
            } else if (intent.hasExtra("type")
                && intent.hasExtra(
                    "data"
                )
                && intent.getStringExtra("type") == FCMNotificationType.FOLLOW.value
            ) {
                val deepLinkData = intent.getStringExtra("data").orEmpty()
                val profileManager = (viewModel as HomeViewModel).profileManager
                Log.d("deepLink-s", deepLinkData)
                profileManager.deepLinkLiveData.postValue(deepLinkData)
                return
            } else {
                (viewModel as HomeViewModel).packageManager.fetchMyCreations(true)
                selectIndex(R.id.action_my_library)
                return
            }
        } else return
        selectIndex(R.id.action_generate)
        dismissDialogs()
    }

    /**
     * The force-update dialog takes precedence; otherwise Remote Config decides whether to offer
     * an update on every resume.
     */
    override fun onResume() {
        super.onResume()
        // An announcements fetch that asked for an app update (HTTP 412) shows that dialog and
        // skips the version check entirely.
        if ((viewModel as HomeViewModel).announcementManager.isUpgradeRequired.value == true) {
            showAnnouncementsDialog()
        } else {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // Remote Config returns 0 for a missing long key, so the alert appears only when the
            // fetched "version_code" exceeds the constant here.
            val isRemoteVersionGreater =
                113L < remoteConfig.getLong("version_code")
            val shouldShowForceUpdate =
                remoteConfig.getBoolean("should_show_force_update")
            if (isRemoteVersionGreater) {
                val title = getString(R.string.update_available)
                val msg = getString(R.string.update_available_desc)
                val btnPositiveTxt = getString(R.string.update)
                // With should_show_force_update set, the dialog cannot be dismissed and gets no
                // Cancel button.
                val cancelable = !shouldShowForceUpdate
                // In test mode the alert is suppressed entirely.
                if (!AppConstants.isTestMode) doShowUpdateAlert(
                    msg,
                    title,
                    btnPositiveTxt,
                    cancelable
                )
            }
        }
    }

    /**
     * The third parameter is the positive button text; its click goes to RateAppClickListener.
     */
    private fun doShowUpdateAlert(
        msg: String, title: String?, string: String?, cancelable: Boolean
    ) {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
        alertDialog.setMessage(msg).setTitle(title).setCancelable(cancelable)
            .setPositiveButton(string, RateAppClickListener(this))
        if (cancelable) {
            alertDialog.setNegativeButton(R.string.cancel, FlagDialogClickListener(0))
        }
        alertDialog.show()
    }

    /**
     * Dismisses every DialogFragment among the activity's top-level fragments; other fragments map
     * to null and are left alone. Any exception, such as dismissing after state has been saved, is
     * logged and swallowed.
     */
    fun dismissDialogs() {
        try {
            supportFragmentManager.fragments.takeIf { it.isNotEmpty() }
                ?.map { (it as? DialogFragment)?.dismiss() }
        } catch (e: Exception) {
            Log.d("dialogDismiss", e.toString())
        }
    }

    /**
     * Both onResume and the isUpgradeRequired observer call this; the tag lookup keeps a second
     * dialog from stacking on one already added.
     */
    fun showAnnouncementsDialog() {
        val ft: FragmentManager =
            supportFragmentManager
        val mDialogFragment: Fragment? =
            ft.findFragmentByTag(
                ForceUpdateDialogFragment::class.simpleName
            )
        if (mDialogFragment != null) return
        ForceUpdateDialogFragment.Factory.newInstance("source announcements api").show(
            ft,
            ForceUpdateDialogFragment::class.simpleName
        )
    }

    /**
     * Setting the selected id goes through the item-selected listener, the same path as a tap on
     * the tab.
     */
    override fun selectIndex(index: Int) {
        binding.navigation.selectedItemId = index
    }

    /**
     * Finishing also ends the whole process with status 0, so later lifecycle callbacks, onDestroy
     * included, do not get to run.
     */
    override fun finish() {
        finishAndRemoveTask()
        exitProcess(0)
    }

    /**
     * Falls back to the default handling when the nav controller cannot go up.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    /**
     * Supplies the HomeViewModel that all the casts in this class depend on.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this)[HomeViewModel::class.java]
    }

    /**
     * Back on the generate screen sends the user to the launcher instead of finishing, which would
     * end the process through the finish override; elsewhere back behaves normally.
     */
    override fun onBackPressed() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)
        val navCurrent = navHostFragment?.childFragmentManager?.fragments?.get(0)
        if (navCurrent is GenerateFragment) {
            val intent = Intent()
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_HOME)
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Both receivers registered in onCreate are released here.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(networkConnectivityReceiver)
        downloadCompleteReceiver?.let {
            unregisterReceiver(it)
        }
    }

    /**
     * Returns to the generate tab and pops the back stack down to the generate destination,
     * keeping that destination itself.
     */
    override fun onPopupHidden() {
        selectIndex(R.id.action_generate)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)
        navHostFragment?.let {
            it.findNavController()?.popBackStack(R.id.generate, false)
        }
    }

    companion object {
        // Read by the listeners of this screen (FlagDialogClickListener, DownloadCompleteReceiver, ...)
        const val DEFAULT_INDEX = 0
        const val DEFAULT_VALUE = 0

        /**
         * JvmStatic exposes it as a static method to Java callers, such as a download receiver
         * holding the activity.
         */
        @JvmStatic
        fun showDownloadCompleteToast(activity: HomeActivity) {
            activity.showLongToast(
                activity.getString(R.string.download_complete),
                type = ToastType.SUCCESS
            )
        }
    }

}
