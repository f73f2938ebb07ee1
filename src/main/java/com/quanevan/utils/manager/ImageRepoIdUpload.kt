package com.quanevan.utils.manager

import com.quanevan.networking.GenerateRequest

/**
 * Uploads the request's local image through uploadImageToLibrary, passing an empty string when no
 * URI is set.
 */
suspend fun GeneratePackageManager.imageRepoIdUpload(imageRequest: GenerateRequest): String? {
    return uploadImageToLibrary(imageRequest.localImageUri ?: "")
}
