/*
 * Wraps every user-profile, notification-preference, follow, favorite, blocking, reward, inventory
 * and leaderboard request in the inherited safeApiCall, so each public method has the same shape.
 * It passes an integer, the caller's CoroutineContext, a lambda that runs a helper with this
 * repository and the continuation it is given, and the caller's own continuation. Results are
 * typed as ResultWrapper<BaseApiResponse<T>>, with T the payload of that request. The class holds
 * no mutable state beyond the API client, so nothing here constrains the order of calls.
 */
package com.quanevan.repositories;

import com.quanevan.base.BaseRepository;
import com.quanevan.base.BaseApiResponse;
import com.quanevan.base.ResultWrapper;
import com.quanevan.models.BlockedUsersModelResponse;
import com.quanevan.models.EmailNotificationResponse;
import com.quanevan.models.FavoriteModelResponse;
import com.quanevan.models.FollowResponse;
import com.quanevan.models.FollowResponseForXp;
import com.quanevan.models.NotificationResponse;
import com.quanevan.models.customModel.UserProfilePublishedModelsResponse;
import com.quanevan.models.leaderboard.LeaderBoardProfile;
import com.quanevan.models.share.PublishLink;
import com.quanevan.models.userprofile.UserProfileResponse;
import com.quanevan.models.xpQuests.AvailableRewardsResponse;
import com.quanevan.models.xpQuests.InventoryItems;
import com.quanevan.models.xpQuests.RedeemedInventoryItems;
import com.quanevan.models.xpQuests.XpQuestsPendingResponse;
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

public final class UserProfileRepo extends BaseRepository {
    /**
     * Public and final, so it is set once in the constructor and can be read by the helpers, which
     * are handed this repository rather than the client itself.
     */
    public final BelnoVoApi apiService;

    public UserProfileRepo(BelnoVoApi apiService, BelnovoDb appDb) {
        // Both dependencies are null-checked up front, so a missing one fails at construction
        // rather than on the first request.
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(appDb, "appDb");
        this.apiService = apiService;
    }

    /**
     * Returning Object and taking a trailing Continuation is how a Kotlin suspend function appears
     * from Java. The value is either the wrapped result or the coroutine suspension marker, and in
     * the second case the continuation receives the result later. The query map is forwarded as a
     * raw HashMap, so the same map object reaches the helper without any check on its value type.
     */
    public final Object getUserProfile(String userId, HashMap<String, ?> hashMap, CoroutineContext coroutineContext, Continuation<? super ResultWrapper<BaseApiResponse<UserProfileResponse>>> continuation) {
        return safeApiCall(125, coroutineContext, c -> GetUserProfileKt.getUserProfile(this, userId, (HashMap) hashMap, c), continuation);
    }

    /**
     * Shares the first argument 127 with updateEmailNotificationPrefs; only the request type and
     * the helper differ.
     */
    public final Object updateNotificationPrefs(NotificationSettingsRequest notificationSettingsRequest, CoroutineContext coroutineContext, Continuation<? super ResultWrapper<BaseApiResponse<Object>>> continuation) {
        return safeApiCall(127, coroutineContext, c -> UpdateNotificationPrefsKt.updateNotificationPrefs(this, notificationSettingsRequest, c), continuation);
    }

    public final Object fetchNotificationPrefs(CoroutineContext coroutineContext, Continuation<? super ResultWrapper<BaseApiResponse<NotificationResponse>>> continuation) {
        return safeApiCall(126, coroutineContext, c -> FetchNotificationPrefsKt.fetchNotificationPrefs(this, c), continuation);
    }

    public final Object updateEmailNotificationPrefs(EmailNotificationSettingsRequest emailNotificationSettingsRequest, CoroutineContext coroutineContext, Continuation<? super ResultWrapper<BaseApiResponse<Object>>> continuation) {
        return safeApiCall(127, coroutineContext, c -> UpdateEmailNotificationPrefsKt.updateEmailNotificationPrefs(this, emailNotificationSettingsRequest, c), continuation);
    }

    /**
     * The email read uses 178 while its matching update uses 127, so reading and writing the same
     * settings do not share a number.
     */
    public final Object fetchEmailNotificationPrefs(CoroutineContext coroutineContext, Continuation<? super ResultWrapper<BaseApiResponse<EmailNotificationResponse>>> continuation) {
        return safeApiCall(178, coroutineContext, c -> FetchEmailNotificationPrefsKt.fetchEmailNotificationPrefs(this, c), continuation);
    }

    /**
     * Follow returns a FollowResponseForXp payload, whereas unfollow below returns an untyped
     * Object payload.
     */
    public final Object followUser(String userId, CoroutineContext coroutineContext, Continuation<? super ResultWrapper<BaseApiResponse<FollowResponseForXp>>> continuation) {
        return safeApiCall(139, coroutineContext, c -> FollowUserKt.followUser(this, userId, c), continuation);
    }

    public final Object unfollowUser(String userId, CoroutineContext coroutineContext, Continuation<? super ResultWrapper<BaseApiResponse<Object>>> continuation) {
        return safeApiCall(140, coroutineContext, c -> UnfollowUserKt.unfollowUser(this, userId, c), continuation);
    }

    /**
     * Followers and following differ only in the number (141 vs 142) and the helper. Both forward
     * the user id and the raw query map and return a FollowResponse.
     */
    public final Object getAllFollowers(String userId, HashMap<String, ?> hashMap, CoroutineContext coroutineContext, Continuation<? super ResultWrapper<BaseApiResponse<FollowResponse>>> continuation) {
        return safeApiCall(141, coroutineContext, c -> GetAllFollowersKt.getAllFollowers(this, userId, (HashMap) hashMap, c), continuation);
    }

    public final Object getAllFollowing(String userId, HashMap<String, ?> hashMap, CoroutineContext coroutineContext, Continuation<? super ResultWrapper<BaseApiResponse<FollowResponse>>> continuation) {
        return safeApiCall(142, coroutineContext, c -> GetAllFollowingKt.getAllFollowing(this, userId, (HashMap) hashMap, c), continuation);
    }

    /**
     * Takes no user id or query map, unlike getPublishedModel, so nothing from the caller shapes
     * this request beyond the coroutine context.
     */
    public final Object getAllFavModel(CoroutineContext coroutineContext, Continuation<? super ResultWrapper<BaseApiResponse<FavoriteModelResponse>>> continuation) {
        return safeApiCall(179, coroutineContext, c -> GetAllFavModelKt.getAllFavModel(this, c), continuation);
    }

    public final Object getPublishedModel(String userId, HashMap<String, ?> hashMap, CoroutineContext coroutineContext, Continuation<? super ResultWrapper<BaseApiResponse<UserProfilePublishedModelsResponse>>> continuation) {
        return safeApiCall(182, coroutineContext, c -> GetPublishedModelKt.getPublishedModel(this, userId, (HashMap) hashMap, c), continuation);
    }

    /**
     * The favorite flag goes into the request block ahead of the model id. This call shares
     * 179 with getAllFavModel.
     */
    public final Object makeModelFavUNfav(String modelId, boolean favorite, CoroutineContext coroutineContext, Continuation<? super ResultWrapper<BaseApiResponse<Object>>> continuation) {
        return safeApiCall(179, coroutineContext, c -> MakeModelFavUNfavKt.makeModelFavUNfav(this, favorite, modelId, c), continuation);
    }

    /**
     * Only creationId reaches the request block; promptId is not sent.
     */
    public final Object unPublishLink(String promptId, String creationId, CoroutineContext coroutineContext, Continuation<? super ResultWrapper<BaseApiResponse<PublishLink>>> continuation) {
        return safeApiCall(117, coroutineContext, c -> UnPublishLinkKt.unPublishLink(this, creationId, c), continuation);
    }

    /**
     * The strings reach the request block in reversed order, userId then blockStatus.
     */
    public final Object changeUserBlockStatus(String blockStatus, String userId, CoroutineContext coroutineContext, Continuation<? super ResultWrapper<BaseApiResponse<Object>>> continuation) {
        return safeApiCall(194, coroutineContext, c -> ChangeUserBlockStatusKt.changeUserBlockStatus(this, userId, blockStatus, c), continuation);
    }

    public final Object getBlockedUserList(CoroutineContext coroutineContext, Continuation<? super ResultWrapper<BaseApiResponse<BlockedUsersModelResponse>>> continuation) {
        // Blocking (194), the blocked list (193) and reporting (195) use neighbouring numbers. The
        // list takes no arguments, and reportUser sends only the user id.
        return safeApiCall(193, coroutineContext, c -> GetBlockedUserListKt.getBlockedUserList(this, c), continuation);
    }

    public final Object reportUser(String userId, CoroutineContext coroutineContext, Continuation<? super ResultWrapper<BaseApiResponse<Object>>> continuation) {
        return safeApiCall(195, coroutineContext, c -> ReportUserKt.reportUser(this, userId, c), continuation);
    }

    public final Object getXpQuests(CoroutineContext coroutineContext, Continuation<? super ResultWrapper<BaseApiResponse<XpQuestsPendingResponse>>> continuation) {
        // The quest, reward and inventory calls each pass their own number (214, 227 to 230). Only
        // the two leaderboard variants share one.
        return safeApiCall(214, coroutineContext, c -> GetXpQuestsKt.getXpQuests(this, c), continuation);
    }

    public final Object getAvailableRewards(CoroutineContext coroutineContext, Continuation<? super ResultWrapper<BaseApiResponse<AvailableRewardsResponse>>> continuation) {
        return safeApiCall(227, coroutineContext, c -> GetAvailableRewardsKt.getAvailableRewards(this, c), continuation);
    }

    public final Object redeemRewards(XpReedemRewardsRequest xpReedemRewardsRequest, CoroutineContext coroutineContext, Continuation<? super ResultWrapper<BaseApiResponse<RedeemedInventoryItems>>> continuation) {
        // The redeem request object is passed through as given, and the redeemed items come back
        // as RedeemedInventoryItems.
        return safeApiCall(228, coroutineContext, c -> RedeemRewardsKt.redeemRewards(this, xpReedemRewardsRequest, c), continuation);
    }

    public final Object getInventoryItems(String userId, CoroutineContext coroutineContext, Continuation<? super ResultWrapper<BaseApiResponse<InventoryItems>>> continuation) {
        // Inventory is looked up by user id, while activation at 230 takes a whole
        // InventoryRequest instead.
        return safeApiCall(229, coroutineContext, c -> GetInventoryItemsKt.getInventoryItems(this, userId, c), continuation);
    }

    public final Object activateInventory(InventoryRequest inventoryRequest, CoroutineContext coroutineContext, Continuation<? super ResultWrapper<BaseApiResponse<Object>>> continuation) {
        return safeApiCall(230, coroutineContext, c -> ActivateInventoryKt.activateInventory(this, inventoryRequest, c), continuation);
    }

    public final Object fetchLeaderBoardRanking(CoroutineContext coroutineContext, Continuation<? super ResultWrapper<BaseApiResponse<LeaderBoardProfile>>> continuation) {
        // Takes no page argument; fetchLeaderBoardRankingPages is the variant that passes one.
        return safeApiCall(215, coroutineContext, c -> FetchLeaderBoardRankingKt.fetchLeaderBoardRanking(this, c), continuation);
    }

    /**
     * Shares 215 with fetchLeaderBoardRanking; this variant also passes the page string.
     */
    public final Object fetchLeaderBoardRankingPages(String page, CoroutineContext coroutineContext, Continuation<? super ResultWrapper<BaseApiResponse<LeaderBoardProfile>>> continuation) {
        return safeApiCall(215, coroutineContext, c -> FetchLeaderBoardRankingPagesKt.fetchLeaderBoardRankingPages(this, page, c), continuation);
    }
}
