/*
 * Drives a magic-edit inpainting screen. It downloads a segmentation image and shows each distinct
 * colour region in a random translucent colour. Touches toggle regions on and off, and the chosen
 * regions, or a hand-drawn selection, become a black-and-white mask saved to storage. pixelsArray
 * keeps each region's display colour while tempPixelsArray carries the selection paint shown on
 * screen, so getBitmapFromUrl must finish before handleTouchEvent or produceOutputImage run. Once
 * the mask file is saved, the request from createRequest, the prompt and the mask path are written
 * into the generate package manager.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanevan.base.BaseViewModel
import com.quanevan.base.PrefSettingsManager
import com.quanevan.base.ResultWrapper
import com.quanevan.models.NegativePromptPresets
import com.quanevan.models.Styles
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.models.prompt.PromptMetaData
import com.quanevan.networking.MagicEditInPaintRequest
import com.quanevan.repositories.MagicEditRepository
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ModelsManager
import com.quanevan.utils.manager.ProfileManager
import com.quanevan.utils.ImageStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.Arrays
import java.util.Random

/**
 * Style, sub-feature, prompt text and the finished request are written into the injected managers
 * rather than kept here; setInitialData must run first so createRequest has the ids and source
 * screen it reads.
 */
class InpaintingViewModel(
    application: Application,
    val announcementManager: AnnouncementManager,
    @JvmField
    val generatePackageManager: GeneratePackageManager,
    val profileManager: ProfileManager,
    private val promptRepository: MagicEditRepository,
    private val prefSettingsManager: PrefSettingsManager,
    private val modelsManager: ModelsManager
) : BaseViewModel(application) {
    var sourcePrompt: String? = null
    var imageEntity: ImageEntity? = null
    var promptMetaData: PromptMetaData? = null
    var promptEntity: PromptEntity? = null
    /**
     * Holds the value passed as selectedImageUrl to setInitialData; createRequest sends it as the
     * root creation id and as the default parent prompt id.
     */
    var promptId: String? = null
    var isLoading: Boolean? = false
    /**
     * Address of the segmentation image that getBitmapFromUrl downloads; when null, no download
     * starts.
     */
    var imageUrl: String? = ""
    var outputUrl: String? = ""

    /** The prompt text, the negative presets and the picked preset live in the package manager. */
    val promptPresetManager: GeneratePackageManager get() = generatePackageManager
    /**
     * Posted true once a mask file is saved and its request handed to the package manager.
     */
    val outputReady = MutableLiveData<Boolean>()
    /**
     * First value is true when presets were added; second echoes the addToPrompt flag given to
     * addNegativePresets.
     */
    val negativePresetsState = MutableLiveData<Pair<Boolean, Boolean>>()
    /**
     * After the first load this is the recoloured overlay, not the download. Touches read colours
     * from it and it is never painted with the selection, so a selected region still returns its
     * own display colour.
     */
    private var bitmap: Bitmap? = null
    /**
     * Maps a source pixel colour to a pair of count and display colour; the count stays 1 because
     * hits keep the stored first value. Cleared on each getBitmapFromUrl call.
     */
    private val pixelColorCache = HashMap<Int, Pair<Long, Int>>()
    /**
     * Opaque colour painted on selected segments; drawCustomMask treats only pixels exactly equal
     * to it as drawn.
     */
    private val selectionColor = Color.parseColor("#1977F2")
    /**
     * True while at least one segment is selected; produceOutputImage refuses to run when none is.
     */
    val hasSelection = MutableLiveData(false)

    /** Whether the negative prompt switch is on; null until it is first switched. */
    @JvmField
    var negativePromptEnabled: Boolean? = null
    /**
     * Keys are display colours of selected segments and values the selection colour;
     * produceOutputImage reads only the keys.
     */
    private val selectedSegments: HashMap<Int, Int> = hashMapOf()
    /**
     * Set on the calling thread before a touch coroutine starts and cleared at its end, so touches
     * arriving meanwhile are dropped.
     */
    private var isProcessing = false
    /**
     * Path of the last saved mask, passed on as inputImageUrl.
     */
    private var outputFilePath: String = ""
    var sourceScreen: SourceScreen? = null

    /**
     * Row-major pixels of the overlay, index y * width + x. Building a mask overwrites it in place
     * with black and white, so it no longer holds display colours afterwards.
     */
    private lateinit var pixelsArray: IntArray
    /**
     * Copy of pixelsArray carrying the selection paint; being lateinit, it throws if a touch is
     * handled before the first load completes.
     */
    private lateinit var tempPixelsArray: IntArray

    /**
     * Carries the on-screen overlay, unpainted or painted, not the final black-and-white mask.
     */
    val maskLiveData = MutableLiveData<Bitmap>()

    override fun onCreate(owner: LifecycleOwner) {
        Log.d("LifecycleOwner", "onCreate")
        // The edit's model: the image-inpainting generation type's default model, loaded for the package breakdown of its result
        modelsManager.magicEditModelId = announcementManager.getDefaultInpaintId()
        modelsManager.getUnknownModels(hashSetOf(announcementManager.getDefaultInpaintId()))
    }

    /**
     * From MY_UPLOADS or GENERATE, the request carries sourcePrompt as the original image and no
     * parent ids. From any other screen it links the edit to parent and root creations.
     */
    private fun createRequest(prompt: String, negativePrompt: String)
            : MagicEditInPaintRequest {
        return if (sourceScreen == SourceScreen.MY_UPLOADS || sourceScreen == SourceScreen.GENERATE) {
            val userType = announcementManager.getDefaultInpaintId()
            // A style id of -1 is sent as no style
            val styleId = if (announcementManager.selectedStyle?.id == -1) null
            else announcementManager.selectedStyle?.id
            MagicEditInPaintRequest(
                prompt,
                styleId,
                negativePrompt,
                inpaintModelId = userType,
                originalImage = sourcePrompt
            )
        } else {
            val userType = announcementManager.getDefaultInpaintId()
            // Parent ids default to the root ones and change only when the current item is itself
            // a magic edit.
            var magicEditPromptID = promptId
            if (promptMetaData?.subFeature == "magic_edit") {
                magicEditPromptID = promptEntity?.promptId
            }
            var magicEditImageID = imageEntity?.creationId
            if (promptMetaData?.subFeature == "magic_edit") {
                // A missing promptEntity or images list makes the chain null, and an empty string
                // is sent as the parent image id.
                magicEditImageID = promptEntity?.images?.get(0)?.creationId ?: ""
            }
            // Example: re-editing an earlier magic edit sends promptEntity's id and its first
            // image's creationId as parent, while root stays promptId and imageEntity's
            // creationId.
            MagicEditInPaintRequest(
                promptText = prompt,
                artStyleId = if (announcementManager.selectedStyle?.id == -1) null
                else announcementManager.selectedStyle?.id,
                parentCreationpromptid = magicEditPromptID,
                parentCreationId = magicEditImageID,
                negativePromptText = negativePrompt,
                rootCreation = promptId,
                rootCreationId = imageEntity?.creationId,
                inpaintModelId = userType
            )
        }
    }

    /**
     * Builds the mask from a user-painted bitmap instead of segments. Only pixels exactly equal to
     * selectionColor count, so blended or anti-aliased strokes become black. A 2x2 bitmap with one
     * such pixel yields one white and three black pixels. It replaces pixelsArray, so the segment
     * colours loaded earlier are lost.
     */
    fun drawCustomMask(bitmap: Bitmap, prompt: String, negativePrompt: String) {
        viewModelScope.launch(Dispatchers.IO) {
            loadingState.postValue(true)
            pixelsArray = IntArray(bitmap.width * bitmap.height)
            bitmap.let { bitmap1 ->
                bitmap1.getPixels(
                    pixelsArray, 0, bitmap1.width, 0, 0, bitmap1.width,
                    bitmap1.height
                )
                // A mutable copy is needed for setPixels; a null config falls back to ARGB_8888.
                val newBitmap = bitmap1.copy(bitmap1.config ?: Bitmap.Config.ARGB_8888, true)
                val blackColor = Color.BLACK
                val whiteColor = Color.WHITE
                // Pixels painted in the selection colour become the white mask, the rest black
                for (i in pixelsArray.indices) {
                    if (pixelsArray[i] == selectionColor)
                        pixelsArray[i] = whiteColor
                    else
                        pixelsArray[i] = blackColor
                }
                newBitmap?.setPixels(
                    pixelsArray, ZERO_INDEX, bitmap1.width, ZERO_INDEX,
                    ZERO_INDEX, bitmap1.width, bitmap1.height
                )
                newBitmap?.let {
                    // The mask file is written on the IO dispatcher before the request is built,
                    // so inputImageUrl always points to a finished file.
                    outputFilePath = ImageStorage.saveBitmap(it, getAppContext())
                    val imageGenerateRequest =
                        createRequest(prompt, negativePrompt)
                    loadingState.postValue(false)
                    outputReady.postValue(true)
                    generatePackageManager.apply {
                        this.magicEditInPaintRequest = imageGenerateRequest
                        // the generate screen shows the edit's prompt
                        this.setPromptText(prompt)
                        this.inputImageUrl = outputFilePath
                        this.isPhotoBoothGenerated = false
                        this.setSearchLoading(true)
                        this.setPromptLoading(true)
                        isUpdateRequired = true
                    }
                }
                // Cleared even though this method never sets it, leaving touch handling enabled
                // afterwards.
                isProcessing = false
            }
        }
    }

    /**
     * Downloads only while bitmap is null; later calls repost the cached overlay. An IOException,
     * or data BitmapFactory cannot decode, leaves bitmap null, clears loading and posts no image.
     */
    fun getBitmapFromUrl() {
        imageUrl?.let { imageUrl ->
            viewModelScope.launch(Dispatchers.IO) {
                pixelColorCache.clear()
                if (bitmap == null) {
                    loadingState.postValue(true)
                    Log.d("bitmap", "downloading-s")
                    bitmap = try {
                        val url = URL(imageUrl)
                        val connection = url.openConnection()
                        val inputStream: InputStream = connection.getInputStream()
                        inputStream.use { BitmapFactory.decodeStream(it) }
                    } catch (e: IOException) {
                        Log.d("url", e.toString())
                        Log.d("bitmap", "downloading-f")
                        null
                    }
                    Log.d("bitmap", "downloading-c")
                    bitmap?.let { bitmap ->
                        pixelsArray = IntArray(bitmap.width * bitmap.height)
                    } ?: run {
                        loadingState.postValue(false)
                    }
                    bitmap?.let {
                        isProcessing = true
                        it.let { bitmap ->
                            Log.d("bitmap", "reading")
                            val transparentBitmap = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)
                            // Every distinct segment colour is shown in its own random translucent colour
                            for (i in 0 until bitmap.width) {
                                for (j in 0 until bitmap.height) {
                                    val pixelColor = bitmap.getPixel(i, j)
                                    var argb = 0
                                    if (pixelColorCache.containsKey(pixelColor)) {
                                        pixelColorCache[pixelColor]?.let { pair ->
                                            argb = pair.second
                                            pixelColorCache[pixelColor] = Pair(pair.first, argb)
                                        }
                                    } else {
                                        val r = Random()
                                        argb = Color.argb(
                                            170,
                                            r.nextInt(256),
                                            r.nextInt(256),
                                            r.nextInt(256)
                                        )
                                        pixelColorCache[pixelColor] = Pair(1L, argb)
                                    }
                                    transparentBitmap.setPixel(i, j, argb)
                                }
                            }

                            // Copies the finished overlay into pixelsArray so touches can match
                            // regions by index.
                            transparentBitmap
                                .getPixels(
                                    pixelsArray,
                                    0,
                                    transparentBitmap.width,
                                    0,
                                    0,
                                    transparentBitmap.width,
                                    transparentBitmap
                                        .height
                                )
                            maskLiveData.postValue(transparentBitmap)
                            // The downloaded bitmap is recycled only after the overlay copy
                            // exists; the overlay then replaces it.
                            this@InpaintingViewModel.bitmap?.recycle()
                            this@InpaintingViewModel.bitmap = transparentBitmap
                            loadingState.postValue(false)
                            isProcessing = false
                            // Starts as an unpainted copy, so the first touch paints on the plain
                            // overlay.
                            tempPixelsArray = Arrays.copyOf(
                                pixelsArray,
                                pixelsArray.size
                            )
                        }
                    }
                } else {
                    maskLiveData.postValue(bitmap)
                    loadingState.postValue(false)
                }
            }
        }
    }

    /**
     * Falls back from the default model's inpainting limit to the announcement manager's limit,
     * then to 1000.
     */
    fun getMaxCharacterCount() = (announcementManager.resolveModel(modelID = modelsManager.defaultImageModelId)?.features)?.imageInpainting?.maxCharacterCount ?: announcementManager.maxCharacterCount
        ?: 1000

    /**
     * Coordinates are in bitmap pixels. With no bitmap the width reads 0, so every non-negative
     * touch is ignored.
     */
    fun handleTouchEvent(imageX: Int, imageY: Int) {
        if (imageX < bitmap?.width ?: 0 && imageY < bitmap?.height ?: 0) {
            if (!isProcessing) {
                Timber.tag("clicked-x/y in bounds")
                Timber.d("xy=${imageX}-${imageY},wh=${bitmap?.width}-${bitmap?.height}")
                isProcessing = true
                viewModelScope.launch(Dispatchers.IO) {
                    // The overlay never changes, so repeated touches on one region always yield
                    // the same key.
                    val color: Int? = bitmap?.getPixel(imageX, imageY)
                    val newBitmap = bitmap?.copy(bitmap?.config!!, true)
                    var selectedSegmentKey = 0
                    var selectedSegmentValue = 0
                    // Deselecting a segment restores its own colour, selecting paints it in the selection colour
                    if (selectedSegments.containsKey(color)) {
                        selectedSegmentKey = color ?: 0
                        selectedSegmentValue = color ?: 0
                        selectedSegments.remove(selectedSegmentKey)
                        Log.d("selectedSegmentMap", "color-removed")
                        if (selectedSegments.isEmpty())
                            hasSelection.postValue(false)
                    } else {
                        selectedSegmentKey = color ?: 0
                        selectedSegmentValue = selectionColor
                        selectedSegments[selectedSegmentKey] = selectedSegmentValue
                        Log.d("selectedSegmentMap", "color-added")
                        if (!(selectedSegments.isEmpty()))
                            hasSelection.postValue(true)
                    }
                    // Matches against pixelsArray, not tempPixelsArray, so pixels already painted
                    // still match their segment.
                    for (i in pixelsArray.indices) {
                        val pixelColor: Int? = pixelsArray[i]
                        if (color != null) {
                            if (pixelColor == color) {
                                tempPixelsArray[i] = selectedSegmentValue
                            }
                        }
                    }
                    // A fresh copy is posted each time, keeping bitmap itself unpainted.
                    newBitmap?.setPixels(
                        tempPixelsArray,
                        0,
                        bitmap?.width!!,
                        0,
                        0,
                        newBitmap.width,
                        newBitmap.height
                    )
                    maskLiveData.postValue(newBitmap)
                    loadingState.postValue(false)
                    isProcessing = false
                }
            }
        }
    }

    /**
     * Sends the text to the package manager's negative prompt LiveData, not the main prompt.
     */
    fun updatePrompt(updatedPrompt: String) {
        generatePackageManager.negativePromptTextLiveData.postValue(updatedPrompt)
    }

    /**
     * Only stores the values, except that it starts an asynchronous metadata fetch when the item
     * is a magic edit.
     */
    fun setInitialData(
        imageItem: ImageEntity?,
        selectedImageUrl: String?,
        url: String?,
        promoMetaData: PromptMetaData?,
        prompt: String?,
        screen: SourceScreen?
    ) {
        imageEntity = imageItem
        promptId = selectedImageUrl
        imageUrl = url
        promptMetaData = promoMetaData
        sourcePrompt = prompt
        sourceScreen = screen
        outputUrl = imageEntity?.imageUrl ?: prompt
        if (promptMetaData?.subFeature == "magic_edit") {
            promptId?.let { id ->
                viewModelScope.launch(Dispatchers.IO) {
                    // Only a Success with non-null data fills promptEntity. Errors and loading
                    // leave it unchanged, so createRequest then falls back to an empty parent
                    // image id.
                    when (val response = promptRepository.fetchMetaDataInformation(id, Dispatchers.IO)) {
                        is ResultWrapper.GenericError -> {}

                        is ResultWrapper.Loading -> {}

                        is ResultWrapper.NetworkError -> {}

                        is ResultWrapper.Success -> {
                            response.value.data?.let { response ->
                                promptEntity = response
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing visible without a bitmap; with no segment selected it only shows a toast.
     */
    fun produceOutputImage(prompt: String, negativePrompt: String) {
        if (selectedSegments.isNotEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                if (bitmap != null) {
                    loadingState.postValue(true)
                    val newBitmap = bitmap?.copy(bitmap?.config!!, true)
                    var i = selectedSegments.keys.size
                    val blackColor = Color.BLACK
                    val whiteColor = Color.WHITE
                    // Selected segments become the white mask, everything else black
                    while (i > 0) {
                        pixelsArray.onEachIndexed { index, _ ->
                            if (selectedSegments.containsKey(pixelsArray[index])) {
                                pixelsArray[index] = whiteColor
                            } else {
                                if (pixelsArray[index] != whiteColor) {
                                    pixelsArray[index] = blackColor
                                }
                            }
                        }
                        i--
                    }
                    // The copy of the overlay receives the mask, and that copy is what gets saved.
                    newBitmap?.setPixels(
                        pixelsArray,
                        0,
                        bitmap?.width ?: 0,
                        0,
                        0,
                        bitmap?.width ?: 0,
                        bitmap?.height ?: 0
                    )
                    newBitmap?.let {
                        outputFilePath = ImageStorage.saveBitmap(it, getAppContext())
                        val imageMagicEditRequest =
                            createRequest(prompt, negativePrompt)
                        loadingState.postValue(false)
                        outputReady.postValue(true)
                        // Marks the flow as a magic edit, which drawCustomMask does not do.
                        announcementManager.setSubFeature("magic_edit")
                        generatePackageManager.apply {
                            this.magicEditInPaintRequest = imageMagicEditRequest
                            // the generate screen shows the edit's prompt
                            this.setPromptText(prompt)
                            this.inputImageUrl = outputFilePath
                            this.isPhotoBoothGenerated = false
                            this.setSearchLoading(true)
                            this.setPromptLoading(true)
                            isUpdateRequired = true
                        }
                    }
                    isProcessing = false
                }
            }
        } else showToast("Please select some segment")
    }

    /**
     * A failure is ignored and posts nothing to negativePresetsState.
     */
    fun addNegativePresets(negativePresets: ArrayList<NegativePromptPresets>, addToPrompt: Boolean) {
        generatePackageManager.addNegativePreset(
            presets = negativePresets,
            onSuccess = {
                negativePresetsState.postValue(Pair(true, addToPrompt))
            },
            failureListener = {

            }
        )
    }

    /**
     * runBlocking blocks the calling thread until the preference flow emits; a null value counts
     * as not shown.
     */
    fun getIsJoyrideShown(): Boolean {
        var isJoyrideShown = false
        runBlocking {
            isJoyrideShown = prefSettingsManager.storedJoyRideShownForMagicEditFlow.first() ?: false
        }

        return isJoyrideShown
    }

    fun getNegativePresets() {
        // The callback passed here is empty, so any result is handled inside the package manager.
        generatePackageManager.getNegativePreset { }
    }

    fun setStyles(styles: Styles?) {
        // createRequest later reads announcementManager.selectedStyle, sending an id of -1 as no
        // style.
        announcementManager.selectStyle(styles)
    }

    fun setIsJoyrideShown() {
        // Runs on viewModelScope, so the caller does not wait for the preference write.
        viewModelScope.launch {
            prefSettingsManager.setIsJoyRideShownForMagicEdit()
        }
    }

    fun setPromptText(text: String) {
        // Appends to the package manager's prompt text rather than replacing it.
        generatePackageManager.appendPromptText(text)
    }

    companion object {
        /**
         * Used as the array offset and the x and y start for setPixels in drawCustomMask.
         */
        const val ZERO_INDEX = 0
    }
}
