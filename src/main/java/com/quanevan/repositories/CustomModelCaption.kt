/*
 * Suspending pass-through: the model id and caption request go to apiService.generateCaption, and
 * its result is returned unchanged.
 */
package com.quanevan.repositories

import com.quanevan.models.customModel.CustomModelCaptionRequest

suspend fun CustomModelRepository.customModelCaption(
    modelId: String,
    request: CustomModelCaptionRequest
) =
    apiService.generateCaption(modelId, request)
