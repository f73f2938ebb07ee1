/*
 * Forwards the whole publish request to apiService.publishCustomModel; no model id is passed
 * separately.
 */
package com.quanevan.repositories

import com.quanevan.models.customModel.CustomModelPublishRequest

suspend fun CustomModelRepository.publishCustomModelDetails(request: CustomModelPublishRequest) =
    apiService.publishCustomModel(request)
