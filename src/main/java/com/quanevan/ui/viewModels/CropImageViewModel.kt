/*
 * Turns a crop rectangle from the cropiwa library into fractional coordinates and sends it either
 * as a custom model thumbnail or as a new profile picture; it can also delete the profile picture.
 * Results reach the UI through LiveData: errors go to errorResponse, profile outcomes go to
 * updateProfileResult or deleteProfileResult, and loadingState is raised before each profile
 * request and lowered in its callback. Face detection is separate: the image at a URI is
 * downloaded, saved as a JPEG in imageFile, and checked by GeneratePackageManager, which feeds
 * faceDetectionResult. Callers set modelId before cropping a custom model thumbnail.
 */
package com.quanevan.ui.viewModels

import app.textview.AnalyticsLogger
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanevan.base.BaseViewModel
import com.quanevan.base.PrefSettingsManager
import com.quanevan.base.SuccessFailureListener
import com.quanevan.models.AspectRatio
import com.quanevan.models.customModel.CustomModelAddThumbnailRequest
import com.quanevan.networking.CropCoords
import com.quanevan.networking.UpdateProfilePicRequest
import com.quanevan.utils.Ratio
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.CustomModelManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ProfileManager
import com.steelkiwi.cropiwa.CroppedImage
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Two GeneratePackageManager instances are injected; only packageManager is kept as a property and
 * used here.
 */
class CropImageViewModel @Inject constructor(
    application: Application,
    val profileManager: ProfileManager,
    analyticsManager: AnalyticsLogger,
    @JvmField
    val announcementManager: AnnouncementManager,
    generatePackageManager: GeneratePackageManager,
    prefSettingsManager: PrefSettingsManager,
    private val customModelManager: CustomModelManager,
    private val packageManager: GeneratePackageManager,
) :
    BaseViewModel(application) {

    var imageUri: Uri? = null
    var hasFace: Boolean = false
    @JvmField
    var selectedIndex: Int? = null
    var modelId: String? = null
    var isCropping: Boolean = false
    /**
     * Holds the JPEG saved by detectImageFace, or null when the download or the write failed.
     */
    var imageFile: File? = null
    var sourceName: String? = null
    var sourceId: String = ""
    var sourceScreen: SourceScreen = SourceScreen.ACCOUNT_CHANGE_PROFILE_PIC
    var description: String? = null
    var aspectRatio: Ratio = Ratio.SQUARE
    var showGuide: Boolean = true
    var aspectRatios: ArrayList<AspectRatio> = ArrayList()
    @JvmField
    var recentAspectRatios: ArrayList<AspectRatio> = ArrayList()
    /**
     * Starts at null, so observers see null until a request finishes.
     */
    val updateProfileResult = MutableLiveData<SuccessFailureListener?>(null)
    val deleteProfileResult = MutableLiveData<SuccessFailureListener?>(null)
    /**
     * Has no initial value, so observers receive nothing until a detection result is posted.
     */
    val faceDetectionResult = MutableLiveData<Boolean?>()

    /**
     * Sends the crop for the model named by modelId, which is passed through even when it is null.
     */
    fun addCustomModelPreviewImage(croppedImageCoordinates: CroppedImage) {
        val left = croppedImageCoordinates.left
        val right = croppedImageCoordinates.right
        val top = croppedImageCoordinates.top
        val bottom = croppedImageCoordinates.bottom

        val inputImageWidth = croppedImageCoordinates.inputImageWidth
        val inputImageHeight = croppedImageCoordinates.inputImageHeight

        // Crop corners are sent as fractions of the input image size
        val x = left.toDouble() / inputImageWidth
        val y = top.toDouble() / inputImageHeight

        // The second pair is the right and bottom edges as fractions, not extents: left 100 and
        // right 600 in a 1000 px wide image give x 0.1 and width 0.6. A zero input size gives
        // Infinity or NaN under Double division.
        val width = right.toDouble() / inputImageWidth
        val height = bottom.toDouble() / inputImageHeight

        // The first entry is the top-left corner and the second the bottom-right corner.
        val crop = ArrayList<CropCoords>()
        crop.add(CropCoords(x, y))
        crop.add(CropCoords(width, height))

        val updateCustomModel = CustomModelAddThumbnailRequest(modelId, crop)
        // Success is ignored; only a failure reaches the UI, through errorResponse.
        customModelManager.addCustomModelThumbnail(updateCustomModel, {

        }, {
            errorResponse.value = it
        })
    }

    /**
     * All work runs on Dispatchers.IO. context must be non-null once the image decodes, because it
     * is dereferenced with !!.
     */
    fun detectImageFace(context: Context?, imageUri: Uri?) {
        val mContext = context
        var bitM: Bitmap? = null
        viewModelScope.launch(Dispatchers.IO) {
            if (bitM == null) {
                if (imageUri != null) {
                    try {
                        // The URI string is parsed as a java.net.URL. A scheme that URL cannot
                        // open throws MalformedURLException, which is an IOException and so ends
                        // in the null-bitmap branch.
                        val url = URL(imageUri.toString())

                        val inputStream = url.openStream()
                        bitM = BitmapFactory.decodeStream(inputStream)
                        inputStream.close()

                    } catch (e: IOException) {
                        e.printStackTrace()
                        bitM = null
                    }
                    // Handles both an exception and decodeStream returning null for undecodable
                    // data: imageFile is cleared and false is reported as the face result.
                    if (bitM == null) {
                        this@CropImageViewModel.imageFile = null
                        faceDetectionResult.postValue(false)
                        return@launch
                    }
                    val storageDir =
                        mContext!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    // The file is named by the current millisecond time and placed in the app's
                    // external Pictures directory; quality 100 keeps the JPEG at maximum quality.
                    var imageFile: File? = File(storageDir, System.currentTimeMillis().toString() + ".jpg")
                    try {
                        val out = FileOutputStream(imageFile)
                        try {
                            bitM?.compress(Bitmap.CompressFormat.JPEG, 100, out)
                            out.flush()
                        } finally {
                            out.close()
                        }

                    } catch (e: IOException) {
                        e.printStackTrace()
                        // A failed write skips detection, so faceDetectionResult is not updated at
                        // all in that case.
                        imageFile = null
                    }
                    this@CropImageViewModel.imageFile = imageFile
                    if (imageFile != null) {
                        // The result is set only when hasFace is non-null. The failure callback is
                        // empty, so the previous value stays in place.
                        packageManager.getFaceDetectionInfo(null, imageFile, { response ->
                            response?.hasFace?.let {
                                faceDetectionResult.value = it
                            }
                        }, {
                        })
                    }
                }
            }
        }
    }

    /**
     * Uses the same conversion as addCustomModelPreviewImage, but here the sizes are made Double
     * so the division is not integer division. A null imageId is sent as an empty string.
     */
    fun updateProfilePic(imageId: String?, croppedImageCoordinates: CroppedImage) {
        val left = croppedImageCoordinates.left
        val right = croppedImageCoordinates.right
        val top = croppedImageCoordinates.top
        val bottom = croppedImageCoordinates.bottom

        val inputImageWidth = croppedImageCoordinates.inputImageWidth.toDouble()
        val inputImageHeight = croppedImageCoordinates.inputImageHeight.toDouble()

        val x = left / inputImageWidth
        val y = top / inputImageHeight

        val width = right / inputImageWidth
        val height = bottom / inputImageHeight

        val crop = ArrayList<CropCoords>()
        crop.add(CropCoords(x, y))
        crop.add(CropCoords(width, height))

        viewModelScope.launch {
            // Uses value rather than postValue because viewModelScope launches on the main
            // dispatcher.
            loadingState.value = true

            val updateProfilePicRequest = UpdateProfilePicRequest(imageId.orEmpty(), crop)

            profileManager.updateProfilePic(updateProfilePicRequest) {
                loadingState.postValue(false) // the callback runs on an IO thread
                this@CropImageViewModel.updateProfileResult.postValue(it)
                // After either success or failure, the profile is fetched again so the cached
                // profile reflects the change.
                viewModelScope.launch {
                    profileManager.fetchProfile()
                }
            }
        }
    }

    /**
     * Follows the same sequence as updateProfilePic: loading is raised, the picture is deleted,
     * the result is posted, and the profile is refetched.
     */
    fun deleteProfilePic() {
        viewModelScope.launch {
            loadingState.value = true

            profileManager.deleteProfilePic() {
                loadingState.postValue(false)
                this@CropImageViewModel.deleteProfileResult.postValue(it)
                viewModelScope.launch {
                    profileManager.fetchProfile()
                }
            }
        }
    }

    companion object {
        private const val ZERO = 0
    }
}
