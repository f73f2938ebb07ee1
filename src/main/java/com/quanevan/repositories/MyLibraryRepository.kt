/*
 * Wraps the BelnoVo API service for the library: deleting and listing images, uploading an image
 * with extra form parts, and adding or editing creation captions. Each suspend method passes its
 * argument straight to one service call and returns the Retrofit Response. No state is shared
 * apart from the injected service.
 */
package com.quanevan.repositories

import belnovo.api.BelnoVoApi as ApiService
import com.quanevan.models.CreationsCaptionsRequest
import com.quanevan.networking.DeleteRepoImagesRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import java.util.HashMap

class MyLibraryRepository(private val apiService: ApiService) {

    suspend fun deleteLibraryImages(deleteIds: DeleteRepoImagesRequest)
            : Response<DeleteImagesResponse> {
        return apiService.deleteRepoImages(deleteIds)
    }

    suspend fun getMyUploads(params: HashMap<String, Any>): Response<MyImageRepoResponse> {
        return apiService.getImageRepoCollections(params)
    }

    /**
     * The image part may be null and is forwarded as it is, together with the map of named
     * RequestBody parts.
     */
    suspend fun uploadImage(image: MultipartBody.Part?, parts: HashMap<String, RequestBody>)
            : Response<UploadImageReponse> {
        return apiService.uploadImage(
            image,
            parts
        )
    }

    suspend fun addEditCreationsCaption(updateRequest: CreationsCaptionsRequest)
            : Response<CreationsCaptionResponse> {
        return apiService.updateCreationDescription(updateRequest)
    }

}
