/*
 * Declares the app's backend HTTP endpoints for Retrofit: feeds, creations and comments, image
 * generation and inpainting, custom models, collections, bookmarks, notifications, quests and
 * rewards, and the user account. Each method takes a Kotlin Continuation as its last parameter,
 * which is how Java sees a suspend function, so Retrofit runs the call off the caller's thread and
 * resumes it with the decoded result. That result is a BaseApiResponse wrapper, except for the
 * URL-addressed HEAD and download calls, which get the raw Response. Paths carry no leading slash
 * and so resolve against the base URL given to the Retrofit builder, while @Url parameters take an
 * address that replaces it. The interface keeps no state and enforces no call order, and many
 * endpoints are declared under more than one method name.
 */
package belnovo.api;

import com.quanevan.base.BaseApiResponse;
import com.quanevan.models.AddNegativePresetRequest;
import com.quanevan.models.Announcements;
import com.quanevan.models.AppEvents;
import com.quanevan.models.BlockedUsersModelResponse;
import com.quanevan.models.BookMarksRequest;
import com.quanevan.models.BookMarksResponse;
import com.quanevan.models.BulkDeleteRequest;
import com.quanevan.models.CollectionCreationRequest;
import com.quanevan.models.CollectionCreationsResponse;
import com.quanevan.models.CollectionItem;
import com.quanevan.models.CollectionsResponse;
import com.quanevan.models.CreateEditCollectionRequest;
import com.quanevan.models.CreateModelPresetRequest;
import com.quanevan.models.CreationsCaptionsRequest;
import com.quanevan.models.CustomModelRedemptionResponse;
import com.quanevan.models.CustomModelUserAgreement;
import com.quanevan.models.DeleteAccountResponse;
import com.quanevan.models.DeleteNotificationRequest;
import com.quanevan.models.EditModelPresetRequest;
import com.quanevan.models.EmailNotificationResponse;
import com.quanevan.models.EnhancePromptResponse;
import com.quanevan.models.FavoriteModelResponse;
import com.quanevan.models.FollowResponse;
import com.quanevan.models.FollowResponseForXp;
import com.quanevan.models.HighResolutionResponse;
import com.quanevan.models.ImagesDetailsResponse;
import com.quanevan.models.LandingPageAssets;
import com.quanevan.models.LikePromptResponse;
import com.quanevan.models.LikesResponse;
import com.quanevan.models.LoginResponse;
import com.quanevan.models.ModelInfoResponse;
import com.quanevan.models.ModelStoreFrontResponse;
import com.quanevan.models.ModeratedCreationCountResponse;
import com.quanevan.models.ModifyCollectionMembershipRequest;
import com.quanevan.models.MyCreations;
import com.quanevan.models.NegativePresetsResponse;
import com.quanevan.models.NotificationResponse;
import com.quanevan.models.PresetBlendsEntity;
import com.quanevan.models.RegistrationResponse;
import com.quanevan.models.ResultFeedbackUpdateRequest;
import com.quanevan.models.TopUsersResponse;
import com.quanevan.models.UploadedImagesResponse;
import com.quanevan.models.UserIntentBody;
import com.quanevan.models.UserIntentResponse;
import com.quanevan.models.UserSuggestionResponse;
import com.quanevan.models.comments.CommentsEntity;
import com.quanevan.models.comments.CommentsResponse;
import com.quanevan.models.comments.PostCommentLike;
import com.quanevan.models.comments.PostCommentRequest;
import com.quanevan.models.customModel.AddCustomModelImagesRequest;
import com.quanevan.models.customModel.CreateCustomModelRequest;
import com.quanevan.models.customModel.CustomModel;
import com.quanevan.models.customModel.CustomModelAddThumbnailRequest;
import com.quanevan.models.customModel.CustomModelCaptionRequest;
import com.quanevan.models.customModel.CustomModelCategoriesResponse;
import com.quanevan.models.customModel.CustomModelEditDetailsRequest;
import com.quanevan.models.customModel.CustomModelImageResponse;
import com.quanevan.models.customModel.CustomModelInstantCaptionRequest;
import com.quanevan.models.customModel.CustomModelPublishRequest;
import com.quanevan.models.customModel.CustomModelThumbnailCandidateResponse;
import com.quanevan.models.customModel.CustomModelsResponse;
import com.quanevan.models.customModel.DeleteCustomModelImagesRequest;
import com.quanevan.models.customModel.UserProfilePublishedModelsResponse;
import com.quanevan.models.feed.CommentsResponseForFeed;
import com.quanevan.models.feed.FeedResponse;
import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.models.inpainting.InpaintingResponse;
import com.quanevan.models.inpainting.UserUploadImageReposnse;
import com.quanevan.models.leaderboard.LeaderBoardProfile;
import com.quanevan.models.notificationList.NotificationListResponse;
import com.quanevan.models.notificationList.UnReadNotificationResponse;
import com.quanevan.models.prompt.CreationsDetailsResponse;
import com.quanevan.models.prompt.IncomingDeletionData;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.prompt.UpVoteDownVote;
import com.quanevan.models.remix.RemixModelResponse;
import com.quanevan.models.share.PublishLink;
import com.quanevan.models.sharepost.SharePostDetails;
import com.quanevan.models.user.UserEntity;
import com.quanevan.models.user.UserInfos;
import com.quanevan.models.user.payment.PaymentResponse;
import com.quanevan.models.userprofile.UserProfilePicResponse;
import com.quanevan.models.userprofile.UserProfileResponse;
import com.quanevan.models.xpQuests.AvailableRewardsResponse;
import com.quanevan.models.xpQuests.InventoryItems;
import com.quanevan.models.xpQuests.InventoryRequest;
import com.quanevan.models.xpQuests.RedeemedInventoryItems;
import com.quanevan.models.xpQuests.XpQuestsPendingResponse;
import com.quanevan.models.xpQuests.XpReedemRewardsRequest;
import com.quanevan.models.xpquest.UnReadQuestResponse;
import com.quanevan.networking.CommentsRequest;
import com.quanevan.networking.CreationsDetailsRequest;
import com.quanevan.networking.DeleteBannerRequest;
import com.quanevan.networking.DeleteRepoImagesRequest;
import com.quanevan.networking.EditProfileRequest;
import com.quanevan.networking.EmailNotificationSettingsRequest;
import com.quanevan.networking.EnhancePromptRequest;
import com.quanevan.networking.GenerateRequest;
import com.quanevan.networking.HighResolutionRequest;
import com.quanevan.networking.ImagesDetailsRequest;
import com.quanevan.networking.InpaintingRequest;
import com.quanevan.networking.LoginRequest;
import com.quanevan.networking.ModelDetailRequest;
import com.quanevan.networking.NotificationSeenRequest;
import com.quanevan.networking.NotificationSettingsRequest;
import com.quanevan.networking.OneTimePaymentRequest;
import com.quanevan.networking.PaymentRequest;
import com.quanevan.networking.PhotoBoothGenerateRequest;
import com.quanevan.networking.RegisterDeviceRequest;
import com.quanevan.networking.UpdateProfilePicRequest;
import com.quanevan.networking.UserInfosRequest;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Streaming;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import retrofit2.Response;

/**
 * Retrofit.create turns this interface into a proxy and parses each method's annotations the first
 * time it is called, unless eager validation is on. A malformed annotation therefore fails at that
 * first call, not at startup. For methods that return BaseApiResponse, a non-2xx status resumes
 * the caller with an HttpException rather than a value. The Object return is the coroutine result
 * or the suspension marker, and is not meant to be read directly from Java.
 */
public interface BelnoVoApi {

    /**
     * Each options entry becomes a query parameter, with its value turned to text by toString. A
     * null value in the map makes Retrofit throw IllegalArgumentException before any request is
     * sent, and an empty map sends the bare path.
     */
    @GET("image_repo/collections")
    Object getImageRepoCollections(
            @QueryMap HashMap<String, Object> options,
            Continuation<? super BaseApiResponse<UploadedImagesResponse>> continuation
    );


    /**
     * The share id goes into a single path segment and is percent-encoded, so a "/" in it becomes
     * %2F instead of adding a segment. A null id throws IllegalArgumentException.
     */
    @GET("creation/{share_id_str}/comments")
    Object getCreationComments(
            @Path("share_id_str") String creationShareIdStr,
            @QueryMap HashMap<String, Object> options,
            Continuation<? super BaseApiResponse<CommentsResponse>> continuation);

    /**
     * GET on the same path that likeCreation POSTs to: the verb alone decides whether the likes
     * are listed or a like is added.
     */
    @GET("creation/{share_id_str}/likes")
    Object getCreationLikes(
            @Path("share_id_str") String creationShareIdStr,
            @QueryMap HashMap<String, Object> options,
            Continuation<? super BaseApiResponse<LikesResponse>> continuation
    );

    /**
     * The path ends in the plural "likes", while likeComment posts to "comments/{comment_id}/like"
     * in the singular, so the two are separate paths.
     */
    @GET("comments/{comment_id}/likes")
    Object getCommentLikes(
            @Path("comment_id") String comment_id,
            @QueryMap HashMap<String, Object> options,
            Continuation<? super BaseApiResponse<LikesResponse>> continuation
    );


    /**
     * The model id is typed Object and sent through toString, and a null id leaves the parameter
     * off. For example, customModelId = 42 with options {page=2} gives
     * feed/trending?model_id=42&page=2, because Retrofit adds parameters in declaration order.
     */
    @GET("feed/trending")
    Object getTrendingFeed(
            @Query("model_id") Object customModelId,
            @QueryMap HashMap<String, Object> options,
            Continuation<? super BaseApiResponse<FeedResponse>> continuation
    );

    /**
     * GenerateRequest is serialized into the JSON body by the registered converter. The same body
     * type also feeds the image-to-image, image-to-video, photo booth and standard remix calls, so
     * only the path chooses the mode. A null request throws before sending.
     */
    @POST("prompt/generate")
    Object generatePrompt(
            @Body GenerateRequest request,
            Continuation<? super BaseApiResponse<PromptEntity>> continuation
    );

    /**
     * Same body type as generatePrompt; the path alone selects image-to-image generation.
     */
    @POST("prompt/generate_image_to_image")
    Object generateImageToImage(
            @Body GenerateRequest request,
            Continuation<? super BaseApiResponse<PromptEntity>> continuation
    );

    /**
     * Same GenerateRequest body as the other generate calls; only the path differs.
     */
    @POST("prompt/generate_image_to_video")
    Object generateImageToVideo(
            @Body GenerateRequest request,
            Continuation<? super BaseApiResponse<PromptEntity>> continuation
    );

    /**
     * Takes the plain GenerateRequest, unlike generatePhotoboothRemix, which needs
     * PhotoBoothGenerateRequest.
     */
    @POST("prompt/generate_photo_booth")
    Object generatePhotoBooth(
            @Body GenerateRequest request,
            Continuation<? super BaseApiResponse<PromptEntity>> continuation
    );

    /**
     * Shares its body type with generatePrompt and its path with generateStandardPrompt further
     * down.
     */
    @POST("prompt/generate_standard_remix")
    Object generateStandardRemix(
            @Body GenerateRequest request,
            Continuation<? super BaseApiResponse<PromptEntity>> continuation
    );


    /**
     * The only generate call in this group whose body is PhotoBoothGenerateRequest rather than
     * GenerateRequest.
     */
    @POST("prompt/generate_photobooth_remix")
    Object generatePhotoboothRemix(
            @Body PhotoBoothGenerateRequest request,
            Continuation<? super BaseApiResponse<PromptEntity>> continuation
    );

    /**
     * Retrofit writes the parts in parameter order: every options entry first, each named by its
     * key, then the file part. The file part must already carry its own form-data name, and a null
     * file is skipped, while a null value in options throws.
     */
    @Multipart
    @POST("prompt/face_detect")
    Object detectFaces(
            @PartMap Map<String, RequestBody> options,
            @Part MultipartBody.Part file,
            Continuation<? super BaseApiResponse<RemixModelResponse>> continuation
    );


    /**
     * A POST is used to read user infos, so the lookup criteria travel in the JSON body, not the
     * query.
     */
    @POST("user/info")
    Object getUserInfos(@Body UserInfosRequest request, Continuation<? super BaseApiResponse<UserInfos>> continuation
    );

    /**
     * No parameters, so the response depends only on the session the HTTP client attaches to the
     * request.
     */
    @GET("model/favorite")
    Object getFavoriteModels(
            Continuation<? super BaseApiResponse<FavoriteModelResponse>> continuation
    );

    /**
     * GET on the same path that deletePrompt sends DELETE to.
     */
    @GET("prompt/{prompt_id}")
    Object getPrompt(@Path("prompt_id") String promptId, Continuation<? super BaseApiResponse<PromptEntity>> continuation);

    /**
     * The response body type is Object, so the converter yields whatever generic structure the
     * JSON maps to, with no typed payload.
     */
    @DELETE("prompt/{prompt_id}")
    Object deletePrompt(@Path("prompt_id") String promptId, Continuation<? super BaseApiResponse<Object>> continuation);

    /**
     * Same path as getLastUserHistory and getMyCreations; the options map carries the paging and
     * filter parameters.
     */
    @GET("user/history")
    Object getUserHistory(
            @QueryMap HashMap<String, Object> options,
            Continuation<? super BaseApiResponse<MyCreations>> continuation
    );

    /**
     * The flag is a primitive boolean, so it can never be left off: true gives
     * user/history?last=true and false gives ?last=false. Use getUserHistory for a request without
     * it.
     */
    @GET("user/history")
    Object getLastUserHistory(
            @Query("last") boolean last,
            Continuation<? super BaseApiResponse<MyCreations>> continuation
    );

    /**
     * POST sets the picture from the JSON body; deleteProfilePic sends DELETE to the same path and
     * gets the same response type.
     */
    @POST("user/profile_img")
    Object updateProfilePic(@Body UpdateProfilePicRequest request, Continuation<? super BaseApiResponse<UserProfilePicResponse>> continuation);

    /**
     * DELETE with no body; the returned UserProfilePicResponse reflects the profile after removal.
     */
    @DELETE("user/profile_img")
    Object deleteProfilePic(Continuation<? super BaseApiResponse<UserProfilePicResponse>> continuation);

    /**
     * The feedback target and vote travel in the body, while getCreationFeedback names the
     * creation in the path.
     */
    @POST("creation/feedback")
    Object submitResultFeedback(@Body ResultFeedbackUpdateRequest request, Continuation<? super BaseApiResponse<Object>> continuation);

    /**
     * The creation id is percent-encoded into one segment; a null id throws before sending.
     */
    @GET("creation/{creation_id}/feedback")
    Object getCreationFeedback(@Path("creation_id") String creationId, Continuation<? super BaseApiResponse<UpVoteDownVote>> continuation);


    @POST("model/{model_id}/favorite")
    Object favoriteModel(
            @Path("model_id") String modelId,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    /**
     * Same path as favoriteModel; only the DELETE verb tells the server to remove the favorite.
     */
    @DELETE("model/{model_id}/favorite")
    Object unfavoriteModel(
            @Path("model_id") String modelId,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    /**
     * The path placeholder is custom_model_id, but any id string is placed there unchanged apart
     * from percent-encoding. The POST carries an empty body.
     */
    @POST("model/{custom_model_id}/report")
    Object reportModel(
            @Path("custom_model_id") String modelId,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    /**
     * Values here are typed String, unlike the Object maps elsewhere. getStorefrontPublishedModels
     * calls the same path but decodes the reply into a different response type.
     */
    @GET("model/storefront")
    Object getStorefrontModels(
            @QueryMap HashMap<String, String> options,
            Continuation<? super BaseApiResponse<ModelStoreFrontResponse>> continuation
    );


    /**
     * Takes no paging or filter parameters at all.
     */
    @GET("feed/explore")
    Object exploreFeed(Continuation<? super BaseApiResponse<FeedResponse>> continuation);

    /**
     * The user id fills the path and options adds query parameters; getFollowers has the same
     * shape and response type.
     */
    @GET("following/{user_id}")
    Object getFollowing(
            @Path("user_id") String userId,
            @QueryMap HashMap<String, Object> options,
            Continuation<? super BaseApiResponse<FollowResponse>> continuation
    );

    /**
     * Same shape as getFollowing, but lists the followers of the given user.
     */
    @GET("followers/{user_id}")
    Object getFollowers(
            @Path("user_id") String userId,
            @QueryMap HashMap<String, Object> options,
            Continuation<? super BaseApiResponse<FollowResponse>> continuation
    );

    /**
     * Same path as getHallOfFameFeedForModel, but without model_id.
     */
    @GET("feed/hall_of_fame")
    Object getHallOfFameFeed(
            @QueryMap HashMap<String, Object> options,
            Continuation<? super BaseApiResponse<FeedResponse>> continuation
    );

    /**
     * If options also holds a "model_id" key, the parameter is sent twice, because Retrofit
     * appends both instead of merging them. A null customModelId leaves it off, making this equal
     * to getHallOfFameFeed.
     */
    @GET("feed/hall_of_fame")
    Object getHallOfFameFeedForModel(
            @Query("model_id") Object customModelId,
            @QueryMap HashMap<String, Object> options,
            Continuation<? super BaseApiResponse<FeedResponse>> continuation
    );

    /**
     * As with getTrendingFeed, a null customModelId drops the model_id parameter and the map
     * entries follow it.
     */
    @GET("feed/following")
    Object getFollowingFeed(
            @Query("model_id") Object customModelId,
            @QueryMap HashMap<String, Object> options,
            Continuation<? super BaseApiResponse<FeedResponse>> continuation
    );

    /**
     * Here the file part is written before the options parts, the reverse of detectFaces. The
     * options parts follow HashMap iteration order, which is unspecified, so parts must be found
     * by name, not position.
     */
    @Multipart
    @POST("image_repo/upload")
    Object uploadImage(
            @Part MultipartBody.Part file,
            @PartMap HashMap<String, RequestBody> options,
            Continuation<? super BaseApiResponse<ImageEntity>> continuation
    );

    /**
     * Image ids go in the JSON body of a POST rather than the query string.
     */
    @POST("image_repo/details")
    Object getImageDetails(
            @Body ImagesDetailsRequest request,
            Continuation<? super BaseApiResponse<ImagesDetailsResponse>> continuation
    );

    /**
     * Returns suggestions, unlike searchUsers, which reads users/search into TopUsersResponse.
     */
    @GET("user/names")
    Object searchUserNames(
            @QueryMap HashMap<String, Object> options,
            Continuation<? super BaseApiResponse<UserSuggestionResponse>> continuation
    );

    /**
     * Returns the newly created CommentsEntity, so a caller can show the comment without reloading
     * the list.
     */
    @POST("creation/{share_id_str}/comment")
    Object postComment(
            @Path("share_id_str") String creationShareIdStr,
            @Body PostCommentRequest postCommentRequest,
            Continuation<? super BaseApiResponse<CommentsEntity>> continuation
    );

    /**
     * Same query layout as the trending and following feeds: model_id first if not null, then the
     * map entries.
     */
    @GET("feed/recent")
    Object getRecentFeed(
            @Query("model_id") Object customModelId,
            @QueryMap HashMap<String, Object> options,
            Continuation<? super BaseApiResponse<FeedResponse>> continuation
    );

    /**
     * A GET returns the share link; unshareCreation returns the same PublishLink type from DELETE
     * on the creation's unshare path.
     */
    @GET("creation/{creation_id}/share")
    Object getCreationShareLink(
            @Path("creation_id") String creationId,
            Continuation<? super BaseApiResponse<PublishLink>> continuation
    );

    /**
     * Decodes into TopUsersResponse, the same type searchUsers returns.
     */
    @GET("feed/users")
    Object getTopUsersFeed(
            @QueryMap HashMap<String, Object> options,
            Continuation<? super BaseApiResponse<TopUsersResponse>> continuation
    );

    /**
     * The credentials go only in the JSON body, so none of them appear in the URL.
     */
    @POST("user/login")
    Object loginUser(@Body LoginRequest loginRequest, Continuation<? super BaseApiResponse<LoginResponse>> continuation);


    /**
     * No parameters; the path sits at the root of the base URL, outside the user/ group.
     */
    @GET("public_static_assets")
    Object getLandingPageAssets(Continuation<? super BaseApiResponse<LandingPageAssets>> continuation);


    /**
     * Lists custom models with no paging parameters.
     */
    @GET("custom_models")
    Object getCustomModels(Continuation<? super BaseApiResponse<CustomModelsResponse>> continuation);


    /**
     * A null model id throws before sending; other ids are percent-encoded into the segment.
     */
    @GET("custom_models/{model_id}")
    Object getCustomModel(
            @Path("model_id") String modelId,
            Continuation<? super BaseApiResponse<CustomModel>> continuation
    );

    /**
     * The reply decodes into the same CustomModel type that getCustomModel returns.
     */
    @POST("custom_models/create")
    Object createCustomModel(
            @Body CreateCustomModelRequest request,
            Continuation<? super BaseApiResponse<CustomModel>> continuation
    );

    /**
     * Adds images to the model named in the path; the reply is CustomModelImageResponse, shared
     * with both caption calls.
     */
    @POST("custom_models/{model_id}/images")
    Object addCustomModelImages(
            @Path("model_id") String modelId,
            @Body AddCustomModelImagesRequest request,
            Continuation<? super BaseApiResponse<CustomModelImageResponse>> continuation
    );

    /**
     * Posts to caption under the plural custom_models/ prefix; generateInstantCaption differs only
     * in its path and body type.
     */
    @POST("custom_models/{model_id}/caption")
    Object generateCaption(
            @Path("model_id") String modelId,
            @Body CustomModelCaptionRequest request,
            Continuation<? super BaseApiResponse<CustomModelImageResponse>> continuation
    );

    /**
     * Same path shape as generateCaption, ending in instant_caption, with its own body type.
     */
    @POST("custom_models/{model_id}/instant_caption")
    Object generateInstantCaption(
            @Path("model_id") String modelId,
            @Body CustomModelInstantCaptionRequest request,
            Continuation<? super BaseApiResponse<CustomModelImageResponse>> continuation
    );

    /**
     * The prefix is singular here, custom_model/, as it is for the thumbnail, publish, details and
     * user agreement calls. create, images and finalize use custom_models/, and the two prefixes
     * are different paths.
     */
    @GET("custom_model/categories")
    Object getCustomModelCategories(Continuation<? super BaseApiResponse<CustomModelCategoriesResponse>> continuation);

    /**
     * Although it reads the images path, the reply decodes into the whole CustomModel, not
     * CustomModelImageResponse.
     */
    @GET("custom_models/{model_id}/images")
    Object getCustomModelImages(
            @Path("model_id") String modelId,
            Continuation<? super BaseApiResponse<CustomModel>> continuation
    );

    @HTTP(method = "DELETE", path = "custom_models/{model_id}/images", hasBody = true)
    Object deleteCustomModelImages(
            @Path("model_id") String modelId,
            @Body DeleteCustomModelImagesRequest request,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    /**
     * DELETE with no body; the deleted model comes back as a CustomModel.
     */
    @DELETE("custom_models/{model_id}")
    Object deleteCustomModel(
            @Path("model_id") String modelId,
            Continuation<? super BaseApiResponse<CustomModel>> continuation
    );

    /**
     * Finalizing sends OneTimePaymentRequest as its body; freeFinalizeCustomModel reaches a
     * different path with no body.
     */
    @POST("custom_models/{model_id}/finalize")
    Object finalizeCustomModel(
            @Path("model_id") String modelId,
            @Body OneTimePaymentRequest request,
            Continuation<? super BaseApiResponse<CustomModel>> continuation
    );

    @POST("custom_models/{custom_model_id}/free_finalize")
    Object freeFinalizeCustomModel(
            @Path("custom_model_id") String modelId,
            Continuation<? super BaseApiResponse<CustomModel>> continuation
    );

    /**
     * A null marker leaves the marker parameter off the request. A non-null marker is sent as is,
     * so paging repeats this call with the marker from the previous reply.
     */
    @GET("custom_model/{custom_model_id}/thumbnail_candidates")
    Object getThumbnailCandidates(
            @Path("custom_model_id") String modelId,
            @Query("marker") String marker,
            Continuation<? super BaseApiResponse<CustomModelThumbnailCandidateResponse>> continuation
    );

    /**
     * The model is identified inside CustomModelAddThumbnailRequest, since the path carries no id;
     * addCustomModelThumbnail sends the same request.
     */
    @POST("custom_model/thumbnail")
    Object setCustomModelThumbnail(
            @Body CustomModelAddThumbnailRequest request,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    /**
     * Like the thumbnail call, the path has no id, so the body names the model being published.
     */
    @POST("custom_model/publish")
    Object publishCustomModel(
            @Body CustomModelPublishRequest request,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    /**
     * Same path and body type as updateCustomModelDetails further down.
     */
    @POST("custom_model/details")
    Object editCustomModelDetails(
            @Body CustomModelEditDetailsRequest request,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    /**
     * No parameters; the reply decodes into CustomModelRedemptionResponse.
     */
    @GET("custom_models/redemptions")
    Object getCustomModelRedemptions(Continuation<? super BaseApiResponse<CustomModelRedemptionResponse>> continuation);

    /**
     * Fetches the agreement under the singular custom_model/ prefix.
     */
    @GET("custom_model/user_agreement")
    Object getCustomModelUserAgreement(Continuation<? super BaseApiResponse<CustomModelUserAgreement>> continuation);

    /**
     * Shares its response type with getUserPublicModels and getStorefrontPublishedModels, so all
     * three can be rendered by the same model list.
     */
    @GET("model/search")
    Object searchModels(@QueryMap HashMap<String, Object> options,
                        Continuation<? super BaseApiResponse<UserProfilePublishedModelsResponse>> continuation);


    //Payment
    @POST("payment/android/confirmPurchase")
    Object confirmPurchase(@Body PaymentRequest paymentRequest, Continuation<? super BaseApiResponse<PaymentResponse>> continuation);

    /**
     * GET returns a count; deleteModeratedCreations and deleteAllModeratedCreations send DELETE to
     * the same path.
     */
    @GET("moderated_creations")
    Object getModeratedCreationCount(Continuation<? super BaseApiResponse<ModeratedCreationCountResponse>> continuation);


    // HEAD request to an absolute URL; only the raw response is of interest
    @HEAD
    Object fetchFromUrl(
            @Url String url,
            Continuation<? super Response<Void>> continuation);

    /**
     * Identical to fetchFromUrl: a HEAD to the given URL. Retrofit only accepts Void as a HEAD
     * result type. Because the result is the raw Response, a non-2xx status is returned for the
     * caller to inspect instead of being thrown. A relative url resolves against the base URL; an
     * absolute one replaces it.
     */
    @HEAD
    Object checkUrl(
            @Url String url,
            Continuation<? super Response<Void>> continuation);

    /* Notification*/
    @POST("notification/register_device")
    Object registerDevice(@Body RegisterDeviceRequest registerDeviceRequest, Continuation<? super BaseApiResponse<RegistrationResponse>> continuation);

    /**
     * Reads push preferences; updateNotificationSettings writes them to a different path.
     */
    @GET("notification/get_preferences")
    Object getNotificationPreferences(Continuation<? super BaseApiResponse<NotificationResponse>> continuation);

    /**
     * Writes to update_preferences, a different path from the get_preferences read.
     */
    @POST("notification/update_preferences")
    Object updateNotificationSettings(
            @Body NotificationSettingsRequest notificationSettingsRequest,
            Continuation<? super BaseApiResponse<Object>> continuation);

    /**
     * GET on notification/email; updateEmailNotificationSettings and updateEmailNotifications POST
     * to the same path.
     */
    @GET("notification/email")
    Object getEmailNotificationSettings(Continuation<? super BaseApiResponse<EmailNotificationResponse>> continuation);

    /**
     * The verb alone separates this write from the read on the same path.
     */
    @POST("notification/email")
    Object updateEmailNotificationSettings(
            @Body EmailNotificationSettingsRequest request,
            Continuation<? super BaseApiResponse<Object>> continuation);


    /**
     * No parameters; returns the profile of the session's user as UserEntity.
     */
    @GET("user/profile")
    Object getUserProfile(Continuation<? super BaseApiResponse<UserEntity>> continuation);

    @DELETE("moderated_creations")
    Object deleteModeratedCreations(Continuation<? super BaseApiResponse<Object>> continuation);

    /**
     * The reply body is typed Object, so no updated profile is decoded; a caller needing fresh
     * data must read it again, for example with getUserProfile.
     */
    @POST("user/edit_profile")
    Object editProfile(@Body EditProfileRequest editProfileRequest, Continuation<? super BaseApiResponse<Object>> continuation);

    /**
     * No parameters; returns the block list for the session's user.
     */
    @GET("user/blocklist")
    Object getBlockedUsers(Continuation<? super BaseApiResponse<BlockedUsersModelResponse>> continuation);

    /**
     * Shares TopUsersResponse with getTopUsersFeed; the options map carries the search terms.
     */
    @GET("users/search")
    Object searchUsers(@QueryMap HashMap<String, Object> options,
                       Continuation<? super BaseApiResponse<TopUsersResponse>> continuation);

    /**
     * The chosen intent goes in the JSON body; getUserIntentOptions lists the choices.
     */
    @POST("user/intent")
    Object postUserIntent(@Body UserIntentBody userIntentBody, Continuation<? super BaseApiResponse<Object>> continuation);

    /**
     * No parameters; reads the options that postUserIntent can send.
     */
    @GET("user/intent_options")
    Object getUserIntentOptions(Continuation<? super BaseApiResponse<UserIntentResponse>> continuation);



     /*Negative Prompt*/

    @GET("negative_prompt")
    Object getNegativePresets(Continuation<? super BaseApiResponse<NegativePresetsResponse>> continuation);

    /**
     * POST on the path that getNegativePresets reads; the reply decodes into the same
     * NegativePresetsResponse type.
     */
    @POST("negative_prompt")
    Object addNegativePreset(
            @Body AddNegativePresetRequest request,
            Continuation<? super BaseApiResponse<NegativePresetsResponse>> continuation
    );

     /* Follow and Unfollow*/
    @POST("unfollow/{user_id}")
    Object unfollowUser(@Path("user_id") String userId,
                        Continuation<? super BaseApiResponse<Object>> continuation);

    /**
     * POST with no body, so an empty body is sent. Unlike unfollowUser, whose result is Object, it
     * decodes FollowResponseForXp.
     */
    @POST("follow/{user_id}")
    Object followUser(@Path("user_id") String userId,
                      Continuation<? super BaseApiResponse<FollowResponseForXp>> continuation);

    /**
     * Paged through the options map; the unread count comes from activity/unread instead.
     */
    @GET("activity/history")
    Object getActivityHistory(@QueryMap HashMap<String, Object> options,
                              Continuation<? super BaseApiResponse<NotificationListResponse>> continuation);


    /**
     * Empty-body POST to the singular "like" path, unlike the plural "likes" path read by
     * getCommentLikes.
     */
    @POST("comments/{comment_id}/like")
    Object likeComment(@Path("comment_id") String commentId, Continuation<? super BaseApiResponse<PostCommentLike>> continuation);

    /**
     * Empty-body POST to the path that getCreationLikes reads with GET; likeCreations sends the
     * same request.
     */
    @POST("creation/{share_id_str}/likes")
    Object likeCreation(@Path("share_id_str") String shareIdStr, Continuation<? super BaseApiResponse<LikePromptResponse>> continuation);


    /* Model Presets*/
    @DELETE("multi_lora_presets/{preset_id}")
    Object deleteModelPreset(@Path("preset_id") String presetId, Continuation<? super BaseApiResponse<Object>> continuation);


    /**
     * Same verb and path as createModelPreset, so the server can tell an edit from a create only
     * by the JSON body contents.
     */
    @POST("multi_lora_presets")
    Object editModelPreset(@Body EditModelPresetRequest request, Continuation<? super BaseApiResponse<Object>> continuation);

    /**
     * Shares its POST path with editModelPreset; only the body type differs on the client.
     */
    @POST("multi_lora_presets")
    Object createModelPreset(@Body CreateModelPresetRequest request, Continuation<? super BaseApiResponse<Object>> continuation);

    /**
     * GET on the path both preset writes post to; deleteModelPreset adds the preset id as a
     * segment.
     */
    @GET("multi_lora_presets")
    Object getModelPresets(Continuation<? super BaseApiResponse<PresetBlendsEntity>> continuation);

    /**
     * No parameters; returns the pending quests as XpQuestsPendingResponse.
     */
    @GET("quests")
    Object getPendingQuests(Continuation<? super BaseApiResponse<XpQuestsPendingResponse>> continuation);

    /**
     * Same request as notificationCount.
     */
    @GET("activity/unread")
    Object getUnreadNotifications(Continuation<? super BaseApiResponse<UnReadNotificationResponse>> continuation);

    /**
     * Same request as the one-argument unreadQuestXp.
     */
    @GET("quests/unread")
    Object getUnreadQuests(Continuation<? super BaseApiResponse<UnReadQuestResponse>> continuation);

    /**
     * POST is used for the dismissal, so the notifications to remove go in the body.
     */
    @POST("activity/dismiss")
    Object dismissActivity(@Body DeleteNotificationRequest deleteNotification, Continuation<? super BaseApiResponse<Object>> continuation);

    /**
     * The reply is typed BaseApiResponse<Void>, so only the wrapper is read and no payload is
     * decoded.
     */
    @POST("activity/seen")
    Object markActivitySeen(@Body NotificationSeenRequest request, Continuation<? super BaseApiResponse<Void>> continuation);

    /**
     * No body and no query, so an empty POST is sent; the two-argument unreadQuestXp hits the same
     * path and can add a status parameter.
     */
    @POST("quests/seen")
    Object markQuestsSeen(Continuation<? super BaseApiResponse<Void>> continuation);

    /**
     * Returns FeedResponse, while searchLibraryCreations searches a different path and returns
     * MyCreations.
     */
    @GET("creation/search/feed")
    Object searchCreationFeed(@QueryMap HashMap<String, Object> options,
                              Continuation<? super BaseApiResponse<FeedResponse>> continuation);

    /**
     * POST creates the collection and returns it as CollectionItem; updateCollection reuses the
     * same request type with PUT.
     */
    @POST("collections")
    Object createCollection(@Body CreateEditCollectionRequest request, Continuation<? super BaseApiResponse<CollectionItem>> continuation);

    /**
     * PUT to the collection's own path, with the same body type used to create it.
     */
    @PUT("collections/{collection_id}")
    Object updateCollection(
            @Path("collection_id") String collectionId,
            @Body CreateEditCollectionRequest createEditCollectionRequest,
            Continuation<? super BaseApiResponse<Object>> continuation
    );
    /**
     * Membership is changed from the creation's side; the body type differs from the one
     * addCreationToCollection posts.
     */
    @PUT("creation/{creation_id}/collections")
    Object updateCreationCollections(
            @Path("creation_id") String creationId,
            @Body ModifyCollectionMembershipRequest request,
            Continuation<? super BaseApiResponse<Object>> continuation
    );
    /**
     * POST adds the creations in the body; removeCreationsFromCollection sends DELETE with the
     * same body type to the same path.
     */
    @POST("collections/{collection_id}/creations")
    Object addCreationToCollection(
            @Path("collection_id") String collectionId,
            @Body CollectionCreationRequest request,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    /**
     * Same path as creationSearch, decoding into MyCreations, the type user/history also returns.
     */
    @GET("creation/search/library")
    Object searchLibraryCreations(
            @QueryMap HashMap<String, Object> options,
            Continuation<? super BaseApiResponse<MyCreations>> continuation
    );

    @HTTP(method = "DELETE", path = "collections/{collection_id}/creations", hasBody = true)
    Object removeCreationsFromCollection(
            @Path("collection_id") String collectionId,
            @Body CollectionCreationRequest request,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    /**
     * Plain DELETE with no body; the collection id is percent-encoded into the path.
     */
    @DELETE("collections/{collection_id}")
    Object deleteCollection(
            @Path("collection_id") String collectionId,
            Continuation<? super BaseApiResponse<Object>> continuation
    );
    @POST
    Object postToUrl(
            @Url String url,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    /**
     * A null marker omits the parameter; a non-null marker is sent unchanged for the next page.
     */
    @GET("collections")
    Object getCollections(
            @Query("marker") String marker,
            Continuation<? super BaseApiResponse<CollectionsResponse>> continuation
    );

    /**
     * Pages by marker as getCollections does, within one collection; a null collection id throws.
     */
    @GET("collections/{collection_id}/creations")
    Object getCollectionCreations(
            @Path("collection_id") String collectionId,
            @Query("marker") String marker,
            Continuation<? super BaseApiResponse<CollectionCreationsResponse>> continuation
    );

    /**
     * Returns the redeemed items, so a caller can update its inventory without calling
     * getInventoryItems.
     */
    @POST("rewards/redeem")
    Object redeemRewards(
            @Body XpReedemRewardsRequest request,
            Continuation<? super BaseApiResponse<RedeemedInventoryItems>> continuation
    );

    /**
     * No parameters; returns the available rewards.
     */
    @GET("rewards/available")
    Object getAvailableRewards(Continuation<? super BaseApiResponse<AvailableRewardsResponse>> continuation);

    /**
     * A null status leaves the parameter off; any other value is sent as given.
     */
    @GET("inventory/items")
    Object getInventoryItems(
            @Query("status") String status,
            Continuation<? super BaseApiResponse<InventoryItems>> continuation
    );

    /**
     * The item to activate goes in the body; the reply body is typed Object.
     */
    @POST("inventory/activate")
    Object activateInventoryItem(
            @Body InventoryRequest request,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    /**
     * Same request as getGlobalLeaderboardPage called with a null marker, since Retrofit then
     * leaves the parameter off.
     */
    @GET("quests/leaderboard/global")
    Object getGlobalLeaderboard(Continuation<? super BaseApiResponse<LeaderBoardProfile>> continuation);

    /**
     * Same request as getGlobalLeaderboardByMarker further down.
     */
    @GET("quests/leaderboard/global")
    Object getGlobalLeaderboardPage(
            @Query("marker") String marker,
            Continuation<? super BaseApiResponse<LeaderBoardProfile>> continuation
    );

    /**
     * addBookmarks and markAsFavouriteCreations send the identical request.
     */
    @POST("bookmarks")
    Object addBookmark(
            @Body BookMarksRequest request,
            Continuation<? super BaseApiResponse<BookMarksResponse>> continuation
    );

    @HTTP(method = "DELETE", path = "bookmarks", hasBody = true)
    Object removeBookmark(
            @Body BookMarksRequest request,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    /**
     * Options parts come first, named by their keys, then the file part; a null file part is
     * skipped and a null options value throws.
     */
    @Multipart
    @POST("image_inpaint/generate")
    Object generateInpainting(
            @PartMap Map<String, RequestBody> options,
            @Part MultipartBody.Part file,
            Continuation<? super BaseApiResponse<PromptEntity>> continuation
    );

    /**
     * Parts go out in parameter order: options, then image, then mask. A null image or mask is
     * simply left out of the request.
     */
    @Multipart
    @POST("image_inpaint/user_upload_generate")
    Object generateUserUploadInpainting(
            @PartMap Map<String, RequestBody> options,
            @Part MultipartBody.Part image,
            @Part MultipartBody.Part mask,
            Continuation<? super BaseApiResponse<PromptEntity>> continuation
    );

    /**
     * Multipart segmentation of an uploaded file; segmentImage reaches a different path with a
     * JSON body instead.
     */
    @Multipart
    @POST("image_inpaint/user_upload_segmentation")
    Object userUploadSegmentation(
            @PartMap Map<String, RequestBody> options,
            @Part MultipartBody.Part file,
            Continuation<? super BaseApiResponse<UserUploadImageReposnse>> continuation
    );

    /**
     * JSON-body segmentation, where the image is referred to in the request rather than uploaded.
     */
    @POST("image_inpaint/segmentation")
    Object segmentImage(
            @Body InpaintingRequest request,
            Continuation<? super BaseApiResponse<InpaintingResponse>> continuation
    );

    /**
     * Reads metadata for the given creation and decodes it into PromptEntity, the same type the
     * generate calls return.
     */
    @GET("image_inpaint/root_metadata/{creation_id}")
    Object getInpaintingRootMetadata(
            @Path("creation_id") String creationId,
            Continuation<? super BaseApiResponse<PromptEntity>> continuation
    );

    /**
     * Takes a full URL instead of a fixed path, so any address is parsed as
     * BaseApiResponse<SharePostDetails>; getCreationById reaches the same type through a fixed
     * path.
     */
    @GET
    Object getSharePostDetails(
            @Url String url,
            Continuation<? super BaseApiResponse<SharePostDetails>> continuation
    );

    /**
     * No parameters; returns the announcements.
     */
    @GET("announcements")
    Object getAnnouncements(Continuation<? super BaseApiResponse<Announcements>> continuation);

    @HTTP(method = "DELETE", path = "creations", hasBody = true)
    Object deleteCreations(
            @Body BulkDeleteRequest request,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    /**
     * Uses BulkDeleteRequest as its body too, so the same id list type selects creations to share.
     */
    @POST("creation/bulk_share")
    Object bulkShareCreations(
            @Body BulkDeleteRequest request,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    /**
     * DELETE with no body; returns PublishLink, the type getCreationShareLink also gives.
     */
    @DELETE("creation/{creation_id}/unshare")
    Object unshareCreation(
            @Path("creation_id") String creationId,
            Continuation<? super BaseApiResponse<PublishLink>> continuation
    );

    /**
     * The username is percent-encoded into one segment, so a "/" in it cannot add a path level.
     */
    @GET("user/public_model/{username}")
    Object getUserPublicModels(
            @Path("username") String username,
            @QueryMap HashMap<String, Object> options,
            Continuation<? super BaseApiResponse<UserProfilePublishedModelsResponse>> continuation
    );

    /**
     * Same path as getPublicUserProfile; options adds query parameters after the username segment.
     */
    @GET("user/public_profile/{username}")
    Object getPublicProfile(
            @Path("username") String username,
            @QueryMap HashMap<String, Object> options,
            Continuation<? super BaseApiResponse<UserProfileResponse>> continuation
    );

    /**
     * The prompt to enhance goes in the JSON body; the reply decodes into EnhancePromptResponse.
     */
    @POST("prompt/enhance")
    Object enhancePrompt(
            @Body EnhancePromptRequest request,
            Continuation<? super BaseApiResponse<EnhancePromptResponse>> continuation
    );

    @HTTP(method = "DELETE", path = "image_repo/delete", hasBody = true)
    Object deleteRepoImages(
            @Body DeleteRepoImagesRequest request,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    /**
     * Empty-body POST; the reported user is named only in the path.
     */
    @POST("user/{user_id}/report")
    Object reportUser(
            @Path("user_id") String userId,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    /**
     * The verb of the action is itself a path segment: userId "u1" with blockStatus "s" gives
     * user/u1/s. Both values are percent-encoded, so neither can add extra segments, and a null in
     * either throws.
     */
    @POST("user/{user_id}/{block_status}")
    Object setUserBlockStatus(
            @Path("user_id") String userId,
            @Path("block_status") String blockStatus,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    /**
     * DELETE with no parameters, so only the session the HTTP client attaches identifies the
     * account.
     */
    @DELETE("user/deactivate")
    Object deactivateAccount(Continuation<? super BaseApiResponse<DeleteAccountResponse>> continuation);

    /**
     * The creation id is in the path, unlike generateHighResolution, which names it in the body
     * and posts to creation/hr_media.
     */
    @POST("creation/{creation_id}/hr_media")
    Object requestHighResolution(
            @Path("creation_id") String creationId,
            @Body HighResolutionRequest request,
            Continuation<? super BaseApiResponse<HighResolutionResponse>> continuation
    );

    /**
     * Returns IncomingDeletionData; getDeletionBanner sends the same GET.
     */
    @GET("banners")
    Object getBanners(Continuation<? super BaseApiResponse<IncomingDeletionData>> continuation);

    @HTTP(method = "DELETE", path = "banners", hasBody = true)
    Object deleteBanner(
            @Body DeleteBannerRequest request,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    /**
     * The body type is CreationsCaptionsRequest, so the description text and its creation travel
     * in JSON.
     */
    @POST("creation/description")
    Object updateCreationDescription(
            @Body CreationsCaptionsRequest request,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    /**
     * Empty-body POST; the comment id alone selects what to hide.
     */
    @POST("comments/{comment_id}/hide")
    Object hideComment(
            @Path("comment_id") String commentId,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    /**
     * Empty-body POST, like hideComment, on the report path.
     */
    @POST("comments/{comment_id}/report")
    Object reportComment(
            @Path("comment_id") String commentId,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    /**
     * A POST is used to read details, so the ids travel in the body; getEventOrCreationsById and
     * getCreationDetails send the same request.
     */
    @POST("creation/details")
    Object getCreationsDetails(
            @Body CreationsDetailsRequest request,
            Continuation<? super BaseApiResponse<CreationsDetailsResponse>> continuation
    );

    /**
     * Same path and body as getComments and getLinearCommentsFeed.
     */
    @POST("creation/comments/linear_feed")
    Object getLinearFeedComments(
            @Body CommentsRequest request,
            Continuation<? super BaseApiResponse<CommentsResponseForFeed>> continuation
    );

    /**
     * Reads model info through a POST body, not a path id as getCustomModel does.
     */
    @POST("model/info")
    Object getModelInfo(
            @Body ModelDetailRequest request,
            Continuation<? super BaseApiResponse<ModelInfoResponse>> continuation
    );

    /**
     * Same path as getStorefrontModels, but with Object query values and a different decoded type
     * for the same endpoint.
     */
    @GET("model/storefront")
    Object getStorefrontPublishedModels(
            @QueryMap HashMap<String, Object> options,
            Continuation<? super BaseApiResponse<UserProfilePublishedModelsResponse>> continuation
    );

    /**
     * Same request as sendAppEvents; the events travel in the JSON body and the reply is typed
     * Object.
     */
    @POST("events")
    Object postAppEvents(
            @Body AppEvents events,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    /*
     * Endpoints the repositories call under their own names. Most share a path with an endpoint
     * declared above; the sibling is named in each comment.
     */

    // As generateImageToImage.
    @POST("prompt/generate_image_to_image")
    Object generatePromptCollage(
            @Body GenerateRequest request,
            Continuation<? super BaseApiResponse<PromptEntity>> continuation
    );

    // As generatePhotoBooth.
    @POST("prompt/generate_photo_booth")
    Object generatePromptPhotoBooth(
            @Body GenerateRequest request,
            Continuation<? super BaseApiResponse<PromptEntity>> continuation
    );

    // As generateStandardRemix.
    @POST("prompt/generate_standard_remix")
    Object generateStandardPrompt(
            @Body GenerateRequest request,
            Continuation<? super BaseApiResponse<PromptEntity>> continuation
    );

    // As generatePhotoboothRemix.
    @POST("prompt/generate_photobooth_remix")
    Object generateRemixPhotoBooth(
            @Body PhotoBoothGenerateRequest request,
            Continuation<? super BaseApiResponse<PromptEntity>> continuation
    );

    // As detectFaces; a null file sends no file part.
    @Multipart
    @POST("prompt/face_detect")
    Object faceDetection(
            @PartMap Map<String, RequestBody> options,
            @Part MultipartBody.Part file,
            Continuation<? super BaseApiResponse<RemixModelResponse>> continuation
    );

    // The high resolution request names its creation in the body (creation_id).
    @POST("creation/hr_media")
    Object generateHighResolution(
            @Body HighResolutionRequest request,
            Continuation<? super BaseApiResponse<HighResolutionResponse>> continuation
    );

    // As requestHighResolution.
    @POST("creation/{creation_id}/hr_media")
    Object createHighResolutionMedia(
            @Path("creation_id") String creationId,
            @Body HighResolutionRequest request,
            Continuation<? super BaseApiResponse<HighResolutionResponse>> continuation
    );

    // As searchLibraryCreations.
    @GET("creation/search/library")
    Object creationSearch(
            @QueryMap HashMap<String, Object> options,
            Continuation<? super BaseApiResponse<MyCreations>> continuation
    );

    // As getUserHistory.
    @GET("user/history")
    Object getMyCreations(
            @QueryMap HashMap<String, Object> options,
            Continuation<? super BaseApiResponse<MyCreations>> continuation
    );

    // As getLastUserHistory, with the flag given as text ("true" / "false").
    @GET("user/history")
    Object getLastPromptGenerationStatus(
            @Query("last") String last,
            Continuation<? super BaseApiResponse<MyCreations>> continuation
    );

    // As addBookmark.
    @POST("bookmarks")
    Object addBookmarks(
            @Body BookMarksRequest request,
            Continuation<? super BaseApiResponse<BookMarksResponse>> continuation
    );

    // As addBookmark.
    @POST("bookmarks")
    Object markAsFavouriteCreations(
            @Body BookMarksRequest request,
            Continuation<? super BaseApiResponse<BookMarksResponse>> continuation
    );

    // As removeBookmark.
    @HTTP(method = "DELETE", path = "bookmarks", hasBody = true)
    Object removeBookmarks(
            @Body BookMarksRequest request,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    // As removeBookmark.
    @HTTP(method = "DELETE", path = "bookmarks", hasBody = true)
    Object removeFavouriteCreations(
            @Body BookMarksRequest request,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    // As deletePrompt.
    @DELETE("prompt/{prompt_id}")
    Object deleteImagesWorldScene(
            @Path("prompt_id") String promptId,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    // As likeCreation.
    @POST("creation/{share_id_str}/likes")
    Object likeCreations(
            @Path("share_id_str") String shareIdStr,
            Continuation<? super BaseApiResponse<LikePromptResponse>> continuation
    );

    // As getUnreadQuests.
    @GET("quests/unread")
    Object unreadQuestXp(Continuation<? super BaseApiResponse<UnReadQuestResponse>> continuation);

    // As markQuestsSeen; a null status adds no query parameter.
    @POST("quests/seen")
    Object unreadQuestXp(
            @Query("status") String status,
            Continuation<? super BaseApiResponse<Void>> continuation
    );

    // As getCreationsDetails.
    @POST("creation/details")
    Object getEventOrCreationsById(
            @Body CreationsDetailsRequest request,
            Continuation<? super BaseApiResponse<CreationsDetailsResponse>> continuation
    );

    // As getCreationsDetails.
    @POST("creation/details")
    Object getCreationDetails(
            @Body CreationsDetailsRequest request,
            Continuation<? super BaseApiResponse<CreationsDetailsResponse>> continuation
    );

    // As deleteModeratedCreations.
    @DELETE("moderated_creations")
    Object deleteAllModeratedCreations(Continuation<? super BaseApiResponse<Object>> continuation);

    // As deleteBanner.
    @HTTP(method = "DELETE", path = "banners", hasBody = true)
    Object postDeletionBanner(
            @Body DeleteBannerRequest request,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    // As getBanners.
    @GET("banners")
    Object getDeletionBanner(Continuation<? super BaseApiResponse<IncomingDeletionData>> continuation);

    // As getUnreadNotifications.
    @GET("activity/unread")
    Object notificationCount(Continuation<? super BaseApiResponse<UnReadNotificationResponse>> continuation);

    // As deleteCreations.
    @HTTP(method = "DELETE", path = "creations", hasBody = true)
    Object bulkDeleteCreations(
            @Body BulkDeleteRequest request,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    // As bulkShareCreations.
    @POST("creation/bulk_share")
    Object bulkPublishCreation(
            @Body BulkDeleteRequest request,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    // As generateInpainting; segmented_img and file are both optional parts.
    @Multipart
    @POST("image_inpaint/generate")
    Object callMagicEditPromptApi(
            @PartMap Map<String, RequestBody> options,
            @Part MultipartBody.Part segmentedImage,
            @Part MultipartBody.Part file,
            Continuation<? super BaseApiResponse<PromptEntity>> continuation
    );

    // As generateUserUploadInpainting.
    @Multipart
    @POST("image_inpaint/user_upload_generate")
    Object callMagicEditPromptUserUploadApi(
            @PartMap Map<String, RequestBody> options,
            @Part MultipartBody.Part segmentedImage,
            @Part MultipartBody.Part file,
            Continuation<? super BaseApiResponse<PromptEntity>> continuation
    );

    // As userUploadSegmentation; a null points part is left out.
    @Multipart
    @POST("image_inpaint/user_upload_segmentation")
    Object segmentUserUploadImage(
            @PartMap Map<String, RequestBody> options,
            @Part MultipartBody.Part points,
            Continuation<? super BaseApiResponse<UserUploadImageReposnse>> continuation
    );

    // As getImageDetails.
    @POST("image_repo/details")
    Object getImagesMetaData(
            @Body ImagesDetailsRequest request,
            Continuation<? super BaseApiResponse<ImagesDetailsResponse>> continuation
    );

    // The shared creation by its share id, as getSharePostDetails reads it.
    @GET("creation/{share_id_str}")
    Object getCreationById(
            @Path("share_id_str") String shareIdStr,
            Continuation<? super BaseApiResponse<SharePostDetails>> continuation
    );

    // As getLinearFeedComments.
    @POST("creation/comments/linear_feed")
    Object getComments(
            @Body CommentsRequest request,
            Continuation<? super BaseApiResponse<CommentsResponseForFeed>> continuation
    );

    // As getLinearFeedComments.
    @POST("creation/comments/linear_feed")
    Object getLinearCommentsFeed(
            @Body CommentsRequest request,
            Continuation<? super BaseApiResponse<CommentsResponseForFeed>> continuation
    );

    // Downloads a media file from an absolute URL; only the raw response is read.
    @Streaming
    @GET
    Object downloadFromUrl(
            @Url String url,
            Continuation<? super Response<ResponseBody>> continuation
    );

    // As getPublicProfile.
    @GET("user/public_profile/{username}")
    Object getPublicUserProfile(
            @Path("username") String username,
            @QueryMap HashMap<String, Object> options,
            Continuation<? super BaseApiResponse<UserProfileResponse>> continuation
    );

    // As getUserPublicModels.
    @GET("user/public_model/{username}")
    Object getUserPublishedModels(
            @Path("username") String username,
            @QueryMap HashMap<String, Object> options,
            Continuation<? super BaseApiResponse<UserProfilePublishedModelsResponse>> continuation
    );

    // As exploreFeed.
    @GET("feed/explore")
    Object getExploreFeed(Continuation<? super BaseApiResponse<FeedResponse>> continuation);

    // As getGlobalLeaderboardPage.
    @GET("quests/leaderboard/global")
    Object getGlobalLeaderboardByMarker(
            @Query("marker") String marker,
            Continuation<? super BaseApiResponse<LeaderBoardProfile>> continuation
    );

    // As postAppEvents.
    @POST("events")
    Object sendAppEvents(
            @Body AppEvents events,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    // As editCustomModelDetails.
    @POST("custom_model/details")
    Object updateCustomModelDetails(
            @Body CustomModelEditDetailsRequest request,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    // As setCustomModelThumbnail.
    @POST("custom_model/thumbnail")
    Object addCustomModelThumbnail(
            @Body CustomModelAddThumbnailRequest request,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    // As updateEmailNotificationSettings.
    @POST("notification/email")
    Object updateEmailNotifications(
            @Body EmailNotificationSettingsRequest request,
            Continuation<? super BaseApiResponse<Object>> continuation
    );

    // As setUserBlockStatus.
    @POST("user/{user_id}/{block_status}")
    Object updateUserBlockStatus(
            @Path("user_id") String userId,
            @Path("block_status") String blockStatus,
            Continuation<? super BaseApiResponse<Object>> continuation
    );
}
