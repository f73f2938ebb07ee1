/*
 * Sends app events and searches published models, each through safeApiCall. addAppEvents passes
 * this repository and the events to a helper task. searchPublishedModels builds a new
 * SearchFragmentRepo over the same apiService each time its task runs. Both methods return
 * whatever safeApiCall returns.
 */
package com.quanevan.repositories;

import com.quanevan.base.BaseRepository;
import com.quanevan.base.BaseApiResponse;
import com.quanevan.base.ResultWrapper;
import com.quanevan.models.customModel.UserProfilePublishedModelsResponse;
import com.quanevan.db.BelnovoDb;
import com.quanevan.models.AppEvents;
import belnovo.api.BelnoVoApi;
import kotlin.coroutines.Continuation;

import java.util.HashMap;
import kotlin.coroutines.CoroutineContext;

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

    public Object addAppEvents(final AppEvents appEvents, final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<Object>>> continuation) {
        return safeApiCall(152, coroutineContext, c -> AddAppEventsKt.addAppEventsBody(this, appEvents, c), continuation);
    }

    public Object searchPublishedModels(final HashMap<String, ?> hashMap, final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<UserProfilePublishedModelsResponse>>> continuation) {
        // The raw HashMap cast hands over the caller's map itself, with no copy. The search
        // therefore sees the map's entries as they are when the task runs.
        return safeApiCall(184, coroutineContext, c -> new SearchFragmentRepo(apiService).searchPublishedModels((HashMap) hashMap, (Continuation) c), continuation);
    }
}
