/*
 * Hands the create request to apiService.createCustomModel and returns its result as is.
 */
package com.quanevan.repositories

import com.quanevan.models.customModel.CreateCustomModelRequest

suspend fun CustomModelRepository.createCustomModel(request: CreateCustomModelRequest) =
    apiService.createCustomModel(request)
