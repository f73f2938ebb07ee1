/*
 * Backs the screen where a user picks how to remix a prompt's image, and passes each choice on to
 * the shared package, model and announcement managers. A photobooth remix sends the chosen
 * creation and image ids to the generation request, and a standard remix rebuilds the model
 * selection and queues the chosen image for the generator. The face check downloads the prompt's
 * first image, caches it as a JPEG and sends it to face detection. Results reach the UI through
 * LiveData fields, so `prompt` must be set before the face, root-image and standard-remix calls,
 * or they do nothing or pass nulls.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.textview.AppHelpers
import app.textview.SingleEventLiveData
import com.quanevan.base.BaseViewModel
import com.quanevan.base.PrefSettingsManager
import com.quanevan.base.ResultWrapper
import com.quanevan.models.ImagesDetailsResponse
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.models.prompt.MultiLoraDetails
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.networking.PhotoBoothGenerateRequest
import com.quanevan.repositories.MyLibraryRepository
import com.quanevan.utils.PhotoBoothPage
import com.quanevan.utils.RemixType
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ModelsManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds the remix choice for one screen; most managers are shared with other screens, so setting
 * the subfeature, blend mode or selected models here changes what they see.
 */
class ChooseRemixViewModel(
    application: Application,
    packageManager: GeneratePackageManager,
    private val prefSettingsManager: PrefSettingsManager,
    val announcementManager: AnnouncementManager,
    private val repository: MyLibraryRepository,
    val modelsManager: ModelsManager
): BaseViewModel(application) {

    /**
     * Exposes the constructor's package manager publicly under this name.
     */
    val generatePackageManager: GeneratePackageManager = packageManager

    var prompt: PromptEntity? = null
    var imageUrl: String? = null //for original parent image
    var firstPhotoBooth = true
    var isStandardFlow = false
    @JvmField
    var sourceScreen: SourceScreen? = null
    @JvmField
    var remixType = RemixType.STANDARD
    var photoBoothPage: PhotoBoothPage = PhotoBoothPage.SHOW_SELECTOR_PAGE
    @JvmField
    var selectedCreationId: String? = null
    /**
     * Nullable, but every read goes through getSelectedImageIndex, which maps null to 0.
     */
    private var selectedImageIndex: Int? = 0

    fun getSelectedImageIndex() = selectedImageIndex?: 0

    /** The image of the prompt the remix starts from, as the screen's arguments give it. */
    var currentSelectedIndex: Int
        get() = getSelectedImageIndex()
        set(value) {
            selectedImageIndex = value
        }

    @JvmField
    val hasFace = MutableLiveData<Boolean>()
    val uploadedImage = MutableLiveData<ImageEntity>()
    val uploadStatus = SingleEventLiveData<Boolean>()
    val rootImage = MutableLiveData<ImageEntity?>()

    fun generatePhotoBoothImage(creationId: String?, imageIds: String?) {
        announcementManager.setSubFeature("photobooth_remix")
        // Falls back to model id 0 when any link in the announcements chain is missing.
        val model = announcementManager.announcements?.modelListWrapper?.generationTypes?.faceswap?.default_model_id ?: 0
        // the remix's result is read by this model's faceswap package breakdown
        modelsManager.photoBoothRemixModelId = model
        val request = PhotoBoothGenerateRequest(creationId, imageIds, model)
        // The completion callback is empty, so this method reports no result to its caller.
        generatePackageManager.generatePhotoBoothRemixImage(request) { }
    }

    fun getImageHasFace(context: Context) {
        var bitmap: Bitmap? = null
        viewModelScope.launch(Dispatchers.IO) {
            if (bitmap == null) {
                bitmap = try {
                    val url = URL(prompt?.images?.get(0)?.imageUrl)
                    // decodeStream returns null for data it cannot decode, and then no file is
                    // written and no detection runs.
                    BitmapFactory.decodeStream(url.openConnection().getInputStream())
                } catch (e: IOException) {
                    Log.d("url", e.toString())
                    Log.d("bitmap", "downloading-f")
                    null
                }
                if (bitmap != null) {
                    // The file has a fixed name in the cache directory, so each call overwrites
                    // the previous download.
                    val file = File(context.cacheDir, "parent_image")
                    file.createNewFile()
                    //Convert bitmap to byte array
                    val bos = ByteArrayOutputStream()
                    // Re-encodes the downloaded image as a JPEG at quality 100 before it is
                    // written.
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                    val bitmapData = bos.toByteArray()

                    //write the bytes in file
                    var fos: FileOutputStream? = null
                    // If the file cannot be opened, fos stays null, the write below is skipped and
                    // detection still runs on whatever the file already holds.
                    try {
                        fos = FileOutputStream(file)
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }
                    try {
                        // use closes the stream even when write or flush throws.
                        fos?.use {
                            it.write(bitmapData)
                            it.flush()
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    // Detection only runs when the first image has a creation id, and hasFace only
                    // changes when the response carries a value.
                    prompt?.images?.get(0)?.creationId?.let { creationId ->
                        generatePackageManager.getFaceDetectionInfo(creationId, file,
                            onSuccess = { response ->
                                response?.hasFace?.let { hasFace.value = it }
                            }, failureListener = {})
                    }
                }
            }
        }
    }

    fun getRootImageData() {
        val rootImageCreationId = prompt?.metaData?.photoboothFaceCreationId
        // Returns with no request and no rootImage update when the prompt has no photobooth face
        // creation id.
        if (rootImageCreationId.isNullOrEmpty()) return
        val imageIds = ArrayList<String>()
        imageIds.add(rootImageCreationId)
        generatePackageManager.fetchImageDetails(imageIds,
            onSuccess = { response ->
                val rootImageData = (response as ImagesDetailsResponse?)?.details?.get(imageIds[0])
                rootImage.postValue(rootImageData)
            }, failureListener = {})
    }

    fun setGeneratorFlag(isFilterVisible: Boolean) {
        generatePackageManager.setFilterVisible(isFilterVisible)
    }

    // Waits for the stored flag to be read before returning
    fun isFirstPhotoBooth(): Boolean {
        var isFirst = true
        // runBlocking holds the calling thread until the preference flow emits its first value.
        runBlocking {
            isFirst = prefSettingsManager.getFirstPhotoBoothFlow().first()
        }
        return isFirst
    }

    fun setIsFirstPhotoBooth() {
        viewModelScope.launch(Dispatchers.IO) {
            prefSettingsManager.setIsFirstPhotobooth(false)
        }
    }

    fun prepareStandardRemix() {
        val selectedVideoId = modelsManager.getLastSelectedVideoId()
        val promptModel = announcementManager.resolveModel(modelID = selectedVideoId)
        // Runs when the last selected model has no ipAdaptor feature or blend mode is on; it
        // replaces the model selection with one entry built from the ipAdaptor default model and
        // turns blend mode off.
        if (promptModel?.features?.ipAdaptor == null || generatePackageManager.isBlendModeOn) { //for public model
            val models = ArrayList<MultiLoraDetails>(1)
            val lora = MultiLoraDetails()
            val generationTypes = announcementManager.getGenerationTypesConfig()
            val modelId = generationTypes?.ipAdaptor?.default_model_id
            val publicLora = announcementManager.resolveModel(modelID = modelId)
            lora.modelId = publicLora?.modelId
            lora.defaultStrength = publicLora?.defaultStrength

            models.add(lora)
            generatePackageManager.setBlendModeOn(false)

            modelsManager.selectModelList(models)

            //getModelStoreFrontList
            val segregatedCategories = announcementManager.getCategoriesMap()
            // Only the model's first category is looked up; with no categories or no match, the
            // category and store section stay unchanged.
            val selectedCategory = segregatedCategories?.get(publicLora?.categories?.get(0))
            selectedCategory?.also { categoryItem ->
                announcementManager.selectCategory(categoryItem)
                // An absent category id is passed as an empty string to both store calls.
                modelsManager.setStoreSection(categoryItem.catId?: "")
                modelsManager.getModelStoreFrontList(categoryItem.catId?: "")
            }
        }
        announcementManager.setSubFeature("standard_remix")
        // Both lines read the image at the selected index: its URL becomes the selected collection
        // id and its creation id, or an empty string, becomes the pending search text.
        generatePackageManager.setSelectedCollectionId(prompt?.images?.get(getSelectedImageIndex())?.imageUrl)
        generatePackageManager.setPendingSearchText(prompt?.images?.get(getSelectedImageIndex())?.creationId ?: "")
        generatePackageManager.setActiveCollectionId(null)
    }

    fun uploadImageToLibrary(uri: Uri?) {
        uri?.also {
            viewModelScope.launch(Dispatchers.IO) {
                // The size limit comes from the announcement config, and an oversized file shows a
                // toast and ends the upload before any request is built.
                if (!isWithinSizeLimit(uri, announcementManager.getImageUploadConfigs())) {
                    showFileSizeToast(announcementManager.getImageUploadConfigs())
                    return@launch
                }

                val uploadPartMap: HashMap<String, RequestBody> = HashMap()
                // Sent as a plain-text form part alongside the image part.
                uploadPartMap["md5_bypass"] = "true".toRequestBody("text/plain".toMediaType())
                val file = File(uri.toString())
                val fileMultiPart: MultipartBody.Part = AppHelpers.createImagePart(file)

                val resultWrapper = repository.uploadImage(uploadPartMap, fileMultiPart, Dispatchers.IO)
                when(resultWrapper) {
                    is ResultWrapper.GenericError -> {
                        // Only error code 427 posts a placeholder entity, built from the parent
                        // image URL or an empty string; other generic errors post nothing.
                        if (resultWrapper.error?.code == 427) {
                            uploadedImage.postValue(ImageEntity(imageUrl.orEmpty(), null, false, 0, 0, null, 0, null,
                                null, null, null, null, false, false))
                        }
                    }
                    is ResultWrapper.Loading -> {}
                    is ResultWrapper.Success -> {
                        resultWrapper.value.data.also { data ->
                            uploadedImage.postValue(data)
                        }
                    }
                    else -> {
                        // Covers every result type not matched above and posts true once as a
                        // single event, while Loading posts nothing.
                        uploadStatus.postValue(true)
                    }
                }
            }
        }
    }

}
