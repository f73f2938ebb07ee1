/*
 * Fetches the next page of creations from followed accounts and folds it into ExploreManager's
 * feed state under FeedType.FOLLOWING. Unlike the hall-of-fame loaders, it sends no timeframe,
 * only the paging marker when not refreshing. The page's prompts are enriched and sized for a
 * justified layout. The merged list, the new marker and a cleared loading flag are then published.
 * Nothing is stored when the call fails or returns no asset list.
 */
package com.quanevan.utils.manager

import com.quanevan.base.ResultWrapper
import com.quanevan.models.feed.ExploreFeedResult
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.utils.FeedType
import kotlinx.coroutines.Dispatchers
import app.textview.JustifiedLayout

suspend fun ExploreManager.loadFollowingCreations(isSecondaryFilterEnabled: Boolean, isRefreshed: Boolean) {
    val contents = hashMapOf<String, Any?>()
    val feedResult = if (isSecondaryFilterEnabled) feedResults.value?.get(FeedType.FOLLOWING) else secondaryFeedResults.value?.get(FeedType.FOLLOWING)
    var marker = feedResult?.marker
    var shareDetails = feedResult?.result ?: arrayListOf()
    // Paging example: with a saved marker and isRefreshed false, the request carries that marker.
    // With isRefreshed true, the request has no marker key at all.
    if(!isRefreshed) contents["marker"] = marker
    val result = exploreRepository.fetchFollowingCreations(filterOptions?.appliedModelId, contents, Dispatchers.IO)
    if(result is ResultWrapper.Success){
        marker = result.value.data?.marker
        result.value.data?.feedAssets?.also { feedAssets ->
            announcementManager.updateUserTiers(feedAssets)
            val prompts = ArrayList<PromptEntity>(feedAssets.size)
            feedAssets.forEach {
                it.prompt?.let { prompts.add(it) }
            }
            // Joined so model details exist before the breakdown and layout run.
            checkModelIdsAndGetModelDetails(feedAssets).join()
            prompts.forEach {
                generatePackageManager.updatePackageBreakdown(it)
                // jpegIndex falls back to 0 when the prompt has no breakdown or no original jpg
                // entry.
                it.jpegIndex = it.packageBreakdown?.original?.jpg ?: 0
            }
            val layouts = JustifiedLayout.RowJustifier.layoutRows(prompts)
            for(item in layouts.indices) prompts[item].size = layouts[item]
            if(feedAssets.isEmpty())marker = null
            if(isRefreshed)shareDetails.clear()
            shareDetails.addAll(feedAssets)
            if (isSecondaryFilterEnabled) {
                feedResults.value?.put(FeedType.FOLLOWING, ExploreFeedResult(shareDetails, marker))
                feedResults.value = feedResults.value
                feedLoadingStates.value?.put(FeedType.FOLLOWING, false)
                feedLoadingStates.value = feedLoadingStates.value
            } else {
                secondaryFeedResults.value?.put(FeedType.FOLLOWING, ExploreFeedResult(shareDetails, marker))
                secondaryFeedResults.value = secondaryFeedResults.value
                secondaryFeedLoadingStates.value?.put(FeedType.FOLLOWING, false)
                secondaryFeedLoadingStates.value = secondaryFeedLoadingStates.value
            }
        }
    }
}
