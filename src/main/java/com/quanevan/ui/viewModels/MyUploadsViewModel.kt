/*
 * Backs a screen that lists the user's uploaded library images next to a device gallery picker,
 * and uploads, selects and deletes those images. Library images are paged from the repository into
 * myUploadsLiveData, with nextMarker as the cursor. Device images are read from MediaStore into
 * galleryImagesLiveData. An upload first shows local placeholder tiles. Each request then swaps
 * its tile at a fixed position, via replaceUploadItem, either for the server entity or for the
 * original tile carrying an error. Selection state lives on the MyUploads items and in
 * selectedCount, and list changes reach observers by re-setting or posting the same mutable list.
 */
package com.quanevan.ui.viewModels

import android.annotation.SuppressLint
import android.app.Application
import android.content.ContentResolver
import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanevan.R
import com.quanevan.base.BaseApiResponse
import com.quanevan.base.BaseViewModel
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.PrefSettingsManager
import com.quanevan.base.ResultWrapper
import com.quanevan.models.ImageUploadConfigs
import com.quanevan.models.MyUploads
import com.quanevan.models.UploadedImagesResponse
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.networking.DeleteRepoImagesRequest
import com.quanevan.repositories.MagicEditRepository
import com.quanevan.repositories.MyLibraryRepository
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ModelsManager
import com.quanevan.utils.manager.ProfileManager
import java.io.File
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Network calls go through repository, packageManager starts the magic-edit flow, and
 * announcementManager supplies the upload size configuration.
 */
class MyUploadsViewModel(
    private val myApplication: Application,
    val packageManager: GeneratePackageManager,
    val announcementManager: AnnouncementManager,
    private val repository: MyLibraryRepository,
    magicEditRepository: MagicEditRepository,
    profileManager: ProfileManager,
    prefSettingsManager: PrefSettingsManager,
    val modelsManager: ModelsManager
) : BaseViewModel(myApplication) {

    companion object {
        /**
         * Insert position for a newly uploaded image when no add tile occupies index 0.
         */
        const val DEFAULT_INDEX = 0

        /**
         * Swaps the tile at a position after an upload attempt. A server result (uploaded) wins over
         * the original. A position that is null or not below the list size leaves the list
         * untouched, but selectedCount and needsRefresh are still updated.
         */
        private fun replaceUploadItem(
            model: MyUploadsViewModel, tileIndex: Int?, isLastImage: Boolean?, original: MyUploads?, uploaded: ImageEntity?
        ) {
            // Everything below, including the needsRefresh and selectedCount updates, only runs
            // when the list LiveData holds a value.
            model.myUploadsLiveData.value?.also { list ->
                tileIndex?.let { position ->
                    if (position < list.size) {
                        // run returns Unit here, so the elvis branch that restores the original
                        // only runs when uploaded is null.
                        uploaded?.run {
                            list[position] =
                                MyUploads(myUploadImage = this).apply { isSelected = true }
                        } ?: original?.run {
                            this.isSelected = false
                            list[position] = this
                        }
                    }
                }
                // needsRefresh is set after the last tile of a batch whether that upload succeeded
                // or failed, except when the screen was opened from CHOOSE_REMIX.
                if (isLastImage == true && model.sourceScreen != SourceScreen.CHOOSE_REMIX) {
                    model.needsRefresh = true
                }
                // Only a successful upload counts as a new selection, matching the isSelected =
                // true set above.
                uploaded?.run { model.selectedCount++ }
                model.myUploadsLiveData.postValue(list) // called on the main thread from uploadImageToLibrary
            }
        }
    }

    /**
     * Device images for the picker; index 0 holds the add tile placed by fetchGalleryImages.
     */
    val galleryImagesLiveData: MutableLiveData<ArrayList<MyUploads>> =
        MutableLiveData(ArrayList<MyUploads>())
    /**
     * Posted by onReceiveImageUri as the captured file's absolute path paired with true.
     */
    val selectedImagePathLiveData = MutableLiveData<Pair<String?, Boolean>>()
    @JvmField
    var currentFilter: String? = null
    var selectedTag: String? = null
    val myUploadsLoading = MutableLiveData(false)
    val dismissPopupLiveData = MutableLiveData<Boolean>()

    fun showDismissPopup() {
        dismissPopupLiveData.value = true
    }
    var sourceScreen: SourceScreen = SourceScreen.EXPLORE
    var pendingIndex = -1
    var pendingUris = ArrayList<String>()
    /**
     * Library tiles shown on the screen; methods here mutate the held list in place and then
     * re-set or post it so observers are notified.
     */
    val myUploadsLiveData: MutableLiveData<ArrayList<MyUploads>> =
        MutableLiveData(ArrayList<MyUploads>())
    var pendingPayload: Serializable? = null
    var pendingLabel: String? = null
    var isPendingUpload = false
    /**
     * Number of selected tiles: raised by toggleSelection and by successful replacement uploads,
     * lowered by toggleSelection, reset to zero by clearSelection.
     */
    @JvmField
    var selectedCount = 0
    /**
     * Set by replaceUploadItem after the last upload of a batch and reset by clearSelection.
     */
    @JvmField
    var needsRefresh = false
    var capturedFile: File? = null
    /**
     * When true, fetchMyUploads puts the add tile at index 0 on an initial load, and single
     * uploads are inserted at index 1 after it.
     */
    @JvmField
    var hasAddTile = false
    var isMultiSelectEnabled = false
    /**
     * Paging cursor from the last response; sent as marker on non-initial loads and cleared when a
     * later page comes back empty.
     */
    var nextMarker: String? = null

    init {
        // Loads the first page as soon as the ViewModel is created; fetchMyUploads sets LiveData
        // values directly, which LiveData only allows on the main thread.
        fetchMyUploads(true)
    }

    @SuppressLint("Recycle")
    fun fetchGalleryImages() {
        // The MediaStore query runs off the main thread, so the result is handed over with
        // postValue.
        viewModelScope.launch(Dispatchers.IO) {
            // The item with id -1 is the placeholder "add" tile
            val images = arrayListOf<MyUploads>().apply {
                add(0, MyUploads(id = -1))
            }

            val collection: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.TITLE
            )

            // Fixed at zero, so each call reads from the newest image again and replaces the whole
            // gallery list.
            val offset = 0

            val contentResolver = myApplication.applicationContext.contentResolver

            // On API 26 and above the query uses a Bundle to sort by DATE_ADDED, newest first;
            // older versions pass no projection or sort order, so rows come in the provider's
            // default order.
            val cursor: Cursor? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val args = Bundle().apply {
                    putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
                    putStringArray(
                        ContentResolver.QUERY_ARG_SORT_COLUMNS,
                        arrayOf(MediaStore.Images.Media.DATE_ADDED)
                    )
                    putInt(
                        ContentResolver.QUERY_ARG_SORT_DIRECTION,
                        ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                    )
                    putString(ContentResolver.QUERY_ARG_SQL_SELECTION, "")
                    putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, emptyArray())
                }
                contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, args, null
                )
            } else {
                contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null
                )
            }
            // use closes the cursor when the block ends; a null cursor leaves only the add tile in
            // the posted list.
            cursor?.use { c ->
                while (c.moveToNext()) {
                    val cIdColumn = c.getColumnIndex(MediaStore.Images.Media._ID)
                    // Rows without an _ID column are skipped; each tile's content URI is the
                    // images collection with that id appended.
                    if (cIdColumn >= 0) {
                        val id = c.getLong(cIdColumn)
                        val dataIndex = c.getColumnIndex(MediaStore.Images.Media.DATA)
                        val typeIndex = c.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)

                        val uploadItem = MyUploads(
                            id = id,
                            localUri = ContentUris.withAppendedId(collection, id),
                            data = if (c.isNull(dataIndex)) null else c.getString(dataIndex),

                            mimeType = if (c.isNull(typeIndex)) null else c.getString(typeIndex),
                            isSelected = false
                        )
                        images.add(uploadItem)
                    }
                }
                c.close()
            }
            galleryImagesLiveData.postValue(images)
        }
    }

    /**
     * isInitialLoad true replaces the list with the first page; false sends nextMarker and
     * appends. Example: with 20 tiles shown, a page of 10 images gives 30 tiles.
     */
    fun fetchMyUploads(isInitialLoad: Boolean) {
        packageManager.isPhotoBoothSuccess.value = false
        myUploadsLoading.value = true
        viewModelScope.launch { // sets LiveData values: main thread (the repository switches to IO)
            val params = hashMapOf<String, String?>().apply {
                // The first page is requested with no marker key at all.
                if (!isInitialLoad) {
                    this["marker"] = nextMarker
                }
            }

            when (val response: ResultWrapper<BaseApiResponse<UploadedImagesResponse>> =
                repository.getMyUploads(params, Dispatchers.IO)) {
                is ResultWrapper.Success -> {
                    val uploadedImages = response.value.data?.imageRepo
                    nextMarker = response.value.data?.marker

                    // A null imageRepo leaves the list unchanged, though nextMarker has already
                    // been updated above.
                    response.value.data?.imageRepo?.also {
                        val list = arrayListOf<MyUploads>()
                        // The add tile is only prepended on an initial load, so an appended page
                        // never carries one.
                        if (hasAddTile && isInitialLoad) {
                            list.add(0, MyUploads(id = -1))
                        }
                        uploadedImages?.forEach { myUploadImage ->
                            list.add(MyUploads(myUploadImage = myUploadImage))
                        }
                        if (isInitialLoad) {
                            myUploadsLiveData.value = list
                        } else {
                            // An empty later page ends paging by clearing the cursor.
                            if (it.isEmpty()) nextMarker = null
                            // Appends to a copy, so observers receive a new list instance rather
                            // than the same mutated one.
                            val existing = myUploadsLiveData.value?.let { ArrayList(it) }
                            existing?.addAll(list)
                            myUploadsLiveData.value = existing!!
                        }
                    }
                }

                is ResultWrapper.Loading -> {
                }

                is ResultWrapper.GenericError -> {
                    errorResponse.value = ErrorOrFailResponse(
                        msg = response.error?.message,
                        code = response.error?.code
                    )
                }

                is ResultWrapper.NetworkError -> {
                    errorResponse.value = ErrorOrFailResponse(
                        msg = response.error?.message,
                        code = response.error?.code
                    )
                }
            }
            // Cleared after every result branch, including the error branches.
            myUploadsLoading.value = false
        }
    }

    fun getImageUploadConfigs(): ImageUploadConfigs? = announcementManager.getImageUploadConfigs()

    /**
     * Adds a local tile for each picked uri to the library list, then uploads each tile that
     * passes the size check and replaces it in place by its position.
     */
    fun handleMultipleImages(uris: ArrayList<String>) {
        viewModelScope.launch {
            val message = getAppContext().getString(R.string.image_upload_in_progress)
            withContext(Dispatchers.Main) {
                Toast.makeText(getAppContext(), message, Toast.LENGTH_SHORT).show()
            }

            // The nested launch runs on IO; the outer coroutine finishes after the toast without
            // waiting for it.
            viewModelScope.launch(Dispatchers.IO) {
                val myUploadsList = arrayListOf<MyUploads>()
                // The initial 1 is overwritten on the main thread when the last uri is reached,
                // before any upload uses it.
                var insertAt = 1

                uris.forEachIndexed { i, uriString ->
                    val uploadItem =
                        MyUploads(localUri = Uri.parse(uriString), data = uriString).apply {
                            // Each tile's size check and error text are set before the tile is
                            // shown; when no config is available, the message quotes 10 mb.
                            isFileSizeAllowed =
                                isWithinSizeLimit(Uri.parse(uriString), getImageUploadConfigs())
                            if (!isFileSizeAllowed!!) {
                                errorMessage =
                                    "File size exceed the allowed limit of ${getImageUploadConfigs()?.maxFileSizeMb ?: 10L} mb"
                            }
                        }

                    val isLastImage = i == uris.size - 1

                    myUploadsList.add(uploadItem)
                    if (isLastImage) {
                        // The batch is inserted at index 1, after the add tile, or at index 0 when
                        // the list is empty. For 3 uris the new tiles occupy positions 1, 2 and 3.
                        withContext(Dispatchers.Main) {
                            insertAt = minOf(1, myUploadsLiveData.value?.size ?: 0)
                            myUploadsLiveData.value?.addAll(insertAt, myUploadsList)
                            myUploadsLiveData.postValue(myUploadsLiveData.value)
                        }
                    }
                }
                // uploadImageToLibrary launches its own coroutine, so this loop only starts the
                // uploads and does not wait for them; they run concurrently.
                myUploadsList.forEachIndexed { i, myUploads ->
                    val isLastImage = i == myUploadsList.size - 1
                    if (myUploads.isFileSizeAllowed == true) {
                        // The position i + insertAt matches the insertion index, so
                        // replaceUploadItem swaps the correct tile.
                        uploadImageToLibrary(
                            myUploads.data!!, true, isLastImage,
                            myUploads, i + insertAt
                        )
                    } else {
                        // A tile that fails the size check keeps its error and is never sent; if
                        // it is the last one, the loading flag is cleared here.
                        Log.d("isLastImageUploaded", "$isLastImage")
                        if (isLastImage) {
                            loadingState.postValue(false)
                        }
                    }
                }
                // Runs right after the uploads are launched, each of which posts its own loading
                // values.
                loadingState.postValue(false)
            }
        }
    }

    /**
     * isReplacement chooses between swapping the tile at tileIndex via replaceUploadItem and
     * inserting a new tile near the head of the list; myUploads is the tile restored on failure.
     */
    fun uploadImageToLibrary(
        imageUri: String,
        isReplacement: Boolean,
        isLastImage: Boolean,
        myUploads: MyUploads?,
        tileIndex: Int?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The size is checked again here, so direct callers also get the toast, and no request
            // is sent for an oversized file.
            if (!isWithinSizeLimit(Uri.parse(imageUri), getImageUploadConfigs())) {
                showFileSizeToast(getImageUploadConfigs())
                if (isLastImage) loadingState.postValue(false)
                return@launch
            }
            loadingState.postValue(true)
            val params = hashMapOf<String, String>()
            // imageUri is opened as a file path, not resolved through a ContentResolver;
            // handleMultipleImages passes the picked string unchanged.
            val fileToUpload = File(imageUri)
            val fileName = fileToUpload.name
            val fileBody = fileToUpload.asRequestBody("image/png".toMediaTypeOrNull())
            val imagePart: MultipartBody.Part =
                MultipartBody.Part.createFormData("image", fileName, fileBody)

            val response = repository.uploadImage(params, imagePart, Dispatchers.IO)
            Log.d("isLastImageUploaded", "$isReplacement-$isLastImage")
            loadingState.postValue(false)
            // Result handling moves to the main thread, so the in-place list mutations in this
            // block and in replaceUploadItem happen there.
            withContext(Dispatchers.Main) {
            when (response) {
                is ResultWrapper.Success -> {
                    val uploadedImageData: ImageEntity? = response.value.data
                    uploadedImageData?.also {
                        if (!isReplacement) {

                            // Example: with the add tile at index 0 the new upload goes to index
                            // 1, otherwise to index 0.
                            val index = if (hasAddTile) 1 else DEFAULT_INDEX
                            myUploadsLiveData.value?.add(index, MyUploads(myUploadImage = it))
                            myUploadsLiveData.postValue(myUploadsLiveData.value)
                        } else {

                            replaceUploadItem(
                                this@MyUploadsViewModel, tileIndex, isLastImage, null, it
                            )
                        }
                    }
                }

                is ResultWrapper.Loading -> {
                }

                is ResultWrapper.GenericError -> {
                    errorResponse.postValue(ErrorOrFailResponse(
                        msg = response.error?.message,
                        code = response.error?.code
                    ))
                    // The error text is stored on the original tile, which replaceUploadItem then
                    // puts back unselected at its position.
                    if (myUploads != null) {
                        myUploads.errorMessage = response.error?.message
                    }
                    replaceUploadItem(
                        this@MyUploadsViewModel, tileIndex, isLastImage, myUploads, null
                    )
                }

                is ResultWrapper.NetworkError -> {
                    errorResponse.postValue(ErrorOrFailResponse(
                        msg = response.error?.message,
                        code = response.error?.code
                    ))
                    if (myUploads != null) {
                        myUploads.errorMessage = response.error?.message
                    }
                    replaceUploadItem(
                        this@MyUploadsViewModel, tileIndex, isLastImage, myUploads, null
                    )
                }
            }
            }
        }
    }

    /**
     * Sends the imageIds of selected tiles that have a server entity; local tiles without
     * myUploadImage are left out.
     */
    fun deleteLibraryImages() {
        loadingState.value = true
        viewModelScope.launch { // sets LiveData values: main thread (the repository switches to IO)
            val selectedImages = arrayListOf<String>().apply {
                myUploadsLiveData.value?.forEach {
                    if (it.isSelected == true) {
                        it.myUploadImage?.imageId?.also { imageId -> add(imageId) }
                    }
                }
            }
            val request = DeleteRepoImagesRequest(imageIds = selectedImages)
            when (val response: ResultWrapper<BaseApiResponse<Any>> =
                repository.deleteLibraryImages(request, Dispatchers.IO)) {
                is ResultWrapper.Success -> {
                    // On success the selection is reset and the list is reloaded from the first
                    // page, replacing it.
                    loadingState.value = false
                    clearSelection()
                    fetchMyUploads(true)
                }

                is ResultWrapper.GenericError -> {
                    loadingState.value = false
                    errorResponse.value = ErrorOrFailResponse(
                        msg = response.error?.message,
                        code = response.error?.code
                    )
                }

                is ResultWrapper.Loading -> {

                }

                is ResultWrapper.NetworkError -> {
                    loadingState.value = false
                    errorResponse.value = ErrorOrFailResponse(
                        msg = response.error?.message,
                        code = response.error?.code
                    )
                }
            }
        }
    }

    /**
     * The count is adjusted from the flag before it flips, so a selected tile decrements it and a
     * tile whose flag is false becomes selected and increments it.
     */
    fun toggleSelection(model: MyUploads) {
        selectedCount = if (model.isSelected == true) selectedCount - 1 else selectedCount + 1
        model.isSelected = model.isSelected == false
        // Re-setting the same list notifies observers of the in-place change; as with every
        // setValue here, this needs the main thread.
        myUploadsLiveData.value = myUploadsLiveData.value
    }

    fun clearSelection() {
        // Also clears needsRefresh, so a refresh pending from an upload batch is dropped.
        needsRefresh = false
        selectedCount = 0
        myUploadsLiveData.value?.forEach { it.isSelected = false }
        myUploadsLiveData.value = myUploadsLiveData.value
    }

    fun onReceiveImageUri(imageUri: Uri?) {
        // The uri only gates the call; the posted path comes from capturedFile, so a null
        // capturedFile posts a null path.
        imageUri?.also {
            viewModelScope.launch(Dispatchers.IO) {
                selectedImagePathLiveData.postValue(capturedFile?.absolutePath to true)
            }
        }
    }

    fun proceedWithMagicEditFlow(path: String) {
        // Nothing happens for a missing file; otherwise the loading flag is raised and the flow
        // starts with empty callbacks, so nothing here clears the flag.
        if (File(path).exists()) {
            loadingState.value = true
            packageManager.proceedWithMagicEditFlow(path, {}, {})
        }
    }

    override fun onCleared() {
        super.onCleared()
        Log.d("imageToBeUploaded", "onCleared")
    }

}
