package com.quanevan.repositories;

import com.quanevan.base.BaseRepository;
import belnovo.api.BelnoVoApi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Link publishing. In both methods the continuation precedes the context in the parameter list,
 * and callers must follow that order.
 */
public final class ShareLinkRepository extends BaseRepository {
    public final BelnoVoApi apiService;

    public ShareLinkRepository(BelnoVoApi apiService_) {
        super();
        this.apiService = apiService_;

    }

    /**
     * str is the only input forwarded to the task.
     */
    public final Object publishLink(final String str, final Continuation continuation, final CoroutineContext coroutineContext) {
        return safeApiCall(116,coroutineContext,new ShareLinkRepo$publishLink$2(this,str,null),continuation);
    }

    // Only the second id is passed on to the request.
    public final Object unPublishLink(final String str, final String str2, final Continuation continuation, final CoroutineContext coroutineContext) {
        return safeApiCall(117,coroutineContext,new ShareLinkRepo$unPublishLink$2(this,str2,null),continuation);
    }
}
