/*
 * Loads one page of the all-time hall-of-fame feed and merges it into the explore feed state kept
 * on ExploreManager. The saved marker drives paging: a refresh leaves it out of the request and
 * starts the list over, and any other call appends the new page. Each page's prompts get model
 * details, package breakdowns and justified row sizes before the merged list and the new marker
 * are stored under FeedType.ALL_TIME.
 */
package com.quanevan.utils.manager

import com.quanevan.base.ResultWrapper
import com.quanevan.models.feed.ExploreFeedResult
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.utils.FeedType
import kotlinx.coroutines.Dispatchers
import app.textview.JustifiedLayout

suspend fun ExploreManager.loadAllTimeCreations(isSecondaryFilterEnabled: Boolean, isRefreshed: Boolean) {
    val contents = hashMapOf<String, Any?>()
    // A true flag reads the feedResults map and a false one reads secondaryFeedResults, and the
    // write at the end uses the same map.
    val feedResult = if (isSecondaryFilterEnabled) feedResults.value?.get(FeedType.ALL_TIME) else secondaryFeedResults.value?.get(FeedType.ALL_TIME)
    var marker = feedResult?.marker
    var shareDetails = feedResult?.result ?: arrayListOf()
    if(!isRefreshed) contents["marker"] = marker
    contents["timeframe"] = "all"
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
            // These sizes line up with prompts, not feedAssets, because assets without a prompt
            // were skipped above.
            for(item in layouts.indices) prompts[item].size = layouts[item]
            // An empty page sets the marker to null, so the next non-refresh call sends a null
            // marker.
            if(feedAssets.isEmpty())marker = null
            if(isRefreshed) shareDetails.clear()
            shareDetails.addAll(feedAssets)
            if (isSecondaryFilterEnabled) {
                feedResults.value?.put(FeedType.ALL_TIME, ExploreFeedResult(shareDetails, marker))
                feedResults.value = feedResults.value
                feedLoadingStates.value?.put(FeedType.ALL_TIME, false)
                feedLoadingStates.value = feedLoadingStates.value
            } else {
                secondaryFeedResults.value?.put(FeedType.ALL_TIME, ExploreFeedResult(shareDetails, marker))
                secondaryFeedResults.value = secondaryFeedResults.value
                secondaryFeedLoadingStates.value?.put(FeedType.ALL_TIME, false)
                secondaryFeedLoadingStates.value = secondaryFeedLoadingStates.value
            }
        }
    }
}
