package com.quanevan.repositories;

import com.quanevan.base.BaseRepository;
import com.quanevan.base.BaseApiResponse;
import com.quanevan.base.ResultWrapper;
import com.quanevan.models.LikesResponse;
import com.quanevan.models.comments.CommentsEntity;
import com.quanevan.models.comments.CommentsResponse;
import com.quanevan.models.comments.PostCommentLike;
import com.quanevan.db.BelnovoDb;
import com.quanevan.models.comments.PostCommentRequest;
import belnovo.api.BelnoVoApi;
import kotlin.coroutines.Continuation;

import java.util.HashMap;
import kotlin.coroutines.CoroutineContext;

/**
 * Comment requests. Each forwards its arguments unchanged, in parameter order, to the matching
 * CommentsRepo call on the same apiService.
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
    public final Object fetchAllComments(final String str, final HashMap<String, ?> hashMap, final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<CommentsResponse>>> continuation){
        return safeApiCall(131, coroutineContext, c -> new CommentsRepo(apiService).fetchAllComments(str, (HashMap) hashMap, c), continuation);
    }

    public final Object postComments(final String str, final PostCommentRequest postCommentRequest, final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<CommentsEntity>>> continuation){
        return safeApiCall(131, coroutineContext, c -> new CommentsRepo(apiService).postComments(str, postCommentRequest, c), continuation);
    }

    public final Object getCommentsLikes(final String str, final HashMap<String, ?> hashMap, final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<LikesResponse>>> continuation){
        return safeApiCall(165, coroutineContext, c -> new CommentsRepo(apiService).getCommentsLikes(str, (HashMap) hashMap, c), continuation);
    }

    /**
     * Only str is sent. A repeated call builds a fresh task each time, and nothing here prevents a
     * duplicate request.
     */
    public final Object likeComment(final String str, final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<PostCommentLike>>> continuation){
        return safeApiCall(164, coroutineContext, c -> new CommentsRepo(apiService).likeComment(str, c), continuation);
    }

    public final Object deleteComments(final String str, final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<Object>>> continuation){
        return safeApiCall(163, coroutineContext, c -> new CommentsRepo(apiService).deleteComments(str, c), continuation);
    }

    public final Object reportComment(final String str, final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<Object>>> continuation){
        return safeApiCall(131, coroutineContext, c -> new CommentsRepo(apiService).reportComment(str, c), continuation);
    }
}
