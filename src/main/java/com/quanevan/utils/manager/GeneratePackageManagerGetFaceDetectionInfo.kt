/*
 * Uploads an image file as a multipart form part named file, with an optional creation_id text
 * field, to request face detection information. A GenericError is passed to onError with its code
 * and message. A success passes the response data, which may be null, to onSuccess. Any other
 * result type calls neither callback.
 */
package com.quanevan.utils.manager

import com.quanevan.base.BaseApiResponse
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.remix.RemixModelResponse
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

suspend fun GeneratePackageManager.getFaceDetectionInfo(
    imageId: String?,
    file: File,
    onError: (ErrorOrFailResponse) -> Unit,
    onSuccess: (RemixModelResponse?) -> Unit
) {
    val map = HashMap<String, RequestBody>()
    // creation_id is sent only when imageId is non-null and non-empty.
    imageId?.let {
        if (it.isNotEmpty()) {
            map["creation_id"] = it.toRequestBody("text/plain".toMediaType())
        }
    }
    // The file is always labelled image/png, whatever its contents.
    val requestBody = file.asRequestBody("image/png".toMediaType())
    val image = MultipartBody.Part.createFormData("file", file.name, requestBody)
    val lastResponse = generateRepository.getFaceDetectionInfo(map, image, Dispatchers.IO)

    if (lastResponse is ResultWrapper.GenericError) {
        val message = lastResponse.error?.message
        val errorCode = lastResponse.error?.code
        onError(
            ErrorOrFailResponse(
                errorCode = errorCode,
                errorMessage = message
            )
        )
    } else if (lastResponse is ResultWrapper.Success) {
        onSuccess((lastResponse.value as BaseApiResponse<*>).data as RemixModelResponse?)
    }
}
