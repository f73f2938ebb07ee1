/*
 * Handles store-front, reporting, model details and preset requests. Each is deferred to a helper
 * in ModelsRepositoryCallsKt and run through safeApiCall. Every helper gets this repository first
 * and the continuation c last, with the method's own inputs between them. apiService is the only
 * field and is set once in the constructor. Each method returns whatever safeApiCall returns.
 */
package com.quanevan.repositories;

import com.quanevan.base.BaseRepository;
import com.quanevan.base.BaseApiResponse;
import com.quanevan.base.ResultWrapper;
import com.quanevan.models.ModelInfoResponse;
import com.quanevan.models.ModelStoreFrontResponse;
import com.quanevan.models.PresetBlendsEntity;
import com.quanevan.db.BelnovoDb;
import com.quanevan.models.CreateModelPresetRequest;
import com.quanevan.models.EditModelPresetRequest;
import belnovo.api.BelnoVoApi;
import kotlin.coroutines.Continuation;

import java.util.HashSet;
import kotlin.coroutines.CoroutineContext;

public final class ModelsRepository extends BaseRepository {
    public final BelnoVoApi apiService;

    public ModelsRepository(BelnoVoApi apiService_, BelnovoDb appdb) {
        super();
        this.apiService = apiService_;

    }

    /**
     * The task takes the strings as marker, filter, sort. The context sits
     * between marker and sort in the parameter list.
     */
    public final Object getModelStoreFrontWithQuery(final String filter, final String marker, final CoroutineContext coroutineContext,final String sort,final Continuation<? super ResultWrapper<BaseApiResponse<ModelStoreFrontResponse>>> continuation) {
        return safeApiCall(186, coroutineContext, c -> ModelsRepositoryCallsKt.getModelStoreFrontWithQueryCall(this, marker, filter, sort, c), continuation);
    }

    public final Object reportPublishedModel(final String modelId, final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<Object>>> continuation){
        // Only modelId is forwarded; the result is an untyped Object.
        return safeApiCall(187,coroutineContext,c -> ModelsRepositoryCallsKt.reportPublishedModelCall(this, modelId, c),continuation);
    }

    public final Object getModelDetails(final HashSet<String> hashSet,final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<ModelInfoResponse>>> continuation){
        // The HashSet is passed as the same object, so if the caller changes it before safeApiCall
        // runs the task, the helper sees the change.
        return safeApiCall(188,coroutineContext,c -> ModelsRepositoryCallsKt.getModelDetailsCall(this, hashSet, c),continuation);
    }

    public final Object createModelPreset(final CreateModelPresetRequest createModelPresetRequest, final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<Object>>> continuation){
        // The request body goes through unchanged under tag 189, and the result is an untyped
        // Object.
        return safeApiCall(189,coroutineContext,c -> ModelsRepositoryCallsKt.createModelPresetCall(this, createModelPresetRequest, c),continuation);
    }

    public final Object editModelPreset(final EditModelPresetRequest editModelPresetRequest,final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<Object>>> continuation){
        // editModelPreset and deleteModelPreset both use tag 190, so the tag alone does not
        // separate them.
        return safeApiCall(190,coroutineContext,c -> ModelsRepositoryCallsKt.editModelPresetCall(this, editModelPresetRequest, c),continuation);
    }

    /**
     * Only presetId is passed, after this repository.
     */
    public final Object deleteModelPreset(final String presetId, final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<Object>>> continuation){
        return safeApiCall(190,coroutineContext,c -> ModelsRepositoryCallsKt.deleteModelPresetCall(this, presetId, c),continuation);
    }

    public final Object getBlendModelPresets(final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<PresetBlendsEntity>>> continuation){
        // No input; the result is typed as PresetBlendsEntity.
        return safeApiCall(192,coroutineContext,c -> ModelsRepositoryCallsKt.getBlendModelPresetsCall(this, c),continuation);
    }
}
