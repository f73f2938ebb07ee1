package com.quanevan.repositories;

import com.quanevan.base.BaseRepository;
import com.quanevan.db.BelnovoDb;
import com.quanevan.models.DeleteNotificationRequest;
import belnovo.api.BelnoVoApi;
import kotlin.coroutines.Continuation;

import java.util.HashMap;
import kotlin.coroutines.CoroutineContext;

/**
 * Each method hands one request task to safeApiCall with an integer tag, the caller's context and
 * continuation. Each task gets this repository so it can reach apiService. The trailing null
 * stands in the task's own continuation slot.
 */
public final class AnnouncementNotificationRepository extends BaseRepository {
    public final BelnoVoApi apiService;

    public AnnouncementNotificationRepository(BelnoVoApi apiService,BelnovoDb appDb) {
        super();
        this.apiService = apiService;
    }

    public AnnouncementNotificationRepository(BelnoVoApi apiService) {
        super();
        this.apiService = apiService;
    }

    public Object fetchLandingPageAssets(CoroutineContext coroutineContext, Continuation continuation) {
        return safeApiCall(113, coroutineContext, new AnnouncementRepository$fetchLandingPageAssets$2(this, null), continuation);
    }
    public Object fetchAnnouncements(CoroutineContext coroutineContext, Continuation continuation) {
        return safeApiCall(104, coroutineContext, new AnnouncementRepository$fetchAnnouncements$2(this, null), continuation);
    }
    public Object checkCustomModelRedemption(CoroutineContext coroutineContext, Continuation continuation) {
        return safeApiCall(218, coroutineContext, new AnnouncementRepository$checkForCustomModelRedemption$2(this, null), continuation);
    }

    public Object fetchExploreFeed(CoroutineContext coroutineContext, Continuation continuation) {
        return safeApiCall(123, coroutineContext, new AnnouncementRepository$fetchExploreFeed$2(this, null), continuation);
    }
    /**
     * The query map is passed to the task as is, with no copy made here.
     */
    public Object getNotificationList(final HashMap<String, Object> hashMap, final CoroutineContext coroutineContext, final Continuation continuation) {
        return safeApiCall(128, coroutineContext, new NotificationListRepo$getNotificationList$2(this, hashMap, null), continuation);
    }


    /**
     * The task takes the id before the repository, the reverse of the other tasks here. Keep that
     * order if either side changes.
     */
    public Object setNotificationSeen(final String str, final CoroutineContext coroutineContext, final Continuation continuation) {
        return safeApiCall(128, coroutineContext, new NotificationListRepo$setNotificationSeen$2(str,this, null), continuation);
    }

    public Object deleteNotification(final DeleteNotificationRequest deleteNotificationRequest, final CoroutineContext coroutineContext, final Continuation continuation) {
        return safeApiCall(177, coroutineContext, new NotificationListRepo$deleteNotification$2(this, deleteNotificationRequest, null), continuation);
    }
}
