package com.quanevan.repositories

import belnovo.api.BelnoVoApi as ApiService
import com.quanevan.models.AddNegativePresetRequest
import com.quanevan.models.BookMarksRequest
import com.quanevan.models.BulkDeleteRequest
import com.quanevan.networking.CommentsRequest
import com.quanevan.networking.CreationsDetailsRequest
import com.quanevan.networking.DeleteBannerRequest
import com.quanevan.networking.EnhancePromptRequest
import com.quanevan.networking.GenerateRequest
import com.quanevan.networking.HighResolutionRequest
import com.quanevan.networking.ImagesDetailsRequest
import com.quanevan.networking.PhotoBoothGenerateRequest
import com.quanevan.networking.UserInfosRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.HashMap

/**
 * Thin pass-through over apiService: every method is suspend and must run inside a coroutine, and
 * any exception from apiService reaches the caller unchanged.
 */
class GenerateRepository(private val apiService: ApiService) {
    suspend fun getNegativePresets() = apiService.getNegativePresets()

    suspend fun addNegativePresets(addNegativePresetRequest: AddNegativePresetRequest) =
        apiService.addNegativePreset(addNegativePresetRequest)

    suspend fun getUnreadNotification() = apiService.getUnreadNotifications()

    suspend fun generatePromptAPI(generateRequest: GenerateRequest) =
        apiService.generatePrompt(generateRequest)

    suspend fun generatePromptMultiPartAPI(generateRequest: GenerateRequest) =
        apiService.generateImageToImage(generateRequest)

    suspend fun generatePromptPhotoBoothAPI(generateRequest: GenerateRequest) =
        apiService.generatePhotoBooth(generateRequest)

    suspend fun generateStandardPromptAPI(generateRequest: GenerateRequest) =
        apiService.generateStandardRemix(generateRequest)

    suspend fun callMagicEditApi(
        parameters: HashMap<String, RequestBody>,
        file: MultipartBody.Part
    ) = apiService.generateInpainting(
        parameters, file
    )

    suspend fun getUnreadQuestXp() = apiService.getUnreadQuests()

    suspend fun setUnreadQuestXp() = apiService.markQuestsSeen()

    /**
     * shareUrl is inserted as the final path segment exactly as given, with no encoding, so the
     * fixed prefix here decides the full request address.
     */
    suspend fun getShareDetails(shareUrl: String) = apiService.getSharePostDetails(
        "https://api.app.example/api/v26/creation/$shareUrl"
    )

    /**
     * creationId is passed both as its own argument and inside the request body, so both carry the
     * same value.
     */
    suspend fun generateHRMediaAPI(highResolutionRequest: HighResolutionRequest) =
        apiService.createHighResolutionMedia(
            highResolutionRequest.creationId, highResolutionRequest
        )

    /**
     * The mask is a second file part after the image; keep the argument order, since the two share
     * one type and a swap still compiles.
     */
    suspend fun callMagicEditApiForUserUpload(
        parameters: HashMap<String, RequestBody>,
        file: MultipartBody.Part,
        maskBody: MultipartBody.Part
    ) = apiService.generateUserUploadInpainting(
        parameters, file, maskBody
    )

    suspend fun generateAnimatedVideo(generateRequest: GenerateRequest) =
        apiService.generateImageToVideo(generateRequest)

    suspend fun deletePrompt(creationsIds: String) = apiService.deletePrompt(creationsIds)

    suspend fun likePrompt(creationsIds: String) = apiService.likeCreation(creationsIds)

    suspend fun addBookMark(request: BookMarksRequest) = apiService.addBookmarks(request)
    /**
     * Adding and removing bookmarks take the same request type and differ only in the endpoint
     * called.
     */
    suspend fun deleteBookMark(request: BookMarksRequest) = apiService.removeBookmarks(request)

    suspend fun enhancePrompt(request: EnhancePromptRequest) = apiService.enhancePrompt(request)
    suspend fun bulkDeleteCreations(request: BulkDeleteRequest) =
        apiService.deleteCreations(request)

    /**
     * Publishing reuses BulkDeleteRequest, so the same id list shape serves both delete and
     * publish.
     */
    suspend fun bulkPublishCreations(request: BulkDeleteRequest) =
        apiService.bulkShareCreations(request)

    suspend fun getUpvoteDownVoteDetails(creationId: String) =
        apiService.getCreationFeedback(creationId)

    suspend fun fetchComments(request: CommentsRequest) = apiService.getLinearCommentsFeed(request)
    suspend fun fetchCreationDetails(request: CreationsDetailsRequest) =
        apiService.getCreationDetails(
            request
        )

    suspend fun generatePhotoBoothRemixImage(
        generateRequest: PhotoBoothGenerateRequest
    ) = apiService.generatePhotoboothRemix(generateRequest)

    /**
     * The parameter map is forwarded unchanged, so key names and value types must already match
     * what getUserHistory expects.
     */
    suspend fun fetchMyCreations(parameters: HashMap<String, Any>) = apiService.getUserHistory(
        parameters
    )

    suspend fun searchCreations(parameters: HashMap<String, Any>) = apiService.searchLibraryCreations(
        parameters
    )

    suspend fun fetchLastPromptGenerationStatus(isAdTrackingEnabled: Boolean) =
        apiService.getLastUserHistory(isAdTrackingEnabled)

    suspend fun fetchImageMetaData(imgUrl: ImagesDetailsRequest) = apiService.getImageDetails(
        imgUrl
    )

    suspend fun checkImageUrl(imgUrl: String) = apiService.fetchFromUrl(imgUrl)

    suspend fun fetchUserInfos(imagesDetailsRequest: UserInfosRequest) =
        apiService.getUserInfos(imagesDetailsRequest)

    suspend fun getDeletionBanner() = apiService.getBanners()

    suspend fun getFaceDetectionInfo(parameters: HashMap<String, RequestBody>, file: MultipartBody.Part) =
        apiService.detectFaces(
            parameters, file
        )

    suspend fun postDeletionBanner(request: DeleteBannerRequest) =
        apiService.deleteBanner(request)

    suspend fun getModeratedCreationCount() = apiService.getModeratedCreationCount()

    suspend fun deleteAllModeratedCreations() = apiService.deleteModeratedCreations()
}
