/*
 * Shared base for the app's view models. It tracks whether the observed lifecycle is resumed and
 * hands media links to the system DownloadManager. It loads images with Glide for sharing and
 * holds helpers for prompt data, file size checks, toasts and timestamps. Single and bulk
 * downloads both first check that the downloads provider is enabled, and otherwise open its
 * settings; enqueued ids are recorded in companion maps shared by every instance. A preview video
 * download raises loadingState and registers a LocalBroadcastReceiver that lowers it again, and
 * onCleared unregisters that receiver.
 */
package com.quanevan.base

import android.app.Application
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.provider.Settings
import android.util.Log
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide

import com.quanevan.R
import com.quanevan.models.ImageUploadConfigs
import com.quanevan.models.OptionSheetItem
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.models.prompt.MultiLoraDetails
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.utils.MediaType

import app.textview.AnalyticsLogger
import app.textview.ImageConfig
import app.textview.LifecycleSingleEventLiveData

import com.bumptech.glide.load.engine.DiskCacheStrategy

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

/**
 * Subclasses must be added as a lifecycle observer for isResumed to follow the owner; onStop and
 * onDestroy are final, so only onCreate, onStart, onResume and onPause can be overridden.
 */
abstract class BaseViewModel(myApplication: Application) : AndroidViewModel(myApplication), DefaultLifecycleObserver {

    /**
     * Starts true, is set true in onResume and false in onStop, so it reads true from creation
     * until the first onStop; AtomicBoolean lets background coroutines read the latest value.
     */
    var isResumed =
        java.util.concurrent.atomic.AtomicBoolean(true)

    /**
     * Dispatcher on which getBitmapForSharingImage launches its Glide request.
     */
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val errorResponse = LifecycleSingleEventLiveData<ErrorOrFailResponse>()

    /**
     * Drives the progress indicator: set true when a preview video download or an image share
     * starts, and set false by LocalBroadcastReceiver on a "hide" message or by SharingImageTarget
     * when the load ends.
     */
    @JvmField
    val loadingState = MutableLiveData<Boolean>()

    /**
     * Created by the first preview video download; the isInitialized checks register it at most
     * once per instance and let onCleared skip it when it was never created.
     */
    lateinit var mMessageReceiver: LocalBroadcastReceiver
    val loadingVisible = MutableLiveData<Boolean>()
    @JvmField
    val optionSheetItems = java.util.ArrayList<OptionSheetItem>()

    /**
     * Holds the content URI, the isSharable flag and the title for observers; SharingImageTarget
     * posts null 300 ms later, so a later observer gets null instead of the old share.
     */
    val shareImageLiveData = MutableLiveData<Triple<Uri, Boolean, String>?>()

    var pendingDownloadId: Long? = 0L

    /** The user's XP total, kept current by BaseActivity for the XP gain animation. */
    var experiencePoints: Long? = null

    override fun onResume(owner: LifecycleOwner) {
        Log.d("LifecycleOwner", "onResume")
        isResumed.set(true)
    }

    override fun onCreate(owner: LifecycleOwner) {
        Log.d("LifecycleOwner", "onCreate")
    }

    override fun onPause(owner: LifecycleOwner) {
        Log.d("LifecycleOwner", "onPause")
    }

    final override fun onStop(owner: LifecycleOwner) {
        Log.d("LifecycleOwner", "onStop")
        isResumed.set(false)
    }

    final override fun onDestroy(owner: LifecycleOwner) {
        Log.d("LifecycleOwner", "onDestroy")
    }

    override fun onStart(owner: LifecycleOwner) {
        Log.d("LifecycleOwner", "onStart")
    }

    override fun onCleared() {
        // Without the isInitialized check, reading an unset lateinit receiver would throw
        // UninitializedPropertyAccessException for view models that never downloaded a preview
        // video.
        if (::mMessageReceiver.isInitialized) LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(mMessageReceiver)
    }

    /**
     * SharingImageTarget writes and publishes the image only while this is true, and sets it back
     * to false when the load succeeds or fails.
     */
    var isSharingImage = false


    /**
     * Enqueues one download and stores it in downloadModels under the returned id as a string; a
     * null mediaUrl does nothing. The preview flag changes videos only: they go to one cache file
     * with a hidden notification and raise loadingState. Image previews save like normal downloads
     * but skip the start toast.
     */
    fun enqueueDownload(
        mediaUrl: String?,
        mediaType: MediaType = MediaType.IMAGE,
        preview: Boolean = false
    ) {

        mediaUrl?.let { downloadLink ->
            val packageManager = getAppContext().packageManager

            // The three disabled states send the user to the provider's settings instead of
            // enqueuing; the default and enabled states go on to the download.
            val downloadManagerStatus =
                packageManager.getApplicationEnabledSetting("com.android.providers.downloads")

            if (downloadManagerStatus == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                || downloadManagerStatus == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                || downloadManagerStatus == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED
            ) {
                Toast.makeText(
                    getAppContext(),
                    "DownloadManager is disabled. Please enable it.",
                    Toast.LENGTH_LONG
                ).show()

                openDownloadSettings()
            } else {
                if (!preview) {
                    Toast.makeText(
                        getAppContext(),
                        getAppContext().getString(R.string.download_started),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                val downloadTitle: String
                val downloadMimeType: String
                val fileDirectory: File

                if (mediaType == MediaType.VIDEO) {
                    // Preview videos always go to the same cache file, so each preview overwrites
                    // the last. Saved media gets a millisecond-timestamped name under
                    // Downloads/Belnovo.
                    fileDirectory = if (preview) {
                        File(
                            getAppContext().externalCacheDir,
                            "Belnovo_Video.mp4"
                        )
                    } else {
                        File(
                            Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS
                            ).toString(), "Belnovo/belnovo_video_${System.currentTimeMillis()}.mp4"
                        )
                    }
                    downloadTitle = "Belnovo Video"
                    downloadMimeType = "video/*"
                } else {
                    // Handle default case (image)
                    fileDirectory = File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS
                        ).toString(), "Belnovo/belnovo_image_${System.currentTimeMillis()}.png"
                    )
                    downloadTitle = "Belnovo Image"
                    downloadMimeType = "image/*"
                }

                // Only the parent folders are created here; DownloadManager writes the file itself
                // at the destination URI.
                if (!fileDirectory.exists()) {
                    fileDirectory.parentFile.mkdirs()
                }

                // Finished downloads post a notification, except preview videos, which download
                // silently.
                var downloadMode = DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                if (mediaType == MediaType.VIDEO && preview) {
                    downloadMode = DownloadManager.Request.VISIBILITY_HIDDEN
                }

                // If the DOWNLOAD_SERVICE lookup yields null, localId is null and the model is
                // stored under the key "null".
                val localId = (getAppContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?)
                    ?.run {

                        val downloadReq = DownloadManager.Request(Uri.parse(downloadLink))
                            .setNotificationVisibility(
                                downloadMode
                            ) // enabling visibility or gone
                            .setDestinationUri(
                                Uri.fromFile(fileDirectory)
                            ) // download destination
                            .setTitle(downloadTitle) // notification title
                            .setDescription("Downloading File....") // notification description
                            .setAllowedOverMetered(true)
                            .setAllowedOverRoaming(true)
                            .setMimeType(downloadMimeType)

                        enqueue(downloadReq)
                    }

                Log.d("download enqueue", "id=$localId")

                if (mediaType == MediaType.VIDEO && preview) {
                    loadingState.postValue(true)

                    if (!this::mMessageReceiver.isInitialized) {
                        mMessageReceiver = LocalBroadcastReceiver(this)
                        LocalBroadcastManager.getInstance(getAppContext())
                            .registerReceiver(mMessageReceiver, IntentFilter("mediaDownload"))
                    }
                }

                // Lets an id be mapped back to its link, type and preview flag; the map lives in
                // the companion object, and this class never removes entries.
                downloadModels[localId.toString()] = MediaDownloadModel(downloadLink, mediaType, preview)
            }

        }
    }

    /**
     * Loads link as a bitmap through Glide into SharingImageTarget, which saves it and posts a
     * share URI. Empty links return at once. Without an active Wi-Fi or mobile network it only
     * shows a toast, so any other transport type counts as offline.
     */
    fun getBitmapForSharingImage(
        link: String,
        appCache: ImageConfig,
        isSharable: Boolean,
        title: String
    ) {
        if (link.isEmpty() || link.length <= 0) return

        val connectivityManager =
            getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        val isConnected =
            networkInfo != null && (networkInfo.type == ConnectivityManager.TYPE_WIFI ||
                    networkInfo.type == ConnectivityManager.TYPE_MOBILE)

        if (isConnected) {
            loadingState.postValue(true)
            viewModelScope.launch(dispatcher) {
                // Set before the request starts so the target's callbacks act on the result.
                isSharingImage = true
                Glide.with(getAppContext()).asBitmap().load(link).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(
                    SharingImageTarget(
                        this@BaseViewModel, appCache, isSharable, title
                    )
                )
            }
        } else {
            val msg = getAppContext().getString(R.string.please_chek_internet)
            showToast(msg)
        }
    }

    /**
     * Switches to the main thread for the toast, so it can be called from a background coroutine;
     * a null configs falls back to 10 MB, the same default isWithinSizeLimit uses.
     */
    suspend fun showFileSizeToast(configs: ImageUploadConfigs?) {
        val msg = "File size exceed the allowed limit of ${
            configs?.maxFileSizeMb ?: 10L
        } mb"
        withContext(Dispatchers.Main) {
            Toast.makeText(
                getAppContext(),
                msg,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Shows the toast on the calling thread, so callers must already be on a thread with a Looper,
     * such as main.
     */
    fun showToast(msg: String) {
        Toast.makeText(
            getAppContext(),
            msg,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Opens the downloads provider's app details so the user can re-enable it.
     * FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
     * context. If no activity handles that screen, it opens the list of installed applications
     * instead.
     */
    fun openDownloadSettings() {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:com.android.providers.downloads")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            getAppContext().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()

            // Fallback: open the list of installed applications
            val intent =
                Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
            getAppContext().startActivity(intent)
        }
    }

    /**
     * False only when the list holds exactly one entry with no default strength, as the
     * placeholder from buildLoraDetails does; an empty list or a single entry with strength 0.8
     * both give true.
     */
    fun hasCustomLoraStrength(loraDetails: ArrayList<MultiLoraDetails>) =
        !(loraDetails.size == 1 && loraDetails[0].defaultStrength == null)

    /**
     * With no multi-lora data it returns one entry whose model id is customModelId, or modelId
     * when that is null, with no strength; otherwise it maps each multi-lora item and converts its
     * strength to Double. A null promptEntity yields one entry with a null model id.
     */
    fun buildLoraDetails(promptEntity: PromptEntity?) = ArrayList<MultiLoraDetails>().apply {
        if (promptEntity?.metaData?.multiLoraData.isNullOrEmpty()) {
            val modelId = promptEntity?.metaData?.customModelId ?: promptEntity?.modelId
            add(
                MultiLoraDetails(
                    _modelId = modelId,
                    _defaultStrength = null
                )
            )
        } else {
            promptEntity?.metaData?.multiLoraData?.map {
                MultiLoraDetails(
                    it.defaultStrength?.toDouble(),
                    it.modelId
                )
            }?.let {
                this.addAll(
                    it
                )
            }
        }
    }

    /**
     * Returns the first image with this creationId whose package_num equals the original package's
     * jpg value; a missing breakdown or jpg rejects every image, so the result is null.
     */
    fun findImageByCreationId(promptEntity: PromptEntity?, creationId: String): ImageEntity? {
        val packageOriginal = promptEntity?.packageBreakdown?.original
        val images = promptEntity?.images ?: return null
        return images.find { image ->
            image.creationId == creationId &&
                    packageOriginal != null &&
                    packageOriginal.jpg != null &&
                    image.package_num == packageOriginal.jpg
        }
    }

    /**
     * Same package test as findImageByCreationId without the creationId filter, so it returns the
     * first image in list order that belongs to the original package.
     */
    fun findPackageOriginalImage(promptEntity: PromptEntity?): ImageEntity? {
        val packageOriginal = promptEntity?.packageBreakdown?.original
        val images = promptEntity?.images ?: return null
        return images.find { image ->
            packageOriginal != null &&
                    packageOriginal.jpg != null &&
                    image.package_num == packageOriginal.jpg
        }
    }

    fun logAnalyticsEvent(
        analyticsManager: AnalyticsLogger,
        eventName: String?,
        imageOrVideoId: String?,
        aspectRatio: String?,
        entryPoint: String?
    ) {
        analyticsManager.logEvent(
            eventName,
            imageOrVideoId,
            aspectRatio,
            entryPoint
        )
    }

    /**
     * Static, so entries outlive any single view model: downloadModels holds single downloads,
     * while bulkDownloadModels and downloadIds hold bulk ones.
     */
    companion object {

        val downloadModels = mutableMapOf<String, MediaDownloadModel>()
        val bulkDownloadModels = mutableMapOf<String, MediaDownloadModel>()
        val downloadIds = ArrayList<Long>()

    }

    // Marks every shared item as liked; the flag tells whether the last one handled was liked before
    fun updateShareState(promptEntity: PromptEntity): Pair<String, Boolean> {
        var sharingId = ""
        var likedByUser = false
        // For images every share is updated and sharingId comes from the first image. Example:
        // flags false then true gives the first one likesCount plus 1, leaves the second
        // unchanged, and returns true from the second. A null flag is treated like true, and a
        // null count stays null.
        if (promptEntity.mediaType == MediaType.IMAGE && !promptEntity.images.isNullOrEmpty()) {
            sharingId = promptEntity.images!![0].share?.shareIdStr ?: ""
            promptEntity.images?.forEach { image ->
                image.share?.let { share ->
                    if (share.likedByUser == false) {
                        share.likesCount = share.likesCount?.plus(1)
                        likedByUser = false
                    } else {
                        likedByUser = true
                    }
                    share.likedByUser = true
                }
            }
        }
        // Checked apart from the image case, so a prompt that is neither type returns an empty id
        // and false; for videos only the first video's share changes.
        if (promptEntity.mediaType == MediaType.VIDEO && !promptEntity.videos.isNullOrEmpty()) {
            sharingId = promptEntity.videos!![0].share?.shareIdStr ?: ""
            promptEntity.videos!![0].share?.let { share ->
                if (share.likedByUser == false) {
                    share.likesCount = share.likesCount?.plus(1)
                    likedByUser = false
                } else {
                    likedByUser = true
                }
                share.likedByUser = true
            }

        }
        return Pair(sharingId, likedByUser)
    }
    /**
     * Keeps items whose isMediaDownloadable is true and enqueues one download each in
     * viewModelScope, after the same provider check as enqueueDownload. Ids go to
     * bulkDownloadModels and downloadIds, not downloadModels, and no toast or loading state is
     * shown.
     */
    fun bulkDownload(list: ArrayList<PromptEntity>) {
        val selectedModels = ArrayList<PromptEntity>()
        for (item in list) {
            if (item.isMediaDownloadable == true) {
                selectedModels.add(item)
            }
        }

        viewModelScope.launch {
            val packageManager = getAppContext().packageManager
            val downloadManagerStatus =
                packageManager.getApplicationEnabledSetting("com.android.providers.downloads")

            if (downloadManagerStatus == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                || downloadManagerStatus == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                || downloadManagerStatus == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED
            ) {
                Toast.makeText(
                    getAppContext(),
                    "DownloadManager is disabled. Please enable it.",
                    Toast.LENGTH_LONG
                ).show()

                openDownloadSettings()
            } else {
                val downloadManager =
                    getAppContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
                for (item in selectedModels) {
                    // Any media type other than IMAGE is saved as an .mp4 video.
                    val fileDirectory = if (item.mediaType == MediaType.IMAGE) {
                        File(
                            Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS
                            ).toString(),
                            "Belnovo/belnovo_image_${System.currentTimeMillis()}.png"
                        )
                    } else {
                        File(
                            Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS
                            ).toString(),
                            "Belnovo/belnovo_video_${System.currentTimeMillis()}.mp4"
                        )
                    }
                    if (!fileDirectory.exists()) {
                        fileDirectory.parentFile.mkdirs()
                    }
                    val downloadTitle =
                        if (item.mediaType == MediaType.IMAGE) "Belnovo Image" else "Belnovo Video"
                    val downloadMimeType =
                        if (item.mediaType == MediaType.IMAGE) "image/*" else "video/*"

                    // Images use the entry at imageFlattenIndex, videos always the first video; a
                    // missing list gives a null link.
                    val targetVideo = item.imageFlattenIndex

                    val downloadLink = if (item.mediaType == MediaType.IMAGE) {
                        item.images?.get(targetVideo)?.imageUrl
                    } else {
                        item.videos?.get(0)?.videoUrl
                    }

                    val downloadReq =
                        DownloadManager.Request(Uri.parse(downloadLink))
                            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED) // enabling visibility or gone
                            .setDestinationUri(Uri.fromFile(fileDirectory)) // download destination
                            .setTitle(downloadTitle) // notification title
                            .setDescription("Downloading File....") // notification description
                            .setAllowedOverMetered(true)
                            .setAllowedOverRoaming(true)
                            .setMimeType(downloadMimeType)

                    // enqueue request
                    val downloadEnqueue = downloadManager?.enqueue(downloadReq)
                    Log.d("download enqueue", "id=$downloadEnqueue")
                    // A null id from a missing DownloadManager is stored under "null" but kept out
                    // of downloadIds, and a null link is stored as an empty string.
                    bulkDownloadModels[downloadEnqueue.toString()] =
                        MediaDownloadModel(downloadLink ?: "", item.mediaType, false)
                    if (downloadEnqueue != null) {
                        downloadIds.add(downloadEnqueue)
                    }
                }
            }
        }
    }

    /**
     * Maps the file path to a FileProvider URI and reads OpenableColumns.SIZE through the content
     * resolver; it returns false when the cursor is null or reading it throws. Example: 10,485,760
     * bytes against the 10 MB default gives 10.0 MB, which fits, while one more byte exceeds it.
     */
    fun isWithinSizeLimit(localUri: Uri, configs: ImageUploadConfigs?): Boolean {
        var result = false
        val file = File(localUri.path)

        val tempPath: Uri? = FileProvider.getUriForFile(
            getAppContext(),
            "com.quanevan.provider",
            file
        )

        if (tempPath != null) {
            val returnCursor =
                getAppContext().contentResolver?.query(tempPath, null, null, null, null)
            if (returnCursor != null) {
                try {
                    val sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE)
                    returnCursor.moveToFirst()
                    val fileSize = returnCursor.getLong(sizeIndex)
                    // The size is compared in fractional MB, so any file larger than the limit
                    // exceeds it.
                    result = (fileSize.toDouble() / (1024 * 1024)) <=
                            (configs?.maxFileSizeMb ?: 10L)

                    returnCursor.close()
                } catch (e: Exception) {
                    returnCursor.close()
                }
            }
        }

        return result
    }

    /**
     * The application context is used for every toast, system service and activity start here, so
     * the view model holds no activity reference.
     */
    fun getAppContext(): Application {
        return getApplication()
    }

    /**
     * Formats the current time in UTC with milliseconds and a literal Z suffix, for example a
     * value ending in ":05.123Z".
     */
    fun currentUtcTimestamp(): String {
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(System.currentTimeMillis())
    }

}
