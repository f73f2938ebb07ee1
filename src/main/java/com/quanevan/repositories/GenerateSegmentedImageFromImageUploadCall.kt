/*
 * Forwards the part map and optional points part to apiService.segmentUserUploadImage, passing a
 * null pointsBody through as null.
 */
package com.quanevan.repositories

import okhttp3.MultipartBody
import okhttp3.RequestBody

import java.util.HashMap

internal suspend fun MagicEditRepository.generateSegmentedImageFromImageUploadCall(
    map: HashMap<String, RequestBody>,
    pointsBody: MultipartBody.Part?
) = apiService.segmentUserUploadImage(map, pointsBody)
