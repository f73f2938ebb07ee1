/*
 * Loads one page of the weekly hall-of-fame feed into either the primary or the secondary feed
 * state and merges it into that state's WEEKLY entry. It reads the stored marker and list for
 * WEEKLY, calls the repository on the IO dispatcher, then enriches the page in order: user tiers,
 * model details (awaited), package breakdown per prompt, and row layout sizes. The page then
 * either replaces or extends the stored list, and the WEEKLY loading flag is cleared. A
 * non-success response, or a success with no feed list, changes no stored state and leaves the
 * loading flag as it was.
 */
package com.quanevan.utils.manager

import com.quanevan.base.BaseApiResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.feed.ExploreFeedResult
import com.quanevan.models.feed.FeedResponse
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.utils.FeedType
import app.textview.JustifiedLayout.RowJustifier
import kotlinx.coroutines.Dispatchers

//Weekly
internal suspend fun ExploreManager.getWeeklyCreations(isPrimary: Boolean, isRefresh: Boolean) {
    val params =
        HashMap<String, Any?>()
    // isPrimary chooses the map that is read here and the map that is written back further down,
    // so both reads and writes go to the same feed state.
    val currentFeedResults = if (isPrimary) feedResults.value else secondaryFeedResults.value
    var marker = currentFeedResults?.get(FeedType.WEEKLY)?.marker
    // When an entry exists, this is the very list held in the map, so the later clear and addAll
    // change it in place; otherwise a new empty list is used.
    val results =
        currentFeedResults?.get(FeedType.WEEKLY)?.result ?: arrayListOf()

    // A refresh leaves out the marker so the first page comes back; a paging call with no stored
    // marker still sends the key with a null value.
    if (!isRefresh) {
        params["marker"] = marker
    }
    params["timeframe"] = "weekly"

    val responseWrapper = exploreRepository.fetchHallOfFame(
        filterOptions?.appliedModelId,
        params,
        Dispatchers.IO
    )
    if (responseWrapper is ResultWrapper.Success) {
        val feedResponse = (responseWrapper.value as BaseApiResponse<FeedResponse>).data
        marker = feedResponse?.marker
        feedResponse?.feedAssets?.let { feedList ->
            announcementManager.updateUserTiers(feedList)
            val prompts = ArrayList<PromptEntity>(feedList.mapNotNull { it.prompt })

            //Add Model Details
            checkModelIdsAndGetModelDetails(feedList).join()

            //Add Package Breakdown
            prompts.forEach {
                generatePackageManager.updatePackageBreakdown(it)
                // A missing breakdown or jpg count falls back to index 0.
                it.jpegIndex = it.packageBreakdown?.original?.jpg ?: 0
            }

            //Perform Layout Justification
            val size = RowJustifier.layoutRows(prompts)
            for (j in size.indices) {
                prompts[j].size = size[j]
            }
            // An empty page stores a null marker for WEEKLY.
            if (feedList.isEmpty()) {
                marker = null
            }
            if (isRefresh) {
                results.clear()
            }
            results.addAll(feedList)
            val primaryOrSecondaryFeedResults =
                if (isPrimary) feedResults else secondaryFeedResults
            val primaryOrSecondaryLoadingStates =
                if (isPrimary) feedLoadingStates else secondaryFeedLoadingStates
            primaryOrSecondaryFeedResults.value?.put(
                FeedType.WEEKLY,
                ExploreFeedResult(
                    results, marker
                )
            )
            // put() changes the map in place, and writing the same value back makes observers see
            // the change; if the map is null, the put is skipped.
            primaryOrSecondaryFeedResults.value = primaryOrSecondaryFeedResults.value
            primaryOrSecondaryLoadingStates.value?.put(FeedType.WEEKLY, false)
            primaryOrSecondaryLoadingStates.value = primaryOrSecondaryLoadingStates.value
        }
    }
}
