/*
 * Each method defers one feed or search helper until safeApiCall runs it, capturing its inputs and
 * this repository in a lambda. The helper receives the repository first, then the cursor when the
 * method has one, then the map cast to raw HashMap, and then the continuation c. Nothing is copied
 * along the way, so the helper reads the caller's own map object. Each method returns whatever
 * safeApiCall returns.
 */
package com.quanevan.repositories;

import com.quanevan.base.BaseRepository;
import com.quanevan.base.BaseApiResponse;
import com.quanevan.base.ResultWrapper;
import com.quanevan.models.TopUsersResponse;
import com.quanevan.models.customModel.UserProfilePublishedModelsResponse;
import com.quanevan.models.feed.FeedResponse;
import com.quanevan.models.prompt.PromptEntity;
import belnovo.api.BelnoVoApi;
import kotlin.coroutines.Continuation;

import java.util.HashMap;
import kotlin.coroutines.CoroutineContext;

/**
 * Feed and search requests. Most take an untyped cursor plus a query map, both passed to the task
 * unchanged and in that order.
 */
public final class ExploreFeedRepository extends BaseRepository {
    /**
     * Final and set once in the constructor. The helpers reach the API through it.
     */
    public final BelnoVoApi apiService;

    public ExploreFeedRepository(BelnoVoApi apiService_) {
        super();
        this.apiService = apiService_;
    }

    /**
     * cursor is forwarded without any check or cast here, so any type the task accepts may be passed.
     */
    public final Object fetchExploreFeed(final java.lang.Object cursor,final HashMap<String, ?> hashMap, final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<FeedResponse>>> continuation) {
        // The raw HashMap cast only drops the wildcard so the map fits the helper's parameter; the
        // object stays the same.
        return safeApiCall(120, coroutineContext, c -> FetchExploreFeedKt.fetchExploreFeed(this, cursor, (HashMap) hashMap, c), continuation);
    }
    public final Object fetchFollowingCreations(final java.lang.Object cursor,final HashMap<String, ?> hashMap, final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<FeedResponse>>> continuation) {
        // Same shape as fetchExploreFeed, with its own helper and tag 143.
        return safeApiCall(143, coroutineContext, c -> FetchFollowingCreationsKt.fetchFollowingCreations(this, cursor, (HashMap) hashMap, c), continuation);
    }
    public final Object fetchTopCreations(final java.lang.Object cursor,final HashMap<String, ?> hashMap, final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<FeedResponse>>> continuation) {
        // Tag 121 is also used by fetchUsersTopCreations and searchFeedUsers, so the tag does not
        // tell these three apart.
        return safeApiCall(121, coroutineContext, c -> FetchTopCreationsKt.fetchTopCreations(this, cursor, (HashMap) hashMap, c), continuation);
    }
    /**
     * Unlike fetchTopCreations, there is no cursor: only the map reaches the task.
     */
    public final Object fetchUsersTopCreations(final HashMap<String, ?> hashMap, final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<TopUsersResponse>>> continuation) {
        return safeApiCall(121, coroutineContext, c -> FetchUsersTopCreationsKt.fetchUsersTopCreations(this, (HashMap) hashMap, c), continuation);
    }
    public final Object fetchHallOfFame(final java.lang.Object cursor,final HashMap<String, ?> hashMap, final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<FeedResponse>>> continuation) {
        // Cursor-paged like the other feed calls, under tag 170.
        return safeApiCall(170, coroutineContext, c -> FetchHallOfFameKt.fetchHallOfFame(this, cursor, (HashMap) hashMap, c), continuation);
    }

    /**
     * Only promptId is sent. The task gets it after this repository.
     */
    public final Object fetchFeedForPromptId(final String promptId, final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<PromptEntity>>> continuation){
        // The helper run here is getPromptDetails, and the result is a single PromptEntity rather
        // than a FeedResponse.
        return safeApiCall(226,coroutineContext,c -> GetPromptDetailsKt.getPromptDetails(this, promptId, c),continuation);
    }

    /**
     * Takes only a map, no cursor. The map is handed over as is.
     */
    public final Object searchCreations(final HashMap<String, ?> hashMap, final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<FeedResponse>>> continuation) {
        return safeApiCall(120, coroutineContext, c -> SearchCreationsKt.searchCreations(this, (HashMap) hashMap, c), continuation);
    }
    public final Object searchFeedUsers(final HashMap<String, ?> hashMap, final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<TopUsersResponse>>> continuation) {
        // Returns TopUsersResponse, the same type as fetchUsersTopCreations, from a map-only
        // query.
        return safeApiCall(121, coroutineContext, c -> SearchFeedUsersKt.searchFeedUsers(this, (HashMap) hashMap, c), continuation);
    }
    public final Object getFeedForPublishedModels(final HashMap<String, ?> hashMap,final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<UserProfilePublishedModelsResponse>>> continuation) {
        // Map-only query under tag 183. The result is UserProfilePublishedModelsResponse.
        return safeApiCall(183, coroutineContext, c -> GetFeedForPublishedModelsKt.getFeedForPublishedModels(this, (HashMap) hashMap, c), continuation);
    }
}
