/*
 * Passes the model id alone to apiService.deleteCustomModel and returns its result.
 */
package com.quanevan.repositories

suspend fun CustomModelRepository.deleteCustomModel(modelId: String) =
    apiService.deleteCustomModel(modelId)
