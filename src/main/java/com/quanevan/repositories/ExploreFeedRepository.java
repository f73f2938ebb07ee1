package com.quanevan.repositories;

import com.quanevan.base.BaseRepository;
import belnovo.api.BelnoVoApi;
import kotlin.coroutines.Continuation;

import java.util.HashMap;
import kotlin.coroutines.CoroutineContext;

/**
 * Feed and search requests. Most take an untyped obj plus a query map, both passed to the task
 * unchanged and in that order.
 */
public final class ExploreFeedRepository extends BaseRepository {
    public final BelnoVoApi apiService;

    public ExploreFeedRepository(BelnoVoApi apiService_) {
        super();
        this.apiService = apiService_;
    }

    /**
     * obj is forwarded without any check or cast here, so any type the task accepts may be passed.
     */
    public final Object fetchExploreFeed(final java.lang.Object obj,final HashMap<String, Object> hashMap, final CoroutineContext coroutineContext, final Continuation continuation) {
        return safeApiCall(120, coroutineContext, new ExploreFeedRepository$fetchExploreFeed$2(this,obj,hashMap, null), continuation);
    }
    public final Object fetchFollowingCreations(final java.lang.Object obj,final HashMap<String, Object> hashMap, final CoroutineContext coroutineContext, final Continuation continuation) {
        return safeApiCall(143, coroutineContext, new ExploreFeedRepository$fetchFollowingCreations$2(this,obj,hashMap, null), continuation);
    }
    public final Object fetchTopCreations(final java.lang.Object obj,final HashMap<String, Object> hashMap, final CoroutineContext coroutineContext, final Continuation continuation) {
        return safeApiCall(121, coroutineContext, new ExploreFeedRepository$fetchTopCreations$2(this,obj,hashMap, null), continuation);
    }
    /**
     * Unlike fetchTopCreations, there is no obj: only the map reaches the task.
     */
    public final Object fetchUsersTopCreations(final HashMap<String, Object> hashMap, final CoroutineContext coroutineContext, final Continuation continuation) {
        return safeApiCall(121, coroutineContext, new ExploreFeedRepository$fetchUsersTopCreations$2(this,hashMap, null), continuation);
    }
    public final Object fetchHallOfFame(final java.lang.Object obj,final HashMap<String, Object> hashMap, final CoroutineContext coroutineContext, final Continuation continuation) {
        return safeApiCall(170, coroutineContext, new ExploreFeedRepository$fetchHallOfFame$2(this,obj,hashMap, null), continuation);
    }

    /**
     * Only str is sent. The task gets it after this repository.
     */
    public final Object fetchFeedForPromptId(final String str, final CoroutineContext coroutineContext,final Continuation continuation){
        return safeApiCall(226,coroutineContext,new ExploreFeedRepository$getPromptDetails$2(this,str,null),continuation);
    }

    /**
     * Takes only a map, no obj. The map is handed over as is.
     */
    public final Object searchCreations(final HashMap<String, Object> hashMap, final CoroutineContext coroutineContext, final Continuation continuation) {
        return safeApiCall(120, coroutineContext, new ExploreFeedRepository$searchCreations$2(this,hashMap, null), continuation);
    }
    public final Object searchFeedUsers(final HashMap<String, Object> hashMap, final CoroutineContext coroutineContext, final Continuation continuation) {
        return safeApiCall(121, coroutineContext, new ExploreFeedRepository$searchFeedUsers$2(this,hashMap, null), continuation);
    }
    public final Object getFeedForPublishedModels(final HashMap<String, Object> hashMap,final CoroutineContext coroutineContext, final Continuation continuation) {
        return safeApiCall(183, coroutineContext, new ExploreFeedRepository$getFeedForPublishedModels$2(this,hashMap,null), continuation);
    }
}
