package com.quanevan.repositories;

import com.quanevan.base.BaseRepository;
import com.quanevan.db.BelnovoDb;
import com.quanevan.models.comments.PostCommentRequest;
import belnovo.api.BelnoVoApi;
import kotlin.coroutines.Continuation;

import java.util.HashMap;
import kotlin.coroutines.CoroutineContext;

/**
 * Comment requests. Each forwards its arguments to the task unchanged, in parameter order, after
 * this repository.
 */
public final class CommentsRepository extends BaseRepository {
    public final BelnoVoApi apiService;

    public CommentsRepository(BelnoVoApi apiService_, BelnovoDb appdb) {
        super();
        this.apiService = apiService_;

    }

    /**
     * str and the query map both reach the task. The map is not copied, so later changes by the
     * caller are visible to it.
     */
    public final Object fetchAllComments(final String str, final HashMap<String, Object> hashMap, final CoroutineContext coroutineContext,final Continuation continuation){
        return safeApiCall(131, coroutineContext, new CommentsRepo$fetchAllComments$2(this,str,hashMap,null), continuation);
    }

    public final Object postComments(final String str, final PostCommentRequest postCommentRequest, final CoroutineContext coroutineContext, final Continuation continuation){
        return safeApiCall(131, coroutineContext, new CommentsRepo$postComments$2(this,str,postCommentRequest,null), continuation);
    }

    public final Object getCommentsLikes(final String str, final HashMap<String, Object> hashMap, final CoroutineContext coroutineContext,final Continuation continuation){
        return safeApiCall(165, coroutineContext, new CommentsRepo$getCommentsLikes$2(this,str,hashMap,null), continuation);
    }

    /**
     * Only str is sent. A repeated call builds a fresh task each time, and nothing here prevents a
     * duplicate request.
     */
    public final Object likeComment(final String str, final CoroutineContext coroutineContext,final Continuation continuation){
        return safeApiCall(164, coroutineContext, new CommentsRepo$likeComment$2(this,str, null), continuation);
    }

    public final Object deleteComments(final String str, final CoroutineContext coroutineContext,final Continuation continuation){
        return safeApiCall(163, coroutineContext, new CommentsRepo$deleteComments$2(this,str,null), continuation);
    }

    public final Object reportComment(final String str, final CoroutineContext coroutineContext,final Continuation continuation){
        return safeApiCall(131, coroutineContext, new CommentsRepo$reportComment$2(this,str,null), continuation);
    }
}
