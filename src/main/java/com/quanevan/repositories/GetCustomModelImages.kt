/*
 * Passes the model id to apiService.getCustomModelImages and returns that call's result.
 */
package com.quanevan.repositories

suspend fun CustomModelRepository.getCustomModelImages(modelId: String) =
    apiService.getCustomModelImages(modelId)
