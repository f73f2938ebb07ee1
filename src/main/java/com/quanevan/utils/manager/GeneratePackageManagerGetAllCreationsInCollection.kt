/*
 * Fetches one page of a collection's creations, using lastPromptId as the paging marker, and
 * reports the outcome through callbacks. A GenericError goes to onError with its code and message.
 * On success, each creation's images are sorted and its image or video bookmark flags are set from
 * savedInCollections. The marker then advances, missing models are loaded and awaited, and JPEG
 * indices and row sizes are applied before the list is delivered. With replace set, the page alone
 * is passed on; otherwise it is appended to existingCreations.
 */
package com.quanevan.utils.manager

import androidx.lifecycle.LiveData
import com.quanevan.base.BaseApiResponse
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.CollectionCreationsResponse
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.utils.MediaType
import app.textview.RowJustifier
import kotlinx.coroutines.Dispatchers

suspend fun GeneratePackageManager.getAllCreationsInCollectionBody(
    collectionId: String?,
    onError: (ErrorOrFailResponse) -> Unit,
    replace: Boolean,
    onSuccess: (creations: ArrayList<PromptEntity>?) -> Unit,
    existingCreations: LiveData<ArrayList<PromptEntity>>
) {
    // A null collectionId is sent as an empty string, and lastPromptId tells the server where this
    // page starts.
    val lastResponse = collectionRepository.getAllCreationsInCollection(
        collectionId = collectionId ?: "",
        marker = lastPromptId,
        Dispatchers.IO
    )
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
        val response = (lastResponse.value as BaseApiResponse<*>).data as CollectionCreationsResponse?
        val creations = response?.creations
        creations?.forEach {
            // Order images by package number, then by creation id
            it.images = it.images?.sortedWith(
                compareBy<ImageEntity>({ it.package_num }, { it.creationId })
            )
            // Only the list that matches the creation's media type gets bookmark flags; any other
            // type is left untouched.
            when (it.mediaType) {
                MediaType.IMAGE -> {
                    // An item counts as bookmarked when it is saved in at least one collection,
                    // and a null list gives false.
                    it.images?.forEach { imageEntity ->
                        imageEntity.imageBookMarked = imageEntity.savedInCollections?.isNotEmpty() == true
                    }
                }
                MediaType.VIDEO -> {
                    it.videos?.forEach { videoEntity ->
                        videoEntity.videoBookmarked = videoEntity.savedInCollections?.isNotEmpty() == true
                    }
                }
                else -> {}
            }
        }
        lastPromptId = ((lastResponse.value as BaseApiResponse<*>).data as CollectionCreationsResponse?)?.marker
        // Indices and layout are computed only after model loading finishes; a null Deferred skips
        // the wait.
        loadMissingModels(creations)?.await()
        creations?.let { updateJpegIndices(it) }
        val rows = creations?.let { RowJustifier.layoutRows(it) }
        rows?.forEachIndexed { index, row ->
            creations?.get(index)?.size = row
        }
        if (replace) {
            onSuccess(creations)
        } else {
            creations?.let {
                // An empty page clears the marker, so the next request is sent with no marker.
                if (it.isEmpty()) {
                    lastPromptId = null
                }
                // If existingCreations holds no value, the result is null rather than the new page
                // alone.
                onSuccess(existingCreations.value?.plus(it) as ArrayList<PromptEntity>?)
            }
        }
    }
}
