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
     * postId and the query map both reach the task. The map is not copied, so later changes by the
     * caller are visible to it.
     */
    public final Object fetchAllComments(final String postId, final HashMap<String, ?> hashMap, final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<CommentsResponse>>> continuation){
        return safeApiCall(131, coroutineContext, c -> new CommentsRepo(apiService).fetchAllComments(postId, (HashMap) hashMap, c), continuation);
    }

    public final Object postComments(final String postId, final PostCommentRequest postCommentRequest, final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<CommentsEntity>>> continuation){
        return safeApiCall(131, coroutineContext, c -> new CommentsRepo(apiService).postComments(postId, postCommentRequest, c), continuation);
    }

    public final Object getCommentsLikes(final String commentId, final HashMap<String, ?> hashMap, final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<LikesResponse>>> continuation){
        return safeApiCall(165, coroutineContext, c -> new CommentsRepo(apiService).getCommentsLikes(commentId, (HashMap) hashMap, c), continuation);
    }

    /**
     * Only commentId is sent. A repeated call builds a fresh task each time, and nothing here prevents a
     * duplicate request.
     */
    public final Object likeComment(final String commentId, final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<PostCommentLike>>> continuation){
        return safeApiCall(164, coroutineContext, c -> new CommentsRepo(apiService).likeComment(commentId, c), continuation);
    }

    public final Object deleteComments(final String commentId, final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<Object>>> continuation){
        return safeApiCall(163, coroutineContext, c -> new CommentsRepo(apiService).deleteComments(commentId, c), continuation);
    }

    public final Object reportComment(final String commentId, final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<Object>>> continuation){
        return safeApiCall(131, coroutineContext, c -> new CommentsRepo(apiService).reportComment(commentId, c), continuation);
    }
}
