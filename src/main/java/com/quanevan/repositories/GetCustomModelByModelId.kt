/*
 * Looks up one model by passing its id unchanged to apiService.getCustomModel.
 */
package com.quanevan.repositories

suspend fun CustomModelRepository.getCustomModelByModelId(modelId: String) =
    apiService.getCustomModel(modelId)
