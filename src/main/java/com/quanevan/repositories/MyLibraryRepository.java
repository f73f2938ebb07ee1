/*
 * Covers library requests: listing uploads, uploading an image, deleting images and setting
 * creation captions. Each is handed to safeApiCall as a lambda around one helper in
 * MyLibraryRepositoryCallsKt. That helper gets this repository first, the request data next and
 * the continuation c last. Each method returns whatever safeApiCall returns.
 */
package com.quanevan.repositories;

import com.quanevan.base.BaseRepository;
import com.quanevan.base.BaseApiResponse;
import com.quanevan.base.ResultWrapper;
import com.quanevan.models.UploadedImagesResponse;
import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.db.BelnovoDb;
import com.quanevan.models.CreationsCaptionsRequest;
import com.quanevan.networking.DeleteRepoImagesRequest;
import okhttp3.MultipartBody;
import belnovo.api.BelnoVoApi;
import kotlin.coroutines.Continuation;

import java.util.HashMap;
import kotlin.coroutines.CoroutineContext;

public final class MyLibraryRepository extends BaseRepository {
    public final BelnoVoApi apiService;

    public MyLibraryRepository(BelnoVoApi apiService_, BelnovoDb appdb) {
        super();
        this.apiService = apiService_;

    }

    public final Object getMyUploads(final HashMap<String, ?> hashMap,final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<UploadedImagesResponse>>> continuation) {
        // The query map is passed as the caller's own object, with no copy.
        return safeApiCall(144, coroutineContext, c -> MyLibraryRepositoryCallsKt.getMyUploadsCall(this, (HashMap) hashMap, c), continuation);
    }
    public final Object uploadImage(final HashMap hashMap, final MultipartBody.Part part, final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<ImageEntity>>> continuation) {
        // The helper takes the multipart part before the map, the reverse of this method's
        // parameter order. hashMap is a raw HashMap here, so its key and value types are not
        // checked when compiling.
        return safeApiCall(145, coroutineContext, c -> MyLibraryRepositoryCallsKt.uploadImageCall(this, part, (HashMap) hashMap, c), continuation);
    }

    public final Object deleteLibraryImages(final DeleteRepoImagesRequest deleteRepoImagesRequest, final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<Object>>> continuation) {
        // The delete request is forwarded as is; the result is an untyped Object.
        return safeApiCall(146, coroutineContext, c -> MyLibraryRepositoryCallsKt.deleteLibraryImagesCall(this, deleteRepoImagesRequest, c), continuation);
    }

    public final Object addEditCreationsCaption(final CreationsCaptionsRequest creationsCaptionsRequest, final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<Object>>> continuation){
        // Body-only call under tag 212, used both to add a caption and to edit one.
        return safeApiCall(212,coroutineContext,c -> MyLibraryRepositoryCallsKt.addEditCreationsCaptionCall(this, creationsCaptionsRequest, c),continuation);
    }
}
