/*
 * Fetches a page of trending creations through fetchTopCreations and merges it into the primary or
 * secondary feed state under FeedType.TRENDING. Paging, preparation and storage follow the same
 * sequence as the latest feed. The stored marker is sent unless refreshing, prompts get
 * breakdowns, JPEG indexes and row sizes, and the page is appended or, on refresh, swapped in. Any
 * failure or null data keeps the prior state.
 */
package com.quanevan.utils.manager

import com.quanevan.base.ResultWrapper
import com.quanevan.models.feed.ExploreFeedResult
import com.quanevan.utils.FeedType
import kotlinx.coroutines.Dispatchers
import app.textview.JustifiedLayout

internal suspend fun ExploreManager.getTrendingCreations(
    isPrimary: Boolean,
    isRefresh: Boolean
) {
    val queryParams = HashMap<String, Any?>()
    val feedResultsMap = when {
        isPrimary -> feedResults.value
        else -> secondaryFeedResults.value
    }
    var marker = feedResultsMap?.get(FeedType.TRENDING)?.marker
    val feedResult = feedResultsMap?.get(FeedType.TRENDING)?.result ?: arrayListOf()

    // A refresh starts from the first page, so the stored marker is not sent
    if (!isRefresh) {
        queryParams["marker"] = marker
    }

    val latestFeed = exploreRepository.fetchTopCreations(
        filterOptions?.appliedModelId,
        queryParams,
        Dispatchers.IO
    )
    if (latestFeed is ResultWrapper.Success) {
        // Taken before the null check on data, so a Success with null data sets this local to
        // null, but nothing is stored.
        marker = latestFeed.value.data?.marker
        latestFeed.value.data?.let {
            it.feedAssets?.let { files ->
                announcementManager.updateUserTiers(files)

                val prompts = ArrayList(files.mapNotNull { file -> file.prompt })

                checkModelIdsAndGetModelDetails(files).join()

                for (prompt in prompts) {
                    generatePackageManager.updatePackageBreakdown(prompt)
                    prompt.jpegIndex = prompt.packageBreakdown?.original?.jpg ?: 0
                }
                val sizes = JustifiedLayout.RowJustifier.layoutRows(prompts)
                for (i in 0 until sizes.size) {
                    prompts[i].size = sizes[i]
                }

                // An empty page stores a null marker even when the response carried one.
                if (files.isEmpty()) marker = null

                if (isRefresh) {
                    feedResult.clear()
                }
                // On refresh the stored list is emptied first, so e.g. 30 cached items and a
                // 12-item response leave 12; otherwise they give 42.
                feedResult.addAll(files)

                if (isPrimary) {
                    feedResults.value?.put(
                        FeedType.TRENDING,
                        ExploreFeedResult(
                            feedResult,
                            marker
                        )
                    )
                    feedResults.value = feedResults.value

                    feedLoadingStates.value?.put(FeedType.TRENDING, false)
                    // Loading is marked false only on this path; failure or null assets leave the
                    // flag as it was.
                    feedLoadingStates.value = feedLoadingStates.value
                } else {
                    secondaryFeedResults.value?.put(
                        FeedType.TRENDING,
                        ExploreFeedResult(
                            feedResult,
                            marker
                        )
                    )
                    secondaryFeedResults.value = secondaryFeedResults.value

                    secondaryFeedLoadingStates.value?.put(FeedType.TRENDING, false)
                    secondaryFeedLoadingStates.value = secondaryFeedLoadingStates.value
                }
            }
        }
    }
}
