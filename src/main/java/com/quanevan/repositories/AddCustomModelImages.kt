/*
 * Passes the model id and image request straight to apiService.addCustomModelImages, returning its
 * result unchanged.
 */
package com.quanevan.repositories

import com.quanevan.models.customModel.AddCustomModelImagesRequest

suspend fun CustomModelRepository.addCustomModelImages(
    modelId: String, request: AddCustomModelImagesRequest
) = apiService.addCustomModelImages(modelId, request)
