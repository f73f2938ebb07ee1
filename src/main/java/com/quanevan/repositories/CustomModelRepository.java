package com.quanevan.repositories;

import com.quanevan.base.BaseRepository;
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
 * Custom model requests. Methods taking str pass it to the task ahead of any request body. Methods
 * taking only a body pass that body alone.
 */
public final class CustomModelRepository extends BaseRepository {
    public final BelnoVoApi apiService;

    public CustomModelRepository(BelnoVoApi apiService) {
        super();
        this.apiService = apiService;
    }

    public final Object getAllCustomModels(final CoroutineContext coroutineContext, final Continuation continuation) {
        return safeApiCall(150, coroutineContext, new CustomModelRepository$getAllCustomModels$2(this,null), continuation);
    }

    public final Object getCustomModelByModelId(final String str, final CoroutineContext coroutineContext,final Continuation continuation) {
        return safeApiCall(151, coroutineContext, new CustomModelRepository$getCustomModelByModelId$2(this, str, null), continuation);
    }
    public final Object getCustomModelImages(final String str, final CoroutineContext coroutineContext,final Continuation continuation) {
        return safeApiCall(157, coroutineContext, new CustomModelRepository$getCustomModelImages$2(this, str, null), continuation);
    }
    /**
     * str comes first, then the request, matching the parameter order.
     */
    public final Object deleteCustomModelImages(final String str, final DeleteCustomModelImagesRequest deleteCustomModelImagesRequest, final CoroutineContext coroutineContext,final Continuation continuation) {
        return safeApiCall(158, coroutineContext, new CustomModelRepository$deleteCustomModelImages$2(this,str,deleteCustomModelImagesRequest,null), continuation);
    }
    public final Object addCustomModelImages(final String str, final AddCustomModelImagesRequest addCustomModelImagesRequest, final CoroutineContext coroutineContext,final Continuation continuation) {
        return safeApiCall(156, coroutineContext, new CustomModelRepository$addCustomModelImages$2(this,str,addCustomModelImagesRequest,null), continuation);
    }
    public final Object customModelCaption(final String str, final CustomModelCaptionRequest customModelCaptionRequest, final CoroutineContext coroutineContext,final Continuation continuation) {
        return safeApiCall(155, coroutineContext, new CustomModelRepository$customModelCaption$2(this,str,customModelCaptionRequest,null), continuation);
    }
    public final Object customModelInstantCaption(final String str, final CustomModelInstantCaptionRequest customModelInstantCaptionRequest, final CoroutineContext coroutineContext,final Continuation continuation) {
        return safeApiCall(159, coroutineContext, new CustomModelRepository$customModelInstantCaption$2(this,str,customModelInstantCaptionRequest,null), continuation);
    }
    public final Object deleteCustomModel(final String str, final CoroutineContext coroutineContext,final Continuation continuation) {
        return safeApiCall(154, coroutineContext, new CustomModelRepository$deleteCustomModel$2(this,str,null), continuation);
    }
    public final Object createCustomModel(final CreateCustomModelRequest createCustomModelRequest, final CoroutineContext coroutineContext,final Continuation continuation) {
        return safeApiCall(152, coroutineContext, new CustomModelRepository$createCustomModel$2(this,createCustomModelRequest,null), continuation);
    }

    /**
     * Only the request body is sent, with no separate str, so everything the request needs must be
     * inside the body.
     */
    public final Object editCustomModelDetails(final CustomModelEditDetailsRequest customModelEditDetailsRequest, final CoroutineContext coroutineContext,final Continuation continuation) {
        return safeApiCall(180, coroutineContext, new CustomModelRepository$editCustomModelDetails$2(this,customModelEditDetailsRequest,null), continuation);
    }

    /**
     * Same shape as editCustomModelDetails: the body alone is forwarded.
     */
    public final Object publishCustomModelDetails(final CustomModelPublishRequest customModelPublishRequest, final CoroutineContext coroutineContext,final Continuation continuation) {
        return safeApiCall(181, coroutineContext, new CustomModelRepository$publishCustomModelDetails$2(this,customModelPublishRequest,null), continuation);
    }

    public final Object addCustomModelThumbnail(final CustomModelAddThumbnailRequest customModelAddThumbnailRequest, final CoroutineContext coroutineContext, final Continuation continuation) {
        return safeApiCall(194, coroutineContext, new CustomModelRepository$addCustomModelThumbnail$2(this,customModelAddThumbnailRequest,null), continuation);
    }

    /**
     * The continuation precedes the context here, the reverse of most methods in this class.
     * Callers must follow this order. str and str2 reach the task in parameter order.
     */
    public final Object getCustomModelThumbnail(final String str, final String str2, final Continuation continuation, final CoroutineContext coroutineContext) {
        return safeApiCall(193, coroutineContext, new CustomModelRepository$getCustomModelThumbnail$2(this,str,str2,null), continuation);
    }

    public final Object getCustomModelCategories(final CoroutineContext coroutineContext,final Continuation continuation) {
        return safeApiCall(221, coroutineContext, new CustomModelRepository$getCustomModelCategories$2(this,null), continuation);
    }

    /**
     * str is the only input. It goes to the task after this repository.
     */
    public final Object trainModelForFree(final String str,final CoroutineContext coroutineContext, final Continuation continuation) {
        return safeApiCall(219, coroutineContext, new CustomModelRepository$trainModelForFree$2(this,str,null), continuation);
    }
}
