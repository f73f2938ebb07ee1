package com.quanevan.repositories;

import com.quanevan.base.BaseRepository;
import com.quanevan.db.BelnovoDb;
import com.quanevan.models.AppEvents;
import belnovo.api.BelnoVoApi;
import kotlin.coroutines.Continuation;

import java.util.HashMap;
import kotlin.coroutines.CoroutineContext;

/**
 * The same pattern as the other repositories: one safeApiCall per request, with the tag, context
 * and continuation passed through unchanged.
 */
public final class AppEventRepository extends BaseRepository {
    public final BelnoVoApi apiService;


    public AppEventRepository(BelnoVoApi apiService_, BelnovoDb appdb) {
        super();
        this.apiService = apiService_;

    }

    public AppEventRepository(BelnoVoApi apiService_) {
        super();
        this.apiService = apiService_;
    }

    public Object addAppEvents(final AppEvents appEvents, final CoroutineContext coroutineContext,final Continuation continuation) {
        return safeApiCall(152, coroutineContext, new AppApiEventRepository$addAppEvents$2(this,appEvents, null), continuation);
    }

    /**
     * The map goes to the task unchanged, so its keys and values are the caller's to get right.
     */
    public Object searchPublishedModels(final HashMap<String, Object> hashMap, final CoroutineContext coroutineContext,final Continuation continuation) {
        return safeApiCall(184, coroutineContext, new SearchFragmentRepo$searchPublishedModels$2(this, hashMap, null), continuation);
    }
}
