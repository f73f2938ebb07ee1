/*
 * Uploads the image file at imagePath as a multipart request with an md5_bypass text part set to
 * "true". It returns the stored image's id, or null when the upload does not succeed.
 */
package com.quanevan.utils.manager

import com.quanevan.base.BaseApiResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.generateImage.ImageEntity
import app.textview.AppHelpers
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

internal class UploadImageToLibrary(
    private val imagePath: String,
    private val manager: GeneratePackageManager
) {
    suspend fun run(): String? {
        val partMap: HashMap<String, RequestBody> = hashMapOf()
        val bypassMD5: RequestBody = "true".toRequestBody("text/plain".toMediaType())
        partMap["md5_bypass"] = bypassMD5
        val image = AppHelpers.createImagePart(
            file = File(imagePath)
        )
        val response = manager.mediaRepository.uploadImage(
            partMap,
            image,
            Dispatchers.IO
        )
        var imageId: String? = null
        // A non-success result, or missing data in the response, leaves imageId null.
        if (response is ResultWrapper.Success) {
            val model = (response.value as BaseApiResponse<*>).data as ImageEntity?
            imageId = model?.imageId
        }
        return imageId
    }
}
