/*
 * Hands the InpaintingRequest to apiService.segmentImage and returns that call's result unchanged.
 */
package com.quanevan.repositories

import com.quanevan.networking.InpaintingRequest

internal suspend fun MagicEditRepository.fetchInpaintingUrlCall(inpaintingRequest: InpaintingRequest) =
    apiService.segmentImage(inpaintingRequest)
