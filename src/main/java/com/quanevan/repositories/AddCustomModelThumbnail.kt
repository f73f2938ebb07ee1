/*
 * Forwards the thumbnail request to apiService.addCustomModelThumbnail; no model id is passed
 * separately here.
 */
package com.quanevan.repositories

import com.quanevan.models.customModel.CustomModelAddThumbnailRequest

suspend fun CustomModelRepository.addCustomModelThumbnail(request: CustomModelAddThumbnailRequest) =
    apiService.addCustomModelThumbnail(request)
