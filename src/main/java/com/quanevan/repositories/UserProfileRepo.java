package com.quanevan.repositories;

import com.quanevan.base.BaseRepository;
import com.quanevan.db.BelnovoDb;
import com.quanevan.models.xpQuests.InventoryRequest;
import com.quanevan.models.xpQuests.XpReedemRewardsRequest;
import com.quanevan.networking.EmailNotificationSettingsRequest;
import com.quanevan.networking.NotificationSettingsRequest;

import belnovo.api.BelnoVoApi;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

/**
 * Every public method hands its request block to safeApiCall along with a numeric first argument,
 * the caller's coroutine context and the continuation. No method here calls apiService directly.
 */
public final class UserProfileRepo extends BaseRepository {
    public final BelnoVoApi apiService;

    /**
     * Both arguments must be non-null; the check throws before anything is assigned.
     */
    public UserProfileRepo(BelnoVoApi apiService, BelnovoDb appDb) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(appDb, "appDb");
        this.apiService = apiService;
    }

    /**
     * The Continuation parameter makes these suspending calls. The returned Object is either the
     * result or a suspension marker, so callers must go through the coroutine machinery instead of
     * reading it directly.
     */
    public final Object getUserProfile(String str, HashMap<String, Object> hashMap, CoroutineContext coroutineContext, Continuation continuation) {
        return safeApiCall(125, coroutineContext, new UserProfileRepo$getUserProfile$2(this, str, hashMap, null), continuation);
    }

    /**
     * Uses the same first safeApiCall argument, 127, as updateEmailNotificationPrefs. The two
     * matching fetches use different ones, 126 and 178.
     */
    public final Object updateNotificationPrefs(NotificationSettingsRequest notificationSettingsRequest, CoroutineContext coroutineContext, Continuation continuation) {
        return safeApiCall(127, coroutineContext, new UserProfileRepo$updateNotificationPrefs$2(this, notificationSettingsRequest, null), continuation);
    }

    public final Object fetchNotificationPrefs(CoroutineContext coroutineContext, Continuation continuation) {
        return safeApiCall(126, coroutineContext, new UserProfileRepo$fetchNotificationPrefs$2(this, null), continuation);
    }

    public final Object updateEmailNotificationPrefs(EmailNotificationSettingsRequest emailNotificationSettingsRequest, CoroutineContext coroutineContext, Continuation continuation) {
        return safeApiCall(127, coroutineContext, new UserProfileRepo$updateEmailNotificationPrefs$2(this, emailNotificationSettingsRequest, null), continuation);
    }

    public final Object fetchEmailNotificationPrefs(CoroutineContext coroutineContext, Continuation continuation) {
        return safeApiCall(178, coroutineContext, new UserProfileRepo$fetchEmailNotificationPrefs$2(this, null), continuation);
    }

    public final Object followUser(String str, CoroutineContext coroutineContext, Continuation continuation) {
        return safeApiCall(139, coroutineContext, new UserProfileRepo$followUser$2(this, str, null), continuation);
    }

    public final Object unfollowUser(String str, CoroutineContext coroutineContext, Continuation continuation) {
        return safeApiCall(140, coroutineContext, new UserProfileRepo$unfollowUser$2(this, str, null), continuation);
    }

    public final Object getAllFollowers(String str, HashMap<String, Object> hashMap, CoroutineContext coroutineContext, Continuation continuation) {
        return safeApiCall(141, coroutineContext, new UserProfileRepo$getAllFollowers$2(this, str, hashMap, null), continuation);
    }

    public final Object getAllFollowing(String str, HashMap<String, Object> hashMap, CoroutineContext coroutineContext, Continuation continuation) {
        return safeApiCall(142, coroutineContext, new UserProfileRepo$getAllFollowing$2(this, str, hashMap, null), continuation);
    }

    public final Object getAllFavModel(CoroutineContext coroutineContext, Continuation continuation) {
        return safeApiCall(179, coroutineContext, new UserProfileRepo$getAllFavModel$2(this, null), continuation);
    }

    public final Object getPublishedModel(String str, HashMap<String, Object> hashMap, CoroutineContext coroutineContext, Continuation continuation) {
        return safeApiCall(182, coroutineContext, new UserProfileRepo$getPublishedModel$2(this, str, hashMap, null), continuation);
    }

    /**
     * The flag z goes into the request block ahead of the repository reference. This call shares
     * 179 with getAllFavModel.
     */
    public final Object makeModelFavUNfav(String str, boolean z, CoroutineContext coroutineContext, Continuation continuation) {
        return safeApiCall(179, coroutineContext, new UserProfileRepo$makeModelFavUNfav$2(z, this, str, null), continuation);
    }

    /**
     * Unlike most methods here, this takes the Continuation before the CoroutineContext, and
     * callers must pass them in that order.
     */
    public final Object unPublishLink(String str, String str2, Continuation continuation, CoroutineContext coroutineContext) {
        return safeApiCall(117, coroutineContext, new UserProfileRepo$unPublishLink$2(this, str2, null), continuation);
    }

    /**
     * Also takes the Continuation first. The strings reach the request block in reversed order,
     * str2 then str.
     */
    public final Object changeUserBlockStatus(String str, String str2, Continuation continuation, CoroutineContext coroutineContext) {
        return safeApiCall(194, coroutineContext, new UserProfileRepo$changeUserBlockStatus$2(this, str2, str, null), continuation);
    }

    public final Object getBlockedUserList(CoroutineContext coroutineContext, Continuation continuation) {
        return safeApiCall(193, coroutineContext, new UserProfileRepo$getBlockedUserList$2(this, null), continuation);
    }

    public final Object reportUser(String str, CoroutineContext coroutineContext, Continuation continuation) {
        return safeApiCall(195, coroutineContext, new UserProfileRepo$reportUser$2(this, str, null), continuation);
    }

    public final Object getXpQuests(CoroutineContext coroutineContext, Continuation continuation) {
        return safeApiCall(214, coroutineContext, new UserProfileRepo$getXpQuests$2(this, null), continuation);
    }

    public final Object getAvailableRewards(CoroutineContext coroutineContext, Continuation continuation) {
        return safeApiCall(227, coroutineContext, new UserProfileRepo$getAvailableRewards$2(this, null), continuation);
    }

    public final Object redeemRewards(XpReedemRewardsRequest xpReedemRewardsRequest, CoroutineContext coroutineContext, Continuation continuation) {
        return safeApiCall(228, coroutineContext, new UserProfileRepo$redeemRewards$2(this, xpReedemRewardsRequest, null), continuation);
    }

    public final Object getInventoryItems(String str, CoroutineContext coroutineContext, Continuation continuation) {
        return safeApiCall(229, coroutineContext, new UserProfileRepo$getInventoryItems$2(this, str, null), continuation);
    }

    public final Object activateInventory(InventoryRequest inventoryRequest, CoroutineContext coroutineContext, Continuation continuation) {
        return safeApiCall(230, coroutineContext, new UserProfileRepo$activateInventory$2(this, inventoryRequest, null), continuation);
    }

    public final Object fetchLeaderBoardRanking(CoroutineContext coroutineContext, Continuation continuation) {
        return safeApiCall(215, coroutineContext, new UserProfileRepo$fetchLeaderBoardRanking$2(this, null), continuation);
    }

    /**
     * Shares 215 with fetchLeaderBoardRanking; this variant also passes the page string str.
     */
    public final Object fetchLeaderBoardRankingPages(String str, CoroutineContext coroutineContext, Continuation continuation) {
        return safeApiCall(215, coroutineContext, new UserProfileRepo$fetchLeaderBoardRankingPages$2(this, str, null), continuation);
    }
}
