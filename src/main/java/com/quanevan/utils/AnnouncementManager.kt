/*
 * Loads announcement and explore data from the repository when constructed and publishes it
 * through LiveData fields. Two IO coroutines run: one fills styles, prompts, inspirations,
 * banners, limits and timings, and the other waits for it before tagging explore items with their
 * style's display name. Selection lives in the styles list itself, whose selected flags the select
 * methods rewrite in place and repost with a position.
 */
package com.quanevan.utils

import androidx.lifecycle.MutableLiveData

import com.quanevan.base.ResultWrapper
import com.quanevan.models.BannerAnnouncement
import com.quanevan.models.Inspiration
import com.quanevan.models.NegativePrompt
import com.quanevan.models.Styles
import com.quanevan.models.SurpriseMe
import com.quanevan.models.user.Subscriptions
import com.quanevan.repositories.AnnouncementRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.concurrent.TimeUnit

class AnnouncementManager(private val repository: AnnouncementRepository) {
    /**
     * Holds the style picked by selectStyle or selectStyleById; both clear it first, so it is null
     * whenever nothing is selected.
     */
    var selectedStyle: Styles? = null

    /**
     * These defaults stand until announcements load; the fetch converts seconds to milliseconds,
     * so a value of 20 gives 20_000.
     */
    var imageGenerationMillis: Long = 18_000L
    var videoGenerationMillis: Long = 30_000L

    val characterLimit: MutableLiveData<Int> = MutableLiveData(200)
    /**
     * The second element is the list position to refresh: -1 after loading, the caller's position
     * from selectStyle, or null when selectStyleById finds no match.
     */
    val stylesLiveData = MutableLiveData<Pair<ArrayList<Styles>?, Int?>>()
    val surpriseMeLiveData = MutableLiveData<ArrayList<SurpriseMe>>()
    val surpriseMeVideoLiveData = MutableLiveData<ArrayList<SurpriseMe>>()
    val inspirationsLiveData = MutableLiveData<ArrayList<Inspiration>>()
    val bannerAnnouncementsLiveData = MutableLiveData<ArrayList<BannerAnnouncement>>()
    val exploreLiveData = MutableLiveData<ArrayList<Inspiration>>(ArrayList())
    val negativePromptsLiveData = MutableLiveData<ArrayList<NegativePrompt>>()

    // Keep only Android and cross-platform options, sorted by tierLevel from highest to lowest
    var subscriptionOptions: List<Subscriptions> = emptyList()
        set(value) {
            field = value
            // Each assignment rebuilds the derived list; entries with a null tierLevel sort after
            // all others.
            sortedSubscriptions = value
                .filter { it.platform == "android" || it.platform == "all" }
                .sortedWith(SubscriptionTierComparator())
        }
    // filtered and sorted list
    var sortedSubscriptions: List<Subscriptions> = emptyList()

    init {
        fetchAnnouncements()

        // Remote config is fetched at most once per hour
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = TimeUnit.HOURS.toSeconds(1)
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate().addOnSuccessListener { }
    }

    private fun fetchAnnouncements() {
        // Both fetches run concurrently; explore mapping waits for the announcements fetch so
        // styles are set first.
        val announcementsJob = CoroutineScope(Dispatchers.IO).launch {
            when (val result = repository.getAnnouncements(Dispatchers.IO)) {
                is ResultWrapper.Success -> {
                    val announcements = result.response.data
                    // Set synchronously on the main thread rather than posted, so the value is
                    // already visible when the explore coroutine joins this job and calls
                    // findStyleById.
                    withContext(Dispatchers.Main) { stylesLiveData.value = Pair(announcements?.styles, -1) }
                    surpriseMeLiveData.postValue(announcements?.surpriseMe ?: arrayListOf())
                    surpriseMeVideoLiveData.postValue(announcements?.surpriseMeVideo ?: arrayListOf())
                    inspirationsLiveData.postValue(announcements?.inspirations)
                    bannerAnnouncementsLiveData.postValue(announcements?.bannerAnnouncements)
                    negativePromptsLiveData.postValue(announcements?.negativePrompts ?: arrayListOf())
                    characterLimit.postValue(announcements?.characterLimit ?: 200)
                    imageGenerationMillis =
                        (announcements?.imageGenerationTime?.toLong()
                            ?: 18L) * 1000
                    videoGenerationMillis =
                        (announcements?.videoGenerationTime?.toLong()
                            ?: 30L) * 1000
                    // Update subscriptions when fetched from API
                    announcements?.subscriptionOptions?.let { subscriptionOptions = it }
                }
                else -> Unit
            }
        }

        CoroutineScope(Dispatchers.IO).launch {
            when (val result = repository.getExplore(Dispatchers.IO)) {
                is ResultWrapper.Success -> {
                    // A failed announcements fetch still completes the job, leaving styles unset
                    // and every artStyleName null.
                    announcementsJob.join()
                    // A null or empty explore list leaves exploreLiveData at its initial empty
                    // list.
                    result.response.data?.explore?.takeIf { it.isNotEmpty() }?.let { fetchedExplore ->

                        val mappedExplore = fetchedExplore.map { item ->
                            val matchingStyle = findStyleById(item.artStyleId)
                            // apply sets the name on each fetched item itself, so the list posted
                            // below already carries the names; items with no matching style get
                            // null.
                            item.apply { artStyleName = matchingStyle?.displayName }
                        }

                        exploreLiveData.postValue(fetchedExplore as ArrayList<Inspiration>)
                    }
                }
                else -> Unit
            }
        }
    }

    fun findStyleById(artStyleId: Int?): Styles? {
        // Returns null until styles are loaded or when no style has the given id; the first match
        // wins.
        return stylesLiveData.value?.first?.find { it.id == artStyleId }
    }

    fun selectStyle(position: Int?, selectedStyle: Styles) {
        this.selectedStyle = null
        stylesLiveData.postValue(Pair(stylesLiveData.value?.first?.map { style ->
            if (style.id == selectedStyle.id) {
                // An unselected tapped style becomes selectedStyle and is marked; an already
                // selected one is unmarked and selectedStyle stays null, so a second tap clears
                // the selection.
                if (!selectedStyle.selected) this.selectedStyle = selectedStyle
                style.selected = !selectedStyle.selected
            } else style.selected = false
            style
        } as ArrayList<Styles>?, position))
    }

    fun selectStyleById(styleId: Int?) {
        var selectedPosition: Int? = null
        selectedStyle = null
        val updatedList = stylesLiveData.value?.first?.mapIndexed { index, style ->
            style.apply {
                // A null styleId deselects every style; if several styles share the id, the last
                // one sets selectedPosition and selectedStyle.
                selected = styleId?.let { style.id == it } == true
                if (selected) {
                    selectedPosition = index
                    selectedStyle = style
                }
            }
        }

        stylesLiveData.postValue(Pair(updatedList as ArrayList<Styles>?, selectedPosition))
    }

}
