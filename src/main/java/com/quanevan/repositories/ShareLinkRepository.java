package com.quanevan.repositories;

import com.quanevan.base.BaseRepository;
import com.quanevan.base.BaseApiResponse;
import com.quanevan.base.ResultWrapper;
import com.quanevan.models.share.PublishLink;
import belnovo.api.BelnoVoApi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Link publishing: making a creation's share link, and taking it down again.
 */
public final class ShareLinkRepository extends BaseRepository {
    public final BelnoVoApi apiService;

    public ShareLinkRepository(BelnoVoApi apiService_) {
        super();
        this.apiService = apiService_;

    }

    /**
     * creationId is the only input forwarded to the task.
     */
    public final Object publishLink(final String creationId, final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<PublishLink>>> continuation) {
        return safeApiCall(116,coroutineContext,c -> new ShareLinkRepo(apiService).publishLink(creationId, (Continuation) c),continuation);
    }

    // Only the second id is passed on to the request.
    public final Object unPublishLink(final String promptId, final String creationId, final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<PublishLink>>> continuation) {
        return safeApiCall(117,coroutineContext,c -> new ShareLinkRepo(apiService).unPublishLink(creationId, (Continuation) c),continuation);
    }
}
