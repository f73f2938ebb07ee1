/*
 * Passes the model id to apiService.freeFinalizeCustomModel and returns its result unchanged.
 */
package com.quanevan.repositories

suspend fun CustomModelRepository.trainModelForFree(modelId:String) = apiService.freeFinalizeCustomModel(modelId)
