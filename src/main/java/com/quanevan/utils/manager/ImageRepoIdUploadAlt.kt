package com.quanevan.utils.manager

import com.quanevan.networking.GenerateRequest

/**
 * Same as imageRepoIdUpload: it uploads localImageUri, with an empty string substituted when the
 * URI is null.
 */
suspend fun GeneratePackageManager.imageRepoIdUploadAlt(imageRequest: GenerateRequest): String? {
    return uploadImageToLibrary(imageRequest.localImageUri ?: "")
}
