/*
 * Sends the model id, then the delete-images request, to apiService.deleteCustomModelImages; the
 * return type is inferred from that call.
 */
package com.quanevan.repositories

import com.quanevan.models.customModel.DeleteCustomModelImagesRequest

suspend fun CustomModelRepository.deleteCustomModelImages(modelId: String,request: DeleteCustomModelImagesRequest) =
    apiService.deleteCustomModelImages(modelId,request)
