package com.quanevan.utils.manager

import android.content.Context
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.networking.GenerateRequest
import com.quanevan.utils.PollingProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class GeneratePackageManager {
    /**
     * Picks one generate call from selectedGenerateType, then publishes the result and starts
     * polling. Generate types are matched before magicEditRequest is checked.
     */
    private suspend fun CoroutineScope.runGeneratePackage(
        context: Context,
        request: GenerateRequest,
        onResult: (ErrorOrFailResponse) -> Unit
    ) {
        val announcement = announcementManager
        val isAnimate = announcement.selectedGenerateType == "animate"

        val result = when {
            isAnimate -> {
                // Animate uploads whenever imageRepoId is empty, even if creationId is set. The
                // other image types skip the upload when either one is present.
                if (request.imageRepoId.isNullOrEmpty()) {
                    val animateImageRepo = async {
                        animateImageRepoId(this@GeneratePackageManager, request)
                    }.await()

                    // An empty upload result only sets NO_POLLING. The generate call below still
                    // runs with imageRepoId unchanged.
                    if (animateImageRepo.isNullOrEmpty()) {
                        pollingProgressLiveData.value = PollingProgress.NO_POLLING
                    } else {
                        request.imageRepoId = animateImageRepo
                    }
                }

                generateRepository.generateAnimatedVideo(request, Dispatchers.IO)
            }

            announcement.selectedGenerateType == "photo_booth" -> {
                if (request.imageRepoId.isNullOrEmpty() && request.creationId.isNullOrEmpty()) {
                    val photoBoothRepo = async {
                        photoBoothImageRepoId(this@GeneratePackageManager, request)
                    }.await()

                    if (photoBoothRepo.isNullOrEmpty()) {
                        pollingProgressLiveData.value = PollingProgress.NO_POLLING
                    } else {
                        request.imageRepoId = photoBoothRepo
                    }
                }

                generateRepository.generatePromptPhotoBoothAPI(request, Dispatchers.IO)
            }

            announcement.selectedGenerateType == "standard_remix" -> {
                if (request.imageRepoId.isNullOrEmpty() && request.creationId.isNullOrEmpty()) {
                    val remixRepo = async {
                        // A null localImageUri is passed as an empty string.
                        uploadImageToLibrary(request.localImageUri ?: "")
                    }.await()

                    if (remixRepo.isNullOrEmpty()) {
                        pollingProgressLiveData.value = PollingProgress.NO_POLLING
                    } else {
                        request.imageRepoId = remixRepo
                    }
                }

                generateRepository.generateStandardPromptAPI(request, Dispatchers.IO)
            }

            announcement.selectedGenerateType == "image_to_image" -> {
                if (request.imageRepoId.isNullOrEmpty() && request.creationId.isNullOrEmpty()) {
                    val imageRepo = async {
                        uploadImageToLibrary(request.localImageUri ?: "")
                    }.await()

                    if (imageRepo.isNullOrEmpty()) {
                        pollingProgressLiveData.value = PollingProgress.NO_POLLING
                    } else {
                        request.imageRepoId = imageRepo
                    }
                }

                generateRepository.generatePromptMultiPartAPI(request, Dispatchers.IO)
            }

            magicEditRequest != null -> {
                // Works on a copy and clears the field before the call. The edit is used once,
                // whatever the result, and a later run falls through.
                val savedMagicRequest = magicEditRequest!!.copy()
                magicEditRequest = null
                // A present originalImage selects the user-upload endpoint.
                if (savedMagicRequest.originalImage != null) {
                    generateRepository.callMagicEditApiForUserUpload(lastSearchText, savedMagicRequest, Dispatchers.IO)
                } else {
                    generateRepository.callMagicEditApi(lastSearchText, savedMagicRequest, Dispatchers.IO)
                }
            }

            else -> generateRepository.generatePromptAPI(request, Dispatchers.IO)
        }

        // Loading returns without calling onResult and leaves polling state as it was.
        when (result) {
            is ResultWrapper.GenericError -> {
                // Message and code may both be null.
                onResult(ErrorOrFailResponse(error = result.error?.message, statusCode = result.error?.code))
                pollingProgressLiveData.value = PollingProgress.NO_POLLING
            }

            is ResultWrapper.NetworkError -> {
                onResult(ErrorOrFailResponse(error = result.error?.message, statusCode = result.error?.code))
                pollingProgressLiveData.value = PollingProgress.NO_POLLING
            }

            is ResultWrapper.Loading -> return
            is ResultWrapper.Success -> {
                isPhotoBoothSuccess.value = true
                // Sorts images by package_num, then creationId, before any reader sees them. A
                // null image list stays null.
                val promptEntity = result.value.data?.apply {
                    images = images?.sortedWith(compareBy<ImageEntity>({ it.package_num }, { it.creationId }))
                }

                // The breakdown is resolved from the sorted list before it is posted.
                resolvePackageBreakdown(promptEntity)
                promptLiveData.value = promptEntity
                pollingProgressLiveData.value = PollingProgress.IN_PROGRESS_POLLING

                delay(300)
                // The generate type is read again after the delay
                startPolling(
                    announcementManager.selectedGenerateType == "animate",
                    request.mediaType,
                    true,
                    promptEntity?.pointsAwarded
                )
                fetchMyCreations(true)

                profileManager.apply {
                    val remaining = userLiveData.value?.promptsRemaining ?: 0
                    // Stops at zero. For example, 3 becomes 2, and 0 stays 0.
                    if (remaining > 0) {
                        val updatedRemaining = remaining - 1
                        pageIndex.value = updatedRemaining
                        userLiveData.value?.promptsRemaining = updatedRemaining
                        // Re-setting the same object makes LiveData notify observers of the
                        // changed field.
                        userLiveData.value = userLiveData.value
                    }
                }
            }
        }
    }
}
