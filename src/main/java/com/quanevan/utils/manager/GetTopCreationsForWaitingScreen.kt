/*
 * Fetches top creations for the waiting screen and hands the prepared assets to the callback
 * instead of storing them. Before that, each prompt gets user tiers, awaited model details, a
 * package breakdown, a JPEG index and a justified row size, as in the feed loaders. queryParams
 * stays empty, so no marker is sent.
 */
package com.quanevan.utils.manager

import com.quanevan.base.ResultWrapper
import com.quanevan.models.sharepost.SharePostDetails
import kotlinx.coroutines.Dispatchers
import app.textview.JustifiedLayout

internal suspend fun ExploreManager.getTopCreationsForWaitingScreen(
    _onResultsReceived: (List<SharePostDetails>) -> Unit,
) {
    val queryParams = HashMap<String, Any?>()

    val latestFeed = exploreRepository.fetchTopCreations(
        filterOptions?.appliedModelId,
        queryParams,
        Dispatchers.IO
    )
    if (latestFeed is ResultWrapper.Success) {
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
                // Receives the full file list, including files whose prompt was null; it is not
                // called on failure or when data or assets are null.
                _onResultsReceived(files)
            }
        }
    }
}
