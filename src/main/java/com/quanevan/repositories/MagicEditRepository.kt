package com.quanevan.repositories

import belnovo.api.BelnoVoApi as ApiService
import com.quanevan.base.BaseApiResponse
import com.quanevan.base.BaseRepository
import com.quanevan.base.ResultWrapper
import com.quanevan.models.inpainting.InpaintingResponse
import com.quanevan.models.inpainting.UserUploadImageReposnse
import com.quanevan.networking.InpaintingRequest
import com.quanevan.models.prompt.PromptEntity
import java.io.File
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Magic edit (inpainting) requests: segmenting an image or a creation before an edit, and
 * reading the root creation a magic edit came from. Every call goes through safeApiCall.
 */
class MagicEditRepository(val apiService: ApiService) : BaseRepository() {

    /**
     * Uploads the local image at imagePath for segmentation with the given inpainting model. The
     * answer carries the stored original and the segmented image urls.
     */
    suspend fun generateSegmentedImage(
        imagePath: String,
        modelId: String,
        dispatcher: CoroutineContext
    ): ResultWrapper<BaseApiResponse<UserUploadImageReposnse>> = safeApiCall(132, dispatcher) {
        val file = File(imagePath)
        val map = HashMap<String, RequestBody>()
        map["inpaint_model_id"] = modelId.toRequestBody("text/plain".toMediaType())
        val imagePart = MultipartBody.Part.createFormData(
            "image", file.name, file.asRequestBody("image/*".toMediaType())
        )
        generateSegmentedImageFromImageUploadCall(map, imagePart)
    }

    /**
     * The magic-edit flow's entry (GeneratePackageManager.proceedWithMagicEditFlow): imagePath is a
     * local image file the user picked, uploaded for segmentation as generateSegmentedImage does.
     */
    suspend fun uploadImage(
        imagePath: String,
        modelId: String,
        dispatcher: CoroutineContext
    ): ResultWrapper<BaseApiResponse<UserUploadImageReposnse>> =
        generateSegmentedImage(imagePath, modelId, dispatcher)

    /**
     * Segments a creation of the user's own (prompt and creation id) for magic edit; the answer
     * carries the url of the image to edit.
     */
    suspend fun generateMagicEditedImage(
        request: InpaintingRequest,
        dispatcher: CoroutineContext
    ): ResultWrapper<BaseApiResponse<InpaintingResponse>> = safeApiCall(132, dispatcher) {
        fetchInpaintingUrlCall(request)
    }

    /**
     * The root creation (prompt, models, images) that the magic-edited creation id was made from.
     */
    suspend fun fetchMetaDataInformation(
        creationId: String,
        dispatcher: CoroutineContext
    ): ResultWrapper<BaseApiResponse<PromptEntity>> = safeApiCall(133, dispatcher) {
        fetchMetaDataInformationCall(creationId)
    }
}
