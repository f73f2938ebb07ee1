/*
 * Forwards the model id and instant-caption request to apiService.generateInstantCaption; being
 * suspend, it must be called from a coroutine.
 */
package com.quanevan.repositories

import com.quanevan.models.customModel.CustomModelInstantCaptionRequest

suspend fun CustomModelRepository.customModelInstantCaption(
    modelId: String,
    request: CustomModelInstantCaptionRequest
) = apiService.generateInstantCaption(modelId, request)
