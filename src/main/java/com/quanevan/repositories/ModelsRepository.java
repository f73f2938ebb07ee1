package com.quanevan.repositories;

import com.quanevan.base.BaseRepository;
import com.quanevan.db.BelnovoDb;
import com.quanevan.models.CreateModelPresetRequest;
import com.quanevan.models.EditModelPresetRequest;
import belnovo.api.BelnoVoApi;
import kotlin.coroutines.Continuation;

import java.util.HashSet;
import kotlin.coroutines.CoroutineContext;

/**
 * Model store and preset requests. Argument order into the tasks differs between methods, so check
 * each one before reordering parameters.
 */
public final class ModelsRepository extends BaseRepository {
    public final BelnoVoApi apiService;

    public ModelsRepository(BelnoVoApi apiService_, BelnovoDb appdb) {
        super();
        this.apiService = apiService_;

    }

    /**
     * The task takes the strings as str2, str, str3, with this repository last. The context sits
     * between str2 and str3 in the parameter list.
     */
    public final Object getModelStoreFrontWithQuery(final String str, final String str2, final CoroutineContext coroutineContext,final String str3,final Continuation continuation) {
        return safeApiCall(186, coroutineContext, new ModelsRepository$getModelStoreFrontWithQuery$2(str2,str,str3,this,null), continuation);
    }

    public final Object reportPublishedModel(final String str, final CoroutineContext coroutineContext,final Continuation continuation){
        return safeApiCall(187,coroutineContext,new ModelsRepository$reportPublishedModel$2(this,str,null),continuation);
    }

    /**
     * Because ids arrive in a HashSet, duplicates are already gone and order is not kept. For
     * example, adding "a", "b", "a" leaves two entries.
     */
    public final Object getModelDetails(final HashSet<String> hashSet,final CoroutineContext coroutineContext,final Continuation continuation){
        return safeApiCall(188,coroutineContext,new ModelsRepository$getModelDetails$2(hashSet,this,null),continuation);
    }

    public final Object createModelPreset(final CreateModelPresetRequest createModelPresetRequest, final CoroutineContext coroutineContext,final Continuation continuation){
        return safeApiCall(189,coroutineContext,new ModelsRepository$createModelPreset$2(this,createModelPresetRequest,null),continuation);
    }

    public final Object editModelPreset(final EditModelPresetRequest editModelPresetRequest,final CoroutineContext coroutineContext,final Continuation continuation){
        return safeApiCall(190,coroutineContext,new ModelsRepository$editModelPreset$2(this,editModelPresetRequest,null),continuation);
    }

    /**
     * Only str is passed, after this repository.
     */
    public final Object deleteModelPreset(final String str, final CoroutineContext coroutineContext, final Continuation continuation){
        return safeApiCall(190,coroutineContext,new ModelsRepository$deleteModelPreset$2(this,str,null),continuation);
    }

    public final Object getBlendModelPresets(final CoroutineContext coroutineContext, final Continuation continuation){
        return safeApiCall(192,coroutineContext,new ModelsRepository$getBlendModelPresets$2(this,null),continuation);
    }
}
