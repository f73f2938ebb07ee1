/*
 * Loads a page of the monthly hall of fame and merges it into FeedType.MONTHLY, using the same
 * fetchHallOfFame call as the all-time feed but with the timeframe set to monthly. Results and the
 * loading flag go to the primary maps when isSecondaryFilterEnabled is true and to the secondary
 * maps otherwise.
 */
package com.quanevan.utils.manager

import com.quanevan.base.ResultWrapper
import com.quanevan.models.feed.ExploreFeedResult
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.utils.FeedType
import kotlinx.coroutines.Dispatchers
import app.textview.JustifiedLayout

suspend fun ExploreManager.loadMonthlyCreations(isSecondaryFilterEnabled: Boolean, isRefreshed: Boolean) {
    val contents = hashMapOf<String, Any?>()
    val feedResult = if (isSecondaryFilterEnabled) feedResults.value?.get(FeedType.MONTHLY) else secondaryFeedResults.value?.get(FeedType.MONTHLY)
    var marker = feedResult?.marker
    var shareDetails = feedResult?.result ?: arrayListOf()
    if(!isRefreshed) contents["marker"] = marker
    contents["timeframe"] = "monthly"
    // The model filter is null when filterOptions is unset, and the call runs on Dispatchers.IO.
    val result = exploreRepository.fetchHallOfFame(filterOptions?.appliedModelId, contents, Dispatchers.IO)
    if(result is ResultWrapper.Success){
        marker = result.value.data?.marker
        result.value.data?.feedAssets?.also { feedAssets ->
            announcementManager.updateUserTiers(feedAssets)
            val prompts = ArrayList<PromptEntity>(feedAssets.size)
            feedAssets.forEach {
                it.prompt?.let { prompts.add(it) }
            }
            checkModelIdsAndGetModelDetails(feedAssets).join()
            prompts.forEach {
                generatePackageManager.updatePackageBreakdown(it)
                it.jpegIndex = it.packageBreakdown?.original?.jpg ?: 0
            }
            val layouts = JustifiedLayout.RowJustifier.layoutRows(prompts)
            for(item in layouts.indices) prompts[item].size = layouts[item]
            if(feedAssets.isEmpty())marker = null
            // On refresh the old items are cleared before the append, so 20 stored items plus a
            // 10-item page leaves 10. Without a refresh the same numbers leave 30.
            if(isRefreshed)shareDetails.clear()
            shareDetails.addAll(feedAssets)
            if (isSecondaryFilterEnabled) {
                feedResults.value?.put(FeedType.MONTHLY, ExploreFeedResult(shareDetails, marker))
                // put changed the map in place, so the same value is assigned back to publish the
                // change.
                feedResults.value = feedResults.value
                feedLoadingStates.value?.put(FeedType.MONTHLY, false)
                feedLoadingStates.value = feedLoadingStates.value
            } else {
                secondaryFeedResults.value?.put(FeedType.MONTHLY, ExploreFeedResult(shareDetails, marker))
                secondaryFeedResults.value = secondaryFeedResults.value
                secondaryFeedLoadingStates.value?.put(FeedType.MONTHLY, false)
                secondaryFeedLoadingStates.value = secondaryFeedLoadingStates.value
            }
        }
    }
}
