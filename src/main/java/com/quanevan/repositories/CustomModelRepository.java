/*
 * Routes custom model requests through safeApiCall: listing, fetching, adding and deleting images,
 * captioning, thumbnails, editing, publishing, categories and training. Each method wraps one
 * helper task in a lambda. When safeApiCall runs that lambda, the helper gets this repository, the
 * method's inputs and the continuation c. Within this class every method uses a distinct tag, from
 * 150 to 221. Each method returns whatever safeApiCall returns.
 */
package com.quanevan.repositories;

import com.quanevan.base.BaseRepository;
import com.quanevan.base.BaseApiResponse;
import com.quanevan.base.ResultWrapper;
import com.quanevan.models.customModel.CustomModel;
import com.quanevan.models.customModel.CustomModelCategoriesResponse;
import com.quanevan.models.customModel.CustomModelImageResponse;
import com.quanevan.models.customModel.CustomModelThumbnailCandidateResponse;
import com.quanevan.models.customModel.CustomModelsResponse;
import com.quanevan.models.customModel.AddCustomModelImagesRequest;
import com.quanevan.models.customModel.CreateCustomModelRequest;
import com.quanevan.models.customModel.CustomModelAddThumbnailRequest;
import com.quanevan.models.customModel.CustomModelCaptionRequest;
import com.quanevan.models.customModel.CustomModelEditDetailsRequest;
import com.quanevan.models.customModel.CustomModelInstantCaptionRequest;
import com.quanevan.models.customModel.CustomModelPublishRequest;
import com.quanevan.models.customModel.DeleteCustomModelImagesRequest;
import belnovo.api.BelnoVoApi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Custom model requests. Methods taking modelId pass it to the task ahead of any request body. Methods
 * taking only a body pass that body alone.
 */
public final class CustomModelRepository extends BaseRepository {
    /**
     * Set only by the single constructor and read by every helper through the repository passed to
     * it.
     */
    public final BelnoVoApi apiService;

    public CustomModelRepository(BelnoVoApi apiService) {
        super();
        this.apiService = apiService;
    }

    public final Object getAllCustomModels(final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<CustomModelsResponse>>> continuation) {
        // No arguments: the helper lists models using only this repository and c.
        return safeApiCall(150, coroutineContext, c -> GetAllCustomModelsKt.getAllCustomModels(this, c), continuation);
    }

    public final Object getCustomModelByModelId(final String modelId, final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<CustomModel>>> continuation) {
        // Has the same input and result type as getCustomModelImages; only the helper and the tag
        // (151 against 157) differ. Calling one in place of the other still compiles.
        return safeApiCall(151, coroutineContext, c -> GetCustomModelByModelIdKt.getCustomModelByModelId(this, modelId, c), continuation);
    }
    public final Object getCustomModelImages(final String modelId, final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<CustomModel>>> continuation) {
        return safeApiCall(157, coroutineContext, c -> GetCustomModelImagesKt.getCustomModelImages(this, modelId, c), continuation);
    }
    /**
     * modelId comes first, then the request, matching the parameter order.
     */
    public final Object deleteCustomModelImages(final String modelId, final DeleteCustomModelImagesRequest deleteCustomModelImagesRequest, final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<Object>>> continuation) {
        return safeApiCall(158, coroutineContext, c -> DeleteCustomModelImagesKt.deleteCustomModelImages(this, modelId, deleteCustomModelImagesRequest, c), continuation);
    }
    public final Object addCustomModelImages(final String modelId, final AddCustomModelImagesRequest addCustomModelImagesRequest, final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<CustomModelImageResponse>>> continuation) {
        // The request is captured by reference. Its CustomModelImageResponse result type is shared
        // with the two caption calls below.
        return safeApiCall(156, coroutineContext, c -> AddCustomModelImagesKt.addCustomModelImages(this, modelId, addCustomModelImagesRequest, c), continuation);
    }
    public final Object customModelCaption(final String modelId, final CustomModelCaptionRequest customModelCaptionRequest, final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<CustomModelImageResponse>>> continuation) {
        // customModelCaption and customModelInstantCaption take different request types and tags
        // (155 and 159) but return the same CustomModelImageResponse.
        return safeApiCall(155, coroutineContext, c -> CustomModelCaptionKt.customModelCaption(this, modelId, customModelCaptionRequest, c), continuation);
    }
    public final Object customModelInstantCaption(final String modelId, final CustomModelInstantCaptionRequest customModelInstantCaptionRequest, final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<CustomModelImageResponse>>> continuation) {
        return safeApiCall(159, coroutineContext, c -> CustomModelInstantCaptionKt.customModelInstantCaption(this, modelId, customModelInstantCaptionRequest, c), continuation);
    }
    public final Object deleteCustomModel(final String modelId, final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<CustomModel>>> continuation) {
        // Returns a CustomModel rather than an untyped Object, so the response to a delete is
        // expected to carry a model payload.
        return safeApiCall(154, coroutineContext, c -> DeleteCustomModelKt.deleteCustomModel(this, modelId, c), continuation);
    }
    public final Object createCustomModel(final CreateCustomModelRequest createCustomModelRequest, final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<CustomModel>>> continuation) {
        // Takes no modelId; the helper gets the creation request body alone. The result comes back
        // as a CustomModel.
        return safeApiCall(152, coroutineContext, c -> CreateCustomModelKt.createCustomModel(this, createCustomModelRequest, c), continuation);
    }

    /**
     * Only the request body is sent, with no separate modelId, so everything the request needs must be
     * inside the body.
     */
    public final Object editCustomModelDetails(final CustomModelEditDetailsRequest customModelEditDetailsRequest, final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<Object>>> continuation) {
        return safeApiCall(180, coroutineContext, c -> EditCustomModelDetailsKt.editCustomModelDetails(this, customModelEditDetailsRequest, c), continuation);
    }

    public final Object publishCustomModelDetails(final CustomModelPublishRequest customModelPublishRequest, final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<Object>>> continuation) {
        // As with editCustomModelDetails, only the body is forwarded, so any model identifier the
        // publish needs has to be inside the CustomModelPublishRequest.
        return safeApiCall(181, coroutineContext, c -> PublishCustomModelDetailsKt.publishCustomModelDetails(this, customModelPublishRequest, c), continuation);
    }

    public final Object addCustomModelThumbnail(final CustomModelAddThumbnailRequest customModelAddThumbnailRequest, final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<Object>>> continuation) {
        // Body-only call under tag 194. The thumbnail request is passed by reference without a
        // copy.
        return safeApiCall(194, coroutineContext, c -> AddCustomModelThumbnailKt.addCustomModelThumbnail(this, customModelAddThumbnailRequest, c), continuation);
    }

    /**
     * modelId and imageId reach the task in parameter order.
     */
    public final Object getCustomModelThumbnail(final String modelId, final String imageId, final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<CustomModelThumbnailCandidateResponse>>> continuation) {
        return safeApiCall(193, coroutineContext, c -> GetCustomModelThumbnailKt.getCustomModelThumbnail(this, modelId, imageId, c), continuation);
    }

    public final Object getCustomModelCategories(final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<CustomModelCategoriesResponse>>> continuation) {
        // No input; the categories come back typed as CustomModelCategoriesResponse.
        return safeApiCall(221, coroutineContext, c -> GetCustomModelCategoriesKt.getCustomModelCategories(this, c), continuation);
    }

    /**
     * modelId is the only input. It goes to the task after this repository.
     */
    public final Object trainModelForFree(final String modelId,final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<CustomModel>>> continuation) {
        return safeApiCall(219, coroutineContext, c -> TrainModelForFreeKt.trainModelForFree(this, modelId, c), continuation);
    }
}
