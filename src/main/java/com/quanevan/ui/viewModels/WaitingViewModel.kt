/*
 * Drives a waiting screen whose content depends on an experiment tag read from the user data once,
 * when the view model is built: one variant shows trending search keywords plus the creations
 * found for the selected keyword, the other shows today's top creations. The init block loads the
 * first data for whichever variant applies. While generation polling runs,
 * handlePeriodicSearchForTrendingCreations starts a timer that moves the selection to the next
 * keyword through selectTrendingKeyword. Both the timer and onPause cancel that job and clear its
 * field. Every result is published with postValue.
 */
package com.quanevan.ui.viewModels

import android.animation.ValueAnimator
import android.app.Application
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.textview.AnalyticsLogger

import com.quanevan.base.BaseViewModel
import com.quanevan.base.PrefSettingsManager
import com.quanevan.models.TrendingSearchKeywordWrapper
import com.quanevan.models.sharepost.SharePostDetails
import com.quanevan.utils.HallOfFame
import com.quanevan.utils.PollingProgress
import com.quanevan.utils.launchTimer
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ExploreManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ProfileManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.Dispatchers

class WaitingViewModel(
    application: Application,
    private val prefSettingsManager: PrefSettingsManager,
    @JvmField
    val profileManager: ProfileManager,
    val announcementManager: AnnouncementManager,
    val generatePackageManager: GeneratePackageManager,
    private val exploreManager: ExploreManager,
    @JvmField
    val analyticsManager: AnalyticsLogger,
) :
    BaseViewModel(application) {

    /**
     * Timer for keyword rotation; null when none runs, so the next call may start a fresh one.
     */
    private var periodicSearchJob: Job? = null
    /**
     * Read only by onPause, to decide whether the animator is paused.
     */
    var isAnimationPlaying = false
    /**
     * Null when no user is loaded yet, in which case neither init branch matches and nothing is
     * loaded.
     */
    var experimentTags = profileManager.userLiveData.value?.getExperimentTags("fe:and:ws")
    val trendingSearchKeywords: MutableLiveData<ArrayList<TrendingSearchKeywordWrapper>> =
        MutableLiveData<ArrayList<TrendingSearchKeywordWrapper>>()
    val topCreations: MutableLiveData<List<SharePostDetails?>> = MutableLiveData<List<SharePostDetails?>>()
    val animator: ValueAnimator = ValueAnimator.ofInt(0, 950)

    init {
        // Search experiment: show trending keywords and the creations found for the selected one
        if (experimentTags ==  "fe:and:ws:30072024-1")
        {
            val trendingSearchKeywordList = ArrayList<TrendingSearchKeywordWrapper>()
            announcementManager.getTrendingSearches().forEach { text ->
                trendingSearchKeywordList.add(TrendingSearchKeywordWrapper(text))
            }

            // Only the first keyword is searched and marked selected; an empty list is still
            // posted below.
            if(trendingSearchKeywordList.isNotEmpty())
            {
                exploreManager.searchFeedsWithSearchQueryForWaitingScreen(
                    trendingSearchKeywordList[0].keyword,
                    { result ->
                        topCreations.postValue(result)
                    },
                    {
                            // On failure the response is ignored and topCreations keeps its
                            // earlier value.
                            response ->
                    })
                trendingSearchKeywordList[0].isSelected = true
            }

            trendingSearchKeywords.postValue(trendingSearchKeywordList)
        } else if(experimentTags ==  "fe:and:ws:30072024-2")
        {
            // Creations experiment: show today's top creations
            exploreManager.getTopCreationsForWaitingScreen(HallOfFame.TODAY,
                { result ->
                    topCreations.postValue(result)
                },
                {
                        response ->
                })
        }
    }

    fun handlePeriodicSearchForTrendingCreations() {
        // The polling check runs before the experiment check, so the timer is stopped whatever the
        // tag is.
        if (generatePackageManager.pollingProgress.value == PollingProgress.NO_POLLING) {
            // Polling has stopped, so cancel the periodic search
            periodicSearchJob?.cancel()
            periodicSearchJob = null
            return
        } else {
            // Periodically select the next trending keyword while polling
            if (experimentTags ==  "fe:and:ws:30072024-1") {
                // Prevents a second timer from starting when this is called again while polling
                // continues.
                if (periodicSearchJob?.isActive == true)
                    return

                // Ticks first after 10 seconds and then every 10 seconds on the IO dispatcher. The
                // scope is not tied to viewModelScope, so the job ends only when it is cancelled
                // here or in onPause.
                periodicSearchJob = CoroutineScope(Dispatchers.IO).launchTimer(
                    delay = 10.seconds,
                    interval = 10.seconds
                ) {
                    trendingSearchKeywords.value?.let {
                        // With a single keyword there is nothing to rotate to.
                        if (it.size > 1 && it.isNotEmpty()) {
                            val selectedKeyword = it.find { it.isSelected }
                            if (selectedKeyword != null) {
                                val selectedSpanIndex = selectedKeyword.spanIndex
                                it.indexOf(selectedKeyword).let { indexOfSelectedKeyword ->
                                    // Next keyword in the same span, else the first one of the other span
                                    var isNextKeywordFound = false
                                    var nextKeywordToBeSelected: TrendingSearchKeywordWrapper? = null
                                    // Example: spans [0,1,0,1] with index 0 selected gives index
                                    // 2. With index 2 selected there is no later span-0 entry, so
                                    // the fallback below picks the first span-1 entry, index 1.
                                    for (i in indexOfSelectedKeyword + 1 until it.size) {
                                        if (it[i].spanIndex == selectedSpanIndex) {
                                            isNextKeywordFound = true
                                            nextKeywordToBeSelected = it[i]
                                            break
                                        }
                                    }

                                    if(!isNextKeywordFound) {
                                        val newSpanIndexToBeSearched =
                                            if (selectedSpanIndex != null && selectedSpanIndex == 1)
                                                0
                                            else
                                                1
                                        for (i in it) {
                                            if (i.spanIndex == newSpanIndexToBeSearched) {
                                                nextKeywordToBeSelected = i
                                                break
                                            }
                                        }
                                    }

                                    // If no keyword has the target span, the selection stays as it
                                    // is for this tick.
                                    nextKeywordToBeSelected?.let { keyword ->
                                        selectTrendingKeyword(keyword)
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    fun selectTrendingKeyword(trendingSearchKeywordWrapper: TrendingSearchKeywordWrapper) {
        val query = trendingSearchKeywordWrapper.keyword
        exploreManager.searchFeedsWithSearchQueryForWaitingScreen(
            query,
            { result ->
                topCreations.postValue(result)
            },
            {
                    response ->
            })

        // The wrappers are changed in place and the same list is posted again so observers are
        // notified.
        val trendingSearchKeywordWrappers = trendingSearchKeywords.value
        trendingSearchKeywordWrappers?.let {
            for (keywordWrapper in it) {
                // Matches by keyword text, so entries with the same text all end up selected.
                keywordWrapper.isSelected = keywordWrapper.keyword.equals(trendingSearchKeywordWrapper.keyword)
            }
        }
        trendingSearchKeywords.postValue(trendingSearchKeywordWrappers)
    }

    /**
     * The timer is only restarted by calling handlePeriodicSearchForTrendingCreations again.
     */
    override fun onPause(owner: LifecycleOwner) {
        Log.d("LifecycleOwner", "onPause")
        if (isAnimationPlaying)
            animator.pause()

        periodicSearchJob?.cancel()
        periodicSearchJob = null
    }

    fun getIsJoyrideShown(): Boolean {
        var isJoyrideShown = false
        // Blocks the calling thread until the flow emits its first value.
        runBlocking {
            isJoyrideShown = prefSettingsManager.isJoyrideShownFlow.first()
        }
        return isJoyrideShown
    }

    fun showWaitingJoyRide() {
        viewModelScope.launch {
            // Runs in viewModelScope, so it is cancelled when the view model is cleared.
            prefSettingsManager.showWaitingJoyRide()
        }
    }

}
