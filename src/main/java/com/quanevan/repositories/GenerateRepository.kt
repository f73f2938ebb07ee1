/*
 * Exposes the app's creation, prompt, bookmark, moderation and feed endpoints as suspend functions
 * that each make one remote call. Each method wraps one ApiService call in a lambda and hands it,
 * with an integer and the caller's CoroutineContext, to a helper inherited from BaseRepository:
 * safeApiCall for all but checkImageUrl, which uses safePollingApiCall. The class keeps no state
 * between calls. Its only property is apiService, and the appDb constructor argument is never kept
 * as a property. Only the two magic-edit methods do work before calling: they turn a local image
 * path and a MagicEditInPaintRequest into multipart form parts. No method needs another to have
 * run first.
 */
package com.quanevan.repositories

import com.quanevan.base.BaseApiResponse
import com.quanevan.base.BaseRepository
import com.quanevan.base.ResultWrapper
import com.quanevan.db.BelnovoDb
import com.quanevan.models.AddNegativePresetRequest
import com.quanevan.models.BookMarksRequest
import com.quanevan.models.BookMarksResponse
import com.quanevan.models.BulkDeleteRequest
import com.quanevan.models.EnhancePromptResponse
import com.quanevan.models.HighResolutionResponse
import com.quanevan.models.ImagesDetailsResponse
import com.quanevan.models.LikePromptResponse
import com.quanevan.models.ModeratedCreationCountResponse
import com.quanevan.models.MyCreations
import com.quanevan.models.NegativePresetsResponse
import com.quanevan.models.feed.CommentsResponseForFeed
import com.quanevan.models.notificationList.UnReadNotificationResponse
import com.quanevan.models.prompt.CreationsDetailsResponse
import com.quanevan.models.prompt.IncomingDeletionData
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.models.prompt.UpVoteDownVote
import com.quanevan.models.remix.RemixModelResponse
import com.quanevan.models.sharepost.SharePostDetails
import com.quanevan.models.user.UserInfos
import com.quanevan.models.xpquest.UnReadQuestResponse
import com.quanevan.networking.CommentsRequest
import com.quanevan.networking.CreationsDetailsRequest
import com.quanevan.networking.DeleteBannerRequest
import com.quanevan.networking.EnhancePromptRequest
import com.quanevan.networking.GenerateRequest
import com.quanevan.networking.HighResolutionRequest
import com.quanevan.networking.ImagesDetailsRequest
import com.quanevan.networking.MagicEditInPaintRequest
import com.quanevan.networking.PhotoBoothGenerateRequest
import com.quanevan.networking.UserInfosRequest
import belnovo.api.BelnoVoApi as ApiService
import java.io.File
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Every method hands one ApiService call to safeApiCall with a fixed integer as the first
 * argument. Several methods share a value (108, 133, 134, 176, 177, 199, 216), so anything keyed
 * on it cannot tell those calls apart. Each result is a ResultWrapper of the endpoint's own answer
 * type.
 */
class GenerateRepository(
    private val apiService: ApiService,
    appDb: BelnovoDb
) : BaseRepository() {
    /**
     * The request goes to generatePrompt exactly as given. Nothing here checks or fills in its
     * fields.
     */
    suspend fun generatePromptAPI(
        generateRequest: GenerateRequest,
        coroutineContext: CoroutineContext
    ): ResultWrapper<BaseApiResponse<PromptEntity>> {
        return safeApiCall(
            106,
            coroutineContext,
            {
                apiService.generatePrompt(
                    generateRequest
                )
            }
        )
    }

    /**
     * Returns HighResolutionResponse rather than the PromptEntity that the other generate calls
     * return.
     */
    suspend fun generateHRMediaAPI(
        generateRequest: HighResolutionRequest,
        coroutineContext: CoroutineContext
    ): ResultWrapper<BaseApiResponse<HighResolutionResponse>> {
        return safeApiCall(
            136,
            coroutineContext,
            {
                apiService.generateHighResolution(
                    generateRequest
                )
            }
        )
    }

    /**
     * No multipart parts are built here. The GenerateRequest goes to generatePromptCollage as it
     * is, just as in generatePromptAPI.
     */
    suspend fun generatePromptMultiPartAPI(
        generateRequest: GenerateRequest,
        coroutineContext: CoroutineContext
    ): ResultWrapper<BaseApiResponse<PromptEntity>> {
        return safeApiCall(
            135,
            coroutineContext,
            {
                apiService.generatePromptCollage(
                    generateRequest
                )
            }
        )
    }

    /**
     * Takes the plain GenerateRequest. generatePhotoBoothRemixImage is the variant that takes a
     * PhotoBoothGenerateRequest.
     */
    suspend fun generatePromptPhotoBoothAPI(
        generateRequest: GenerateRequest,
        coroutineContext: CoroutineContext
    ): ResultWrapper<BaseApiResponse<PromptEntity>> {
        return safeApiCall(
            148,
            coroutineContext,
            {
                apiService.generatePromptPhotoBooth(
                    generateRequest
                )
            }
        )
    }

    /**
     * Passes 199, which getFaceDetectionInfo also passes.
     */
    suspend fun generateStandardPromptAPI(
        generateRequest: GenerateRequest,
        coroutineContext: CoroutineContext
    ): ResultWrapper<BaseApiResponse<PromptEntity>> {
        return safeApiCall(
            199,
            coroutineContext,
            {
                apiService.generateStandardPrompt(
                    generateRequest
                )
            }
        )
    }

    /**
     * searchCreations and fetchMyCreations take the same HashMap<String, Any> of query values and
     * both pass 108. Only the ApiService method differs: creationSearch here, getMyCreations
     * below.
     */
    suspend fun searchCreations(hashMap: HashMap<String, Any>,coroutineContext: CoroutineContext): ResultWrapper<BaseApiResponse<MyCreations>> {
        return safeApiCall(
            108,
            coroutineContext,
            { apiService.creationSearch(hashMap) }
        )
    }

    suspend fun fetchMyCreations(
        hashMap: HashMap<String, Any>,
        coroutineContext: CoroutineContext
    ): ResultWrapper<BaseApiResponse<MyCreations>> {
        return safeApiCall(
            108,
            coroutineContext,
            {
                apiService.getMyCreations(
                    hashMap
                )
            }
        )
    }

    /**
     * The BookMarksRequest type is also used by deleteBookMark. Adding answers with a
     * BookMarksResponse, while removing answers with an untyped Any body.
     */
    suspend fun addBookMark(
        hashMap: BookMarksRequest,
        coroutineContext: CoroutineContext
    ): ResultWrapper<BaseApiResponse<BookMarksResponse>> {
        return safeApiCall(
            171,
            coroutineContext,
            { apiService.markAsFavouriteCreations(hashMap) }
        )
    }

    suspend fun deleteBookMark(hashMap: BookMarksRequest, coroutineContext: CoroutineContext): ResultWrapper<BaseApiResponse<Any>> {
        return safeApiCall(
            172,
            coroutineContext,
            { apiService.removeFavouriteCreations(hashMap) }
        )
    }

    /**
     * The id string goes unchanged to deleteImagesWorldScene.
     */
    suspend fun deletePrompt(id: String, coroutineContext: CoroutineContext): ResultWrapper<BaseApiResponse<Any>> {
        return safeApiCall(
            115,
            coroutineContext,
            { apiService.deleteImagesWorldScene(id) }
        )
    }

    /**
     * The query string is passed whole and unchanged to likeCreations.
     */
    suspend fun likePrompt(query: String, coroutineContext: CoroutineContext): ResultWrapper<BaseApiResponse<LikePromptResponse>> {
        return safeApiCall(
            122,
            coroutineContext,
            { apiService.likeCreations(query) }
        )
    }

    /**
     * getNegativePresets and addNegativePresets both pass 176 and both answer with
     * NegativePresetsResponse. The add call therefore returns the same shape as the fetch.
     */
    suspend fun getNegativePresets(coroutineContext: CoroutineContext): ResultWrapper<BaseApiResponse<NegativePresetsResponse>> {
        return safeApiCall(
            176,
            coroutineContext,
            { apiService.getNegativePresets() }
        )
    }

    suspend fun addNegativePresets(
        addNegativePresetRequest: AddNegativePresetRequest,
        coroutineContext: CoroutineContext
    ): ResultWrapper<BaseApiResponse<NegativePresetsResponse>> {
        return safeApiCall(
            176,
            coroutineContext,
            { apiService.addNegativePreset(addNegativePresetRequest) }
        )
    }

    /**
     * Calls the no-argument unreadQuestXp overload. setUnreadQuestXp calls the one-argument
     * overload with the same value, 177.
     */
    suspend fun getUnreadQuestXp(
        coroutineContext: CoroutineContext
    ): ResultWrapper<BaseApiResponse<UnReadQuestResponse>> {
        return safeApiCall(
            177,
            coroutineContext,
            { apiService.unreadQuestXp() }
        )
    }


    /**
     * With Void? as the type argument, the answer holds nothing typed beyond what BaseApiResponse
     * itself carries.
     */
    suspend fun setUnreadQuestXp(
        coroutineContext: CoroutineContext
    ): ResultWrapper<BaseApiResponse<Void?>> {
        // Calls the ApiService method of the same name as getUnreadQuestXp, but its overload with
        // an explicit null status, which marks the quests seen.
        return safeApiCall(
            177,
            coroutineContext,
            { apiService.unreadQuestXp(null) }
        )
    }


    /**
     * Unlike the other methods, this uses safePollingApiCall and returns an untyped Any?, so
     * callers must cast the result. The caller's errorCode goes to safePollingApiCall, while
     * getLinkContentInBytes always receives ErrorCodes.CALL_RETRY_GENERATE, so the two values can
     * differ.
     */
    suspend fun checkImageUrl(
        imageUrl: String,
        errorCode: Int,
        coroutineContext: CoroutineContext,
    ): Any? {
        return safePollingApiCall(
            errorCode,
            coroutineContext,
            { getLinkContentInBytes(apiService, imageUrl, ErrorCodes.CALL_RETRY_GENERATE) }
        )
    }

    /**
     * Passes 133, which fetchImageMetaData also passes.
     */
    suspend fun fetchCreationDetails(
        creationsDetailsRequest: CreationsDetailsRequest,
        coroutineContext: CoroutineContext
    ): ResultWrapper<BaseApiResponse<CreationsDetailsResponse>> {
        return safeApiCall(
            133,
            coroutineContext,
            {
                apiService.getEventOrCreationsById(
                    creationsDetailsRequest
                )
            }
        )
    }

    /**
     * Takes no arguments, so the call is not limited to any chosen creations. 217 is passed by no
     * other method.
     */
    suspend fun deleteAllModeratedCreations(
        coroutineContext: CoroutineContext
    ): ResultWrapper<BaseApiResponse<Any>> {
        return safeApiCall(
            217,
            coroutineContext,
            { apiService.deleteAllModeratedCreations() }
        )
    }

    /**
     * The form map and the file part arrive already built by the caller, unlike the magic-edit
     * methods, which build their own parts.
     */
    suspend fun getFaceDetectionInfo(
        map: HashMap<String, RequestBody>,
        multiBody: MultipartBody.Part?,
        coroutineContext: CoroutineContext
    ): ResultWrapper<BaseApiResponse<RemixModelResponse>> {
        // Passes multiBody through as given, including null.
        return safeApiCall(
            199,
            coroutineContext,
            { apiService.faceDetection(map, multiBody) }
        )
    }

    /**
     * Calls the same generatePrompt endpoint with the same request type as generatePromptAPI. The
     * only difference is the value handed to safeApiCall: 175 here, 106 there.
     */
    suspend fun generateAnimatedVideo(
        generateRequest: GenerateRequest,
        coroutineContext: CoroutineContext
    ): ResultWrapper<BaseApiResponse<PromptEntity>> {
        return safeApiCall(
            175,
            coroutineContext,
            { apiService.generatePrompt(generateRequest) }
        )
    }

    /**
     * Forwards the PhotoBoothGenerateRequest unchanged to generateRemixPhotoBooth.
     */
    suspend fun generatePhotoBoothRemixImage(
        photoBoothGenerateRequest: PhotoBoothGenerateRequest,
        coroutineContext: CoroutineContext
    ): ResultWrapper<BaseApiResponse<PromptEntity>> {
        return safeApiCall(
            201,
            coroutineContext,
            {
                apiService.generateRemixPhotoBooth(
                    photoBoothGenerateRequest
                )
            }
        )
    }

    /**
     * The POST counterpart of getDeletionBanner. It passes 198 and answers with an untyped Any
     * body.
     */
    suspend fun postDeletionBanner(
        bannerRequest: DeleteBannerRequest,
        coroutineContext: CoroutineContext
    ): ResultWrapper<BaseApiResponse<Any>> {
        return safeApiCall(
            198,
            coroutineContext,
            { apiService.postDeletionBanner(bannerRequest) }
        )

    }

    /**
     * Returns IncomingDeletionData and passes 197, next to the 198 used by postDeletionBanner.
     */
    suspend fun getDeletionBanner(
        coroutineContext: CoroutineContext
    ): ResultWrapper<BaseApiResponse<IncomingDeletionData>> {
        return safeApiCall(
            197,
            coroutineContext,
            { apiService.getDeletionBanner() }
        )

    }

    /**
     * Passes 216, which getUpvoteDownVoteDetails also passes.
     */
    suspend fun getModeratedCreationCount(coroutineContext: CoroutineContext): ResultWrapper<BaseApiResponse<ModeratedCreationCountResponse>> {
        return safeApiCall(
            216,
            coroutineContext,
            { apiService.getModeratedCreationCount() }
        )
    }

    /**
     * Reads the unread count from notificationCount and passes 128.
     */
    suspend fun getUnreadNotification(coroutineContext: CoroutineContext): ResultWrapper<BaseApiResponse<UnReadNotificationResponse>> {
        return safeApiCall(
            128,
            coroutineContext,
            { apiService.notificationCount() }
        )

    }

    /**
     * The same BulkDeleteRequest type drives both the bulk delete here and bulkPublishCreations.
     * They differ only in endpoint and in value, 173 versus 196.
     */
    suspend fun bulkDeleteCreations(
        bulkDeleteRequest: BulkDeleteRequest,
        coroutineContext: CoroutineContext
    ): ResultWrapper<BaseApiResponse<Any>> {
        return safeApiCall(
            173,
            coroutineContext,
            { apiService.bulkDeleteCreations(bulkDeleteRequest) }
        )
    }

    /**
     * Publishing reuses BulkDeleteRequest as its request body.
     */
    suspend fun bulkPublishCreations(
        bulkDeleteRequest: BulkDeleteRequest,
        coroutineContext: CoroutineContext
    ): ResultWrapper<BaseApiResponse<Any>> {
        return safeApiCall(
            196,
            coroutineContext,
            { apiService.bulkPublishCreation(bulkDeleteRequest) }
        )
    }

    /**
     * Builds a multipart request from a local image file and the edit fields, then sends it to
     * callMagicEditPromptApi. The file travels under the form name segmented_img.
     */
    suspend fun callMagicEditApi(
        imagePath: String,
        magicEditInPaintRequest: MagicEditInPaintRequest,
        coroutineContext: CoroutineContext
    ): ResultWrapper<BaseApiResponse<PromptEntity>> {
        // Stays null when there is no usable file, and the request is then sent without any image
        // part.
        var filePart: MultipartBody.Part? = null
        // An empty path or a path to a missing file gives null. For example, imagePath "" stops at
        // isNotEmpty without touching the file system.
        val file = if (imagePath.isNotEmpty() && File(imagePath).exists()) File(imagePath) else null
        file?.let {
            filePart = MultipartBody.Part.createFormData(
                "segmented_img", it.name,
                it.asRequestBody("image/*".toMediaType())
            )
        }
        val map = HashMap<String, RequestBody>()
        // A null promptText becomes an empty string, so prompt_text is present in every request.
        map["prompt_text"] =
            (magicEditInPaintRequest.promptText ?: "").toRequestBody(
                "text/plain".toMediaType()
            )
        // Both null and "" leave negative_prompt_text out of the map entirely.
        if (!magicEditInPaintRequest.negativePromptText.isNullOrEmpty()) {
            map["negative_prompt_text"] =
                magicEditInPaintRequest.negativePromptText.toString().toRequestBody(
                    "text/plain".toMediaType()
                )
        }
        // art_style_id is sent only when set, and the value goes as its string form.
        if (magicEditInPaintRequest.artStyleId != null) {
            map["art_style_id"] =
                magicEditInPaintRequest.artStyleId.toString().toRequestBody(
                    "text/plain".toMediaType()
                )
        }
        // These four id fields are added with no null check. A null value would go out as the text
        // "null" through Kotlin's toString().
        map["inpaint_model_id"] =
            magicEditInPaintRequest.inpaintModelId.toString().toRequestBody(
                "text/plain".toMediaType()
            )
        map["parent_creation_prompt_id"] =
            magicEditInPaintRequest.parentCreationpromptid.toString().toRequestBody(
                "text/plain".toMediaType()
            )
        map["parent_creation_id"] =
            magicEditInPaintRequest.parentCreationId.toString().toRequestBody(
                "text/plain".toMediaType()
            )
        map["root_creation_prompt_id"] =
            magicEditInPaintRequest.rootCreation.toString().toRequestBody(
                "text/plain".toMediaType()
            )
        map["root_creation_id"] =
            magicEditInPaintRequest.rootCreationId.toString().toRequestBody(
                "text/plain".toMediaType()
            )
        // Passes 134, shared with callMagicEditApiForUserUpload.
        return safeApiCall(
            134,
            coroutineContext,
            {
                // file is passed as null; only the map and the segmented_img part carry data.
                apiService.callMagicEditPromptApi(
                    map,
                    filePart,
                    null
                )
            }
        )
    }

    /**
     * Builds the same kind of request as callMagicEditApi, with three differences. The file part
     * is named segmented_image, original_image_url is added, and the parent and root creation ids
     * are left out.
     */
    suspend fun callMagicEditApiForUserUpload(
        imagePath: String,
        magicEditInPaintRequest: MagicEditInPaintRequest,
        coroutineContext: CoroutineContext
    ): ResultWrapper<BaseApiResponse<PromptEntity>> {
        var filePart: MultipartBody.Part? = null
        var alphaFilePart: MultipartBody.Part? = null
        // Uses the same rule as callMagicEditApi: an empty or missing path yields no file part.
        val file = if (imagePath.isNotEmpty() && File(imagePath).exists()) File(imagePath) else null
        file?.let {
            filePart = MultipartBody.Part.createFormData(
                "segmented_image", it.name,
                it.asRequestBody("image/*".toMediaType())
            )
        }
        val map = HashMap<String, RequestBody>()
        // A null promptText is sent as an empty string here as well.
        map["prompt_text"] =
            (magicEditInPaintRequest.promptText ?: "").toRequestBody(
                "text/plain".toMediaType()
            )
        // negative_prompt_text and art_style_id are included only when present, as in
        // callMagicEditApi.
        if (!magicEditInPaintRequest.negativePromptText.isNullOrEmpty()) {
            map["negative_prompt_text"] =
                magicEditInPaintRequest.negativePromptText.toString().toRequestBody(
                    "text/plain".toMediaType()
                )
        }
        if (magicEditInPaintRequest.artStyleId != null) {
            map["art_style_id"] =
                magicEditInPaintRequest.artStyleId.toString().toRequestBody(
                    "text/plain".toMediaType()
                )
        }
        // Sent in every request. A null originalImage would become the text "null".
        map["original_image_url"] =
            magicEditInPaintRequest.originalImage.toString().toRequestBody(
                "text/plain".toMediaType()
            )
        // inpaint_model_id is also added with no null check.
        map["inpaint_model_id"] =
            magicEditInPaintRequest.inpaintModelId.toString().toRequestBody(
                "text/plain".toMediaType()
            )

        return safeApiCall(
            134,
            coroutineContext,
            {
                apiService.callMagicEditPromptUserUploadApi(
                    map,
                    filePart,
                    alphaFilePart
                )
            }
        )
    }

    /**
     * Takes no input and answers with MyCreations, passing 108 like fetchMyCreations and
     * searchCreations.
     */
    suspend fun fetchLastPromptGenerationStatus(
        coroutineContext: CoroutineContext
    ): ResultWrapper<BaseApiResponse<MyCreations>> {
        // isEnhanced is fixed to true, so getLastPromptGenerationStatus is always given
        // Constants.TRUE.
        val isEnhanced = true
        return safeApiCall(
            108,
            coroutineContext,
            { apiService.getLastPromptGenerationStatus(if (isEnhanced) Constants.TRUE else Constants.FALSE) }
        )
    }

    /**
     * Passes 133, shared with fetchCreationDetails.
     */
    suspend fun fetchImageMetaData(
        imagesDetailsRequest: ImagesDetailsRequest,
        coroutineContext: CoroutineContext
    ): ResultWrapper<BaseApiResponse<ImagesDetailsResponse>> {
        return safeApiCall(
            133,
            coroutineContext,
            { apiService.getImagesMetaData(imagesDetailsRequest) }
        )
    }

    /**
     * Forwards the EnhancePromptRequest unchanged to enhancePrompt and passes 168.
     */
    suspend fun enhancePrompt(enhanceRequest: EnhancePromptRequest, coroutineContext: CoroutineContext): ResultWrapper<BaseApiResponse<EnhancePromptResponse>> {
        return safeApiCall(
            168,
            coroutineContext,
            { apiService.enhancePrompt(enhanceRequest) }
        )

    }

    /**
     * The creationId string goes unchanged to getCreationById, and the answer is a
     * SharePostDetails.
     */
    suspend fun getSharePostDetails(creationId: String, errorCode: Int,coroutineContext: CoroutineContext): ResultWrapper<BaseApiResponse<SharePostDetails>> {
        // The caller chooses the value here, unlike the fixed values of the other calls.
        return safeApiCall(
            errorCode,
            coroutineContext,
            { apiService.getCreationById(creationId) }
        )
    }

    /**
     * This method is use to get the details
     */
    suspend fun getUpvoteDownVoteDetails(creationId: String,coroutineContext: CoroutineContext): ResultWrapper<BaseApiResponse<UpVoteDownVote>> {
        // Sends creationId to getCreationFeedback, passing 216 as getModeratedCreationCount also
        // does.
        return safeApiCall(
            216,
            coroutineContext,
            { apiService.getCreationFeedback(creationId) }
        )
    }

    /**
     * Forwards the UserInfosRequest to getUserInfos and passes 225.
     */
    suspend fun fetchUserInfos(request: UserInfosRequest,coroutineContext: CoroutineContext): ResultWrapper<BaseApiResponse<UserInfos>> {
        return safeApiCall(
            225,
            coroutineContext,
            { apiService.getUserInfos(request) }
        )
    }

    /**
     * Forwards the CommentsRequest to getComments and passes 224, which no other method uses.
     */
    suspend fun fetchComments(request: CommentsRequest,coroutineContext: CoroutineContext): ResultWrapper<BaseApiResponse<CommentsResponseForFeed>> {
        return safeApiCall(
            224,
            coroutineContext,
            { apiService.getComments(request) }
        )
    }
}
