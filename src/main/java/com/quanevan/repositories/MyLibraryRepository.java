package com.quanevan.repositories;

import com.quanevan.base.BaseRepository;
import com.quanevan.db.BelnovoDb;
import com.quanevan.models.CreationsCaptionsRequest;
import com.quanevan.networking.DeleteRepoImagesRequest;
import okhttp3.MultipartBody;
import belnovo.api.BelnoVoApi;
import kotlin.coroutines.Continuation;

import java.util.HashMap;
import kotlin.coroutines.CoroutineContext;

/**
 * Library requests. Each forwards its inputs to a task together with this repository.
 */
public final class MyLibraryRepository extends BaseRepository {
    public final BelnoVoApi apiService;

    public MyLibraryRepository(BelnoVoApi apiService_, BelnovoDb appdb) {
        super();
        this.apiService = apiService_;

    }

    public final Object getMyUploads(final HashMap<String, Object> hashMap,final CoroutineContext coroutineContext,final Continuation continuation) {
        return safeApiCall(144, coroutineContext, new MyLibraryRepository$getMyUploads$2(this, hashMap, null), continuation);
    }
    /**
     * The parameter order is map then part, but the task takes part first. The raw HashMap type
     * means key and value types are not checked at compile time.
     */
    public final Object uploadImage(final HashMap hashMap, final MultipartBody.Part part, final CoroutineContext coroutineContext, final Continuation continuation) {
        return safeApiCall(145, coroutineContext, new MyLibraryRepository$uploadImage$2(this, part, hashMap, null), continuation);
    }

    /**
     * The request object is forwarded unchanged.
     */
    public final Object deleteLibraryImages(final DeleteRepoImagesRequest deleteRepoImagesRequest, final CoroutineContext coroutineContext, final Continuation continuation) {
        return safeApiCall(146, coroutineContext, new MyLibraryRepository$deleteLibraryImages$2(this, deleteRepoImagesRequest, null), continuation);
    }

    public final Object addEditCreationsCaption(final CreationsCaptionsRequest creationsCaptionsRequest, final CoroutineContext coroutineContext,final Continuation continuation){
        return safeApiCall(212,coroutineContext,new MyLibraryRepository$addEditCreationsCaption$2(this,creationsCaptionsRequest,null),continuation);
    }
}
