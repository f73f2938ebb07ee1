/*
 * Loads pages of posts similar to a query and appends them to similarFeed. A caller sets
 * similarQuery and/or fallbackQuery, then calls fetchSimilarFeed repeatedly. marker carries the
 * value from each response into the next request. Each successful page updates user tiers and
 * fills package and size data on the posts' prompts, and its posts are added after the ones
 * already held.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanevan.base.BaseViewModel
import com.quanevan.base.ResultWrapper
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.models.sharepost.SharePostDetails
import com.quanevan.repositories.HomeRepository
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.GeneratePackageManager
import app.textview.AnalyticsLogger
import app.textview.JustifiedLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExploreMoreViewModel constructor(
    application: Application,
    val homeRepository: HomeRepository,
    @JvmField
    val announcementManager: AnnouncementManager,
    val analyticsManager: AnalyticsLogger,
    @JvmField
    val packageManager: GeneratePackageManager
) :BaseViewModel(application){

    /**
     * Passed with each request and replaced by the response's marker, even when that response has
     * no assets.
     */
    var marker: String? = null
    @JvmField
    var fallbackQuery: String? = null
    @JvmField
    var similarQuery: String? = null
    @JvmField
    var hasMoreResults: Boolean = true


    @JvmField
    var feedVersion: String = "v2"

    @JvmField
    val similarFeed = MutableLiveData<List<SharePostDetails>>()
    val isLoading = MutableLiveData(false)
    @JvmField
    var sourceScreen: SourceScreen = SourceScreen.SHARED_RESULT

    /**
     * Errors and network failures only clear isLoading; the feed and marker stay as they were, so
     * the next call repeats the same request.
     */
    fun fetchSimilarFeed() {
        viewModelScope.launch(Dispatchers.IO) {
            // Example: similarQuery "" with fallbackQuery "cats" gives "cats"; if both are null or
            // empty, an empty string is sent.
            val query = listOf(similarQuery, fallbackQuery).firstOrNull { !it.isNullOrEmpty() }
            isLoading.postValue(true)

            when (val dashboardResponse =
                homeRepository.fetchSimilarFeed(
                    query?:"",marker, Dispatchers.IO
                )) {
                is ResultWrapper.GenericError -> {
                    isLoading.postValue(false)
                }
                is ResultWrapper.Loading -> {
                    isLoading.postValue(true)
                }

                is ResultWrapper.NetworkError -> {
                    isLoading.postValue(false)
                }
                is ResultWrapper.Success -> {
                    isLoading.postValue(false)
                    dashboardResponse.value.data?.let { feedResponse ->
                        marker = feedResponse.marker
                        feedResponse.feedAssets?.let { assets ->

                            announcementManager.updateUserTiers(assets)

                            val prompts = ArrayList<PromptEntity>()
                            assets.forEach {
                                it.prompt?.let { prompts.add(it) }
                            }
                            prompts.forEach {
                                packageManager.updatePackageBreakdown(it)
                                // The jpeg index is the package breakdown's original jpg value, or
                                // 0 when any link in that chain is null.
                                it.jpegIndex =
                                    it.packageBreakdown?.original?.jpg ?: DEFAULT_INDEX
                            }

                            // Sizes are computed over this page's prompts only and written back by
                            // position, so the i-th size goes to the i-th prompt.
                            JustifiedLayout.RowJustifier.layoutRows(prompts).forEachIndexed { index, size ->
                                prompts[index].size = size
                            }

                            // The new list copies the current value and adds every asset of the
                            // page after it, including assets without a prompt.
                            val dataset = ArrayList<SharePostDetails>(similarFeed.value ?: ArrayList())
                            dataset.addAll(assets)
                            similarFeed.postValue(dataset)
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

}
