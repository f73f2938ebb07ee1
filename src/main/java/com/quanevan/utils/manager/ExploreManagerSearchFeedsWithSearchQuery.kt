/*
 * Runs one page of a creation search for either the search-results list or the waiting-screen
 * list, chosen by isSearchResults. The pagination marker is kept in searchKeyword or
 * lastSearchQuery, and the search text is read from errorMessageLiveData. On success the new
 * marker is stored first. The assets then go through the same tier, model, package and layout
 * steps, and the page is posted either as a replacement (flag true) or appended to a copy of the
 * current list (flag false). Error and Loading responses change nothing.
 */
package com.quanevan.utils.manager

import com.quanevan.base.ResultWrapper
import com.quanevan.models.prompt.PromptEntity
import app.textview.JustifiedLayout.RowJustifier
import kotlinx.coroutines.Dispatchers

//Search Keyword Based
internal suspend fun ExploreManager.runSearchFeedsWithSearchQuery(
    isRefresh: Boolean,
    isSearchResults: Boolean
) {
    val params =
        HashMap<String, Any>()
    // searchKey holds the pagination marker, not the text being searched.
    val searchKey = if (isSearchResults) searchKeyword else lastSearchQuery

    if (!isRefresh && searchKey != null) {
        params["marker"] = searchKey
    }
    // A leading "#" selects hashtag search: "#cats" sends hashtag=cats, while "cats" sends
    // prompt_text=cats. A null value sends prompt_text with an empty string.
    val key =
        if (errorMessageLiveData.value?.startsWith("#") == true) {
            "hashtag"
        } else {
            "prompt_text"
        }


    val value =
        if (key == "hashtag") {
            errorMessageLiveData.value?.substring(1) ?: ""
        } else {
            errorMessageLiveData.value ?: ""
        }

    params[key] = value
    // The local sortKey shadows the property; an empty key sends no sort_by.
    val sortKey = if (isSearchResults) sortKey else secondarySortKey
    if (sortKey.isNotEmpty()) {
        params["sort_by"] = sortKey
    }
    val createdPromptFeeds =
        exploreRepository.searchCreations(params, Dispatchers.IO)

    when (val responseWrapper = createdPromptFeeds) {
        is ResultWrapper.Success -> {
            // The marker is stored even when searchedAssets is null; null data stores a null
            // marker.
            val newMarker = responseWrapper.value?.data?.marker
            if (isSearchResults) {
                searchKeyword = newMarker
            } else {
                lastSearchQuery = newMarker
            }
            responseWrapper.value?.data?.searchedAssets?.let {
                announcementManager.updateUserTiers(it)
                val prompts = ArrayList<PromptEntity>(it.mapNotNull { it.prompt })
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
                if (isSearchResults) {
                    if (isRefresh) {
                        searchResultsLiveData.postValue(Pair(true, it))
                    } else {
                        // Only an empty paging call clears the marker; a refresh keeps the marker
                        // the response returned.
                        if (it.isEmpty()) {
                            searchKeyword = null
                        }
                        val currentList = searchResultsLiveData.value?.second ?: arrayListOf()
                        // A new list is built, so the list observers already hold is not mutated.
                        val updatedList = ArrayList(currentList)
                        updatedList.addAll(it)
                        searchResultsLiveData.postValue(Pair(false, updatedList))
                    }
                } else {
                    // The waiting-screen branch mirrors the search-results branch but uses
                    // lastSearchQuery and its own LiveData.
                    if (isRefresh) {
                        waitingScreenResultsLiveData.postValue(Pair(true, it))
                    } else {
                        if (it.isEmpty()) {
                            lastSearchQuery = null
                        }
                        val currentList = waitingScreenResultsLiveData.value?.second ?: arrayListOf()
                        val updatedList = ArrayList(currentList)
                        updatedList.addAll(it)
                        waitingScreenResultsLiveData.postValue(Pair(false, updatedList))
                    }
                }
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
