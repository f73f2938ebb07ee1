/*
 * Defers landing-page, announcement, feed and notification requests until safeApiCall runs them.
 * Each method builds a lambda that, once safeApiCall invokes it with a continuation c, calls a
 * single task and passes c along. The method itself returns whatever safeApiCall returns, and the
 * continuation's generic type fixes the result type the caller expects. apiService is the only
 * field and is written once by either constructor, so every task here works against the same API
 * client.
 */
package com.quanevan.repositories;

import com.quanevan.base.BaseRepository;
import com.quanevan.base.BaseApiResponse;
import com.quanevan.base.ResultWrapper;
import com.quanevan.models.Announcements;
import com.quanevan.models.CustomModelRedemptionResponse;
import com.quanevan.models.LandingPageAssets;
import com.quanevan.models.feed.FeedResponse;
import com.quanevan.models.notificationList.NotificationListResponse;
import com.quanevan.db.BelnovoDb;
import com.quanevan.models.DeleteNotificationRequest;
import belnovo.api.BelnoVoApi;
import kotlin.coroutines.Continuation;

import java.util.HashMap;
import kotlin.coroutines.CoroutineContext;

/**
 * Each method hands one request task to safeApiCall with an integer tag, the caller's context and
 * continuation. Each task reaches apiService through this repository, or through a
 * NotificationListRepo built on the same apiService.
 */
public final class AnnouncementNotificationRepository extends BaseRepository {
    /**
     * Final, so each task reads the client given at construction and the client cannot be swapped
     * later; the helper tasks reach it through the repository passed to them.
     */
    public final BelnoVoApi apiService;

    public AnnouncementNotificationRepository(BelnoVoApi apiService,BelnovoDb appDb) {
        super();
        this.apiService = apiService;
    }

    public AnnouncementNotificationRepository(BelnoVoApi apiService) {
        super();
        this.apiService = apiService;
    }

    public Object fetchLandingPageAssets(CoroutineContext coroutineContext, Continuation<? super ResultWrapper<BaseApiResponse<LandingPageAssets>>> continuation) {
        // Takes no request input. The helper gets only this repository, from which it can reach
        // apiService, and the continuation c that safeApiCall supplies when it runs the task.
        return safeApiCall(113, coroutineContext, c -> FetchLandingPageAssetsBodyKt.fetchLandingPageAssetsBody(this, c), continuation);
    }
    public Object fetchAnnouncements(CoroutineContext coroutineContext, Continuation<? super ResultWrapper<BaseApiResponse<Announcements>>> continuation) {
        return safeApiCall(104, coroutineContext, c -> FetchAnnouncementsBodyKt.fetchAnnouncementsBody(this, c), continuation);
    }
    public Object checkCustomModelRedemption(CoroutineContext coroutineContext, Continuation<? super ResultWrapper<BaseApiResponse<CustomModelRedemptionResponse>>> continuation) {
        return safeApiCall(218, coroutineContext, c -> CheckCustomModelRedemptionBodyKt.checkCustomModelRedemptionBody(this, c), continuation);
    }

    public Object fetchExploreFeed(CoroutineContext coroutineContext, Continuation<? super ResultWrapper<BaseApiResponse<FeedResponse>>> continuation) {
        // Unlike ExploreFeedRepository's fetchExploreFeed, this version takes no cursor or query
        // map. Only the repository and c reach its helper.
        return safeApiCall(123, coroutineContext, c -> FetchExploreFeedBodyKt.fetchExploreFeedBody(this, c), continuation);
    }
    public Object getNotificationList(final HashMap<String, ?> hashMap, final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<NotificationListResponse>>> continuation) {
        // The NotificationListRepo is created inside the lambda, so none exists until safeApiCall
        // runs the task, and a fresh one is built on each run. The raw casts only loosen generics
        // to fit the call: the caller's own map and continuation objects are passed, not copies.
        return safeApiCall(128, coroutineContext, c -> new NotificationListRepo(apiService).getNotificationList((HashMap) hashMap, (Continuation) c), continuation);
    }


    /**
     * Only the id is sent; it goes to NotificationListRepo as the notification to mark seen.
     */
    public Object setNotificationSeen(final String notificationId, final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<Void>>> continuation) {
        return safeApiCall(128, coroutineContext, c -> new NotificationListRepo(apiService).setNotificationSeen(notificationId, (Continuation) c), continuation);
    }

    public Object deleteNotification(final DeleteNotificationRequest deleteNotificationRequest, final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<Object>>> continuation) {
        // The request object is captured by reference, so any change the caller makes to it before
        // the task runs would be seen by the delete call.
        return safeApiCall(177, coroutineContext, c -> new NotificationListRepo(apiService).deleteNotification(deleteNotificationRequest, (Continuation) c), continuation);
    }
}
