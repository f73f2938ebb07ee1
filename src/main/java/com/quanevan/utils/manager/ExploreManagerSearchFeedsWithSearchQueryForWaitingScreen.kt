/*
 * Runs a single search for the given query, with no marker and no sort, and passes the enriched
 * assets to onResult. The assets pass through the same tier, model-detail, package-breakdown and
 * row-layout steps as the paged searches. onResult runs only on a success with non-null
 * searchedAssets; otherwise it is never called. No LiveData or stored marker is touched.
 */
package com.quanevan.utils.manager

import com.quanevan.base.ResultWrapper
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.models.sharepost.SharePostDetails
import app.textview.JustifiedLayout.RowJustifier
import kotlinx.coroutines.Dispatchers

internal suspend fun ExploreManager.runSearchFeedsWithSearchQueryForWaitingScreen(
    query: String,
    onResult: (List<SharePostDetails>) -> Unit
) {
    val params =
        HashMap<String, Any>()

    // For example, "#sunset" sends hashtag=sunset, and a lone "#" sends an empty hashtag.
    val key =
        if (query.startsWith("#")) {
            "hashtag"
        } else {
            "prompt_text"
        }


    val value =
        if (key == "hashtag") {
            query.substring(1)
        } else {
            query
        }

    params[key] = value
    val createdPromptFeeds =
        exploreRepository.searchCreations(params, Dispatchers.IO)

    when (val responseWrapper = createdPromptFeeds) {
        is ResultWrapper.Success -> {
            responseWrapper.value?.data?.searchedAssets?.let {
                announcementManager.updateUserTiers(it)
                val prompts = ArrayList<PromptEntity>(it.mapNotNull { it.prompt })
                // Model details must be attached before layout, so this waits for them.
                checkModelIdsAndGetModelDetails(it).join()

                prompts.forEach {
                    generatePackageManager.updatePackageBreakdown(
                        it
                    )
                    it.jpegIndex = it.packageBreakdown?.original?.jpg ?: 0
                }
                val size = RowJustifier.layoutRows(prompts)
                for (j in size.indices) {
                    prompts[j].size = size[j]
                }

                // onResult receives the asset list whose prompts were updated in place above.
                onResult(it)
            }
        }

        is ResultWrapper.GenericError -> {

        }

        is ResultWrapper.NetworkError -> {

        }

        is ResultWrapper.Loading -> {

        }
    }
}
