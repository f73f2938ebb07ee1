/*
 * Edit requests go to apiService.updateCustomModelDetails; the repository-side name differs from
 * the service method's.
 */
package com.quanevan.repositories

import com.quanevan.models.customModel.CustomModelEditDetailsRequest

suspend fun CustomModelRepository.editCustomModelDetails(request: CustomModelEditDetailsRequest) =
    apiService.updateCustomModelDetails(request)
