/*
 * Backs a screen that lists two kinds of MyUploads items in LiveData: the user's uploaded images,
 * paged from MyLibraryRepository, and local images read from the device's MediaStore. Both loaders
 * run on Dispatchers.IO and publish their results with postValue, while loading is raised
 * synchronously before the work starts. The first uploads page is requested as soon as the view
 * model is created, and later pages send back paginationMarker from the previous response.
 * proceedWithFlow then hands the chosen prompt and action to the shared GeneratePackageManager,
 * AnnouncementManager and ModelsManager to set up generation.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import android.content.ContentResolver
import android.content.ContentUris
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanevan.base.BaseViewModel
import com.quanevan.base.PrefSettingsManager
import com.quanevan.base.ResultWrapper
import com.quanevan.models.MyUploads
import com.quanevan.repositories.MyLibraryRepository
import com.quanevan.utils.MediaType
import com.quanevan.utils.PollingProgress
import com.quanevan.utils.Ratio
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ModelsManager
import com.quanevan.utils.manager.ProfileManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyUploadsRepoViewModel(
    private val myApplication: Application,
    val packageManager: GeneratePackageManager,
    val announcementManager: AnnouncementManager,
    private val repository: MyLibraryRepository,
    private val profileManager: ProfileManager,
    private val prefSettingsManager: PrefSettingsManager,
    private val modelsManager: ModelsManager
) :
    BaseViewModel(myApplication) {
    val galleryImages = MutableLiveData(ArrayList<MyUploads>())

    var prompt: String? = null
    @JvmField
    var actionType: String? = null
    var animateEnabled: Boolean = false
    @JvmField
    var outputFile: File? = null
    /**
     * Holds the marker from the last successful page. It is sent with non-first pages and becomes
     * null when the server returns no marker or a later page comes back empty.
     */
    var paginationMarker: String? = null
    /**
     * Stays -1 until a screen sets it; proceedWithFlow passes it to setNumberOfImages.
     */
    var position: Int = -1
    var sourceScreen = SourceScreen.GENERATE
    var isFirstLoad = true
    var aspectRatio = Ratio.SQUARE
    val myUploads = MutableLiveData(ArrayList<MyUploads>())
    val loading = MutableLiveData(false)

    init {
        // Loads the first uploads page on creation, so the screen does not need to start it.
        fetchMyUploads(true)
    }

    fun fetchGalleryImages() {
        viewModelScope.launch(Dispatchers.IO) {
            val images: ArrayList<MyUploads> = ArrayList()
            // Placeholder entry at the top of the gallery list
            images.add(0, MyUploads(id = -1L))

            val externalUri =
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            val projection =
                arrayOf(
                    MediaStore.Images.ImageColumns._ID,
                    MediaStore.Images.ImageColumns.DATA,
                    MediaStore.Images.ImageColumns.DATE_ADDED,
                    MediaStore.Images.ImageColumns.MIME_TYPE,
                    MediaStore.Images.ImageColumns.TITLE
                )

            // On API 26 and later the query uses a Bundle to sort newest first by DATE_ADDED from
            // offset 0, returning only the projected columns. Older versions query every column
            // with no selection or sort order, so the order is left to the provider.
            val query = myApplication.applicationContext.contentResolver.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val bundle = Bundle().apply {
                        putInt(ContentResolver.QUERY_ARG_OFFSET, 0)
                        putStringArray(
                            ContentResolver.QUERY_ARG_SORT_COLUMNS,
                            arrayOf(MediaStore.Images.ImageColumns.DATE_ADDED)
                        )
                        putInt(
                            ContentResolver.QUERY_ARG_SORT_DIRECTION,
                            ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                        )
                        putString(
                            ContentResolver.QUERY_ARG_SQL_SELECTION,
                            ""
                        )
                        putStringArray(
                            ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS,
                            arrayOf()
                        )
                    }
                    query(
                        externalUri,
                        projection,
                        bundle,
                        null
                    )
                } else {
                    query(
                        externalUri,
                        null,
                        null,
                        null, null
                    )
                }
            }
            query?.use {
                while (it.moveToNext()) {
                    // getColumnIndex returns -1 when the column is absent, in which case the row
                    // is skipped.
                    val idColumn = it.getColumnIndex(MediaStore.Images.ImageColumns._ID)
                    if (idColumn >= 0) {
                        val id = it.getLong(idColumn)
                        // Appends the row id to the external images URI, for example /42 for id
                        // 42, giving a URI that can open the image without the file path.
                        val contentUri: Uri =
                            ContentUris
                                .withAppendedId(
                                    externalUri,
                                    id
                                )
                        val imagePath = it.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                        // DATA and MIME_TYPE may be null in the row; they are stored as null
                        // rather than as empty strings.
                        val localImagePath = if (it.isNull(imagePath)) null else it.getString(
                            imagePath
                        )
                        val mimeColumn = it.getColumnIndex(MediaStore.Images.ImageColumns.MIME_TYPE)
                        val mimeType =
                            if (it.isNull(mimeColumn)) null else it.getString(mimeColumn)
                        images.add(
                            MyUploads(
                                id = id,
                                contentUri = contentUri,
                                data = localImagePath,
                                mimeType = mimeType,
                                isSelected = false
                            )
                        )
                    }
                }
                it.close()
            }
            // postValue is required because this runs on an IO thread. The list always holds at
            // least the placeholder, even when the query returns null or no rows.
            galleryImages.postValue(images)
        }
    }

    fun fetchMyUploads(isFirstPage: Boolean) {
        // These assignments use .value, so fetchMyUploads must be called on the main thread.
        packageManager.isPhotoBoothSuccess.value = false
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val params = HashMap<String, Any?>()
            // Only later pages send the marker; a first-page call ignores any stored marker.
            if (!isFirstPage) {
                params["marker"] = paginationMarker
            }
            val myUploadsImages = repository.getMyUploads(params, Dispatchers.IO)
            // Error and loading results leave both the list and paginationMarker unchanged; they
            // only lead to loading being cleared below.
            when (myUploadsImages) {
                is ResultWrapper.GenericError -> {
                }

                is ResultWrapper.Loading -> {
                }

                is ResultWrapper.NetworkError -> {
                }

                is ResultWrapper.Success -> {
                    paginationMarker =
                        myUploadsImages.value.data?.marker
                    val data = myUploadsImages.value.data
                    val myUploadList = ArrayList<MyUploads>()
                    // When imageRepo is null nothing is posted, even on the first page, so the
                    // previous list remains.
                    if (data?.imageRepo != null) {
                        data?.imageRepo?.forEach {
                            myUploadList.add(
                                MyUploads(myUploadImage = it)
                            )
                        }
                        // The first page replaces the list and later pages append to it. For
                        // example, a first page of 20 items followed by a later page of 20 gives
                        // 40; a later empty page then clears the marker and reposts the same 40.
                        if (isFirstPage) myUploads.postValue(myUploadList)
                        else {
                            if (data?.imageRepo!!.isEmpty()) {
                                paginationMarker = null
                            }
                            // The current list is copied before appending, so observers receive a
                            // new list instance rather than a changed version of the one they
                            // already hold.
                            val existingList = myUploads.value?.let { ArrayList(it) }
                            existingList?.addAll(myUploadList)
                            myUploads.postValue(existingList!!)
                        }
                    }
                }
            }
            // Runs after every result type, so the loading indicator ends even on errors.
            loading.postValue(false)
        }
    }

    fun proceedWithFlow() {
        // Does nothing unless the polling state is exactly NO_POLLING.
        if (packageManager.pollingProgressLiveData.value !== PollingProgress.NO_POLLING) {
            return
        }
        announcementManager.setSubFeature(
            actionType
        )
        packageManager.selectedCollectionId = prompt
        packageManager.pendingSearchText = null
        packageManager.activeCollectionId = null
        // When coming from the edit-prompt screen, the model selection, blend mode and image count
        // are left as they are.
        if (sourceScreen != SourceScreen.EDIT_PROMPT) {
            modelsManager.syncSelectedModelList()
            packageManager.setBlendModeOn(false)
            val numberOfImages = announcementManager.getNumberOfImages(MediaType.IMAGE)
            // Writes back the current image count for IMAGE together with position, which is -1
            // unless a screen has set it.
            announcementManager.setNumberOfImages(MediaType.IMAGE, numberOfImages, position)
        }
        // For animate, the prompt and negative prompt are cleared, the media type switches to
        // VIDEO, search and prompt loading are set, and isUpdateRequired is flagged.
        if (actionType == "animate") {
            packageManager.setPromptText("")
            packageManager.setNegativePromptText("")
            packageManager.setMediaType(MediaType.VIDEO)
            packageManager.isPhotoBoothGenerated = false
            packageManager.setSearchLoading(true)
            packageManager.setPromptLoading(true)
            packageManager.isUpdateRequired = true
        }
    }

    fun proceedWithMagicEditFlow(prompt: String) {
        packageManager.proceedWithMagicEditFlow(
            prompt, {
            }, {
            })
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
