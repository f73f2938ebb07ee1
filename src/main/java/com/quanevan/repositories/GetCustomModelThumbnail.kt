/*
 * Calls apiService.getThumbnailCandidates, passing the model id first and the image id second.
 */
package com.quanevan.repositories

suspend fun CustomModelRepository.getCustomModelThumbnail(modelId:String,imageId:String) =
    apiService.getThumbnailCandidates(modelId,imageId)
