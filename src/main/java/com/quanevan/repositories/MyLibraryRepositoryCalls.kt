/*
 * These extension functions on MyLibraryRepository forward one library request each to apiService:
 * deleting images, listing uploads, uploading an image and updating a creation's caption.
 */
package com.quanevan.repositories

import com.quanevan.models.CreationsCaptionsRequest
import com.quanevan.networking.DeleteRepoImagesRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.HashMap

/*
 * The request bodies that MyLibraryRepository hands to safeApiCall. Each passes its arguments to
 * the service unchanged.
 */

internal suspend fun MyLibraryRepository.deleteLibraryImagesCall(deleteIds: DeleteRepoImagesRequest) =
    apiService.deleteRepoImages(deleteIds)

/**
 * The caller builds the query map, and it is sent as given.
 */
internal suspend fun MyLibraryRepository.getMyUploadsCall(params: HashMap<String, Any>) =
    apiService.getImageRepoCollections(params)

/**
 * The image part may be null, and it is passed on as is along with the other form parts.
 */
internal suspend fun MyLibraryRepository.uploadImageCall(image: MultipartBody.Part?, parts: HashMap<String, RequestBody>) =
    apiService.uploadImage(image, parts)

internal suspend fun MyLibraryRepository.addEditCreationsCaptionCall(updateRequest: CreationsCaptionsRequest) =
    apiService.updateCreationDescription(updateRequest)
