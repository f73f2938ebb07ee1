/*
 * Holds the state for a screen listing the user's creations: either the recent list in
 * packageManager.promptListLiveData or the items of one collection in collectionCreations, with
 * filter choosing which list selection, deletion and publishing act on. Picked items are kept in
 * selectedPrompts, and their count is mirrored to packageManager.selectedCountLiveData. Each newly
 * picked item gets a media-link check through homeRepository. Fetching, bookmarking, deleting and
 * publishing go to GeneratePackageManager, whose success and failure callbacks update the LiveData
 * fields here. Collection calls take their id from currentCollection, which
 * confirmSelectedCollection sets and refreshCreations clears.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanevan.base.BaseViewModel
import com.quanevan.models.BookMarksRequest
import com.quanevan.models.CollectionCreationRequest
import com.quanevan.models.CollectionItem
import com.quanevan.models.OptionSheetItem
import com.quanevan.models.generateImage.VideoEntity
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.models.user.UserEntity
import com.quanevan.repositories.HomeRepository
import com.quanevan.utils.BookMarkFilter
import com.quanevan.utils.MediaType
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ExploreManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ProfileManager
import com.quanevan.R
import app.textview.AnalyticsLogger
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The constructor's managers are the only route to data; packageData is read from
 * packageManager.myCreations once, when the object is built.
 */
class MyCreationsViewModel(
    application: Application,
    @JvmField
    val packageManager: GeneratePackageManager,
    val analyticsManager: AnalyticsLogger,
    val profileManager: ProfileManager,
    val homeRepository: HomeRepository,
    val announcementManager: AnnouncementManager,
    val exploreManager: ExploreManager

) : BaseViewModel(application) {

    /**
     * Set true by refreshCreations, getItemsFromCollection, bulkDelete and bulkPublish; the last
     * three set it back to false in their callbacks.
     */
    val isLoading = MutableLiveData<Boolean>(false);
    val user = MutableLiveData<UserEntity>()
    val selectionState = MutableLiveData<Pair<Boolean?, Int?>>(Pair(null, null))
    var searchText = ""

    /**
     * Items picked by the user, in the order picked; its size is the count that is shown, and
     * removeFromCollection takes creation ids from it.
     */
    @JvmField
    val selectedPrompts = ArrayList<PromptEntity>()
    @JvmField
    var selectedIndex = 0
    val pageSizes = listOf(2, 3, 5, 7)
    /**
     * RECENT makes selection work on the recent list; any other value uses collectionCreations.
     * SAVED_CREATIONS also makes bulkDelete pass collectionCreations and bulkPublish reload the
     * collection.
     */
    @JvmField
    var filter = BookMarkFilter.RECENT
    val optionItems = ArrayList<OptionSheetItem>()
    var isBusy = false
    val packageData = packageManager.myCreations
    /**
     * Stays "data" until searchCreations runs a search and sets it to "search".
     */
    var sourceType = "data"
    /**
     * True after deleteCurrentCollection succeeds and false after it fails.
     */
    val isCollectionDeleted = MutableLiveData<Boolean>()
    /** A true value, taken once, reloads the creations list. */
    val actionEvent = MutableLiveData<app.textview.ConsumableValue<Boolean>>()
    /**
     * Null until getModeratedImagesCount answers; set to 0 after deleteModeratedCreations
     * succeeds.
     */
    @JvmField
    val moderatedCount = MutableLiveData<Int>(null)
    var pendingCount = 0
    /** Set from the PUBLISH_NOW_CLICKED result of the publish flow. */
    @JvmField
    var publishNowClicked = false



    /**
     * Starts a refreshing load at construction. It then clears the selection with isDelete false,
     * so under the default RECENT filter every item of the recent list has isSelected unset.
     */
    init {
        refreshCreations(true, false)
        updateSelectionState(true, false)
        val filterItems = ArrayList<OptionSheetItem>()
        filterItems.add(OptionSheetItem(optionName = "Recent", textColor = R.color.colorPrimary))
        filterItems.add(OptionSheetItem(optionName = "Saved", textColor = R.color.colorPrimary))
        optionItems.add(OptionSheetItem(optionName = "Add more to Collection", textColor = R.color.colorPrimary))
        optionItems.add(OptionSheetItem(optionName = "Edit Collection Name", textColor = R.color.colorPrimary))
        optionItems.add(OptionSheetItem(optionName = "Delete Collection", textColor = R.color.colorNoteRed))

    }

    /**
     * With the RECENT filter and isDelete false, each recent item is unselected and the same list
     * is assigned back, which notifies observers even though the reference is unchanged. With
     * isDelete true the recent list is left untouched. Under other filters the collection list is
     * always reset. In every case the shown count goes to null and selectedPrompts is emptied.
     */
    fun clearSelection(isDelete: Boolean) {
        if (filter == BookMarkFilter.RECENT) {
            if(!isDelete){
                packageManager.promptListLiveData.value?.forEach {
                    it.isSelected = false
                }
                packageManager.promptListLiveData.value?.let {
                    packageManager.promptListLiveData.value = it
                }
            }
        }else{
            collectionCreations.value?.forEach {
                it.isSelected = false
            }
            collectionCreations.value?.let{
                collectionCreations.value = it
            }

        }
        // Null, not 0, marks that nothing is selected.
        packageManager.selectedCountLiveData.value = null
        selectedPrompts.clear()
    }

    /**
     * Positions in the recent list whose requestedAt dates fetchCurrentDateValue turns into the
     * date label.
     */
    var firstIndex = 0
    var secondIndex = 0
    var lastIndex = 0

    /**
     * isDelete true clears the selection and passes isPublish on as clearSelection's isDelete, so
     * after a publish the recent items keep their isSelected flags. Otherwise only the current
     * count is posted.
     */
    fun updateSelectionState(
        isDelete: Boolean,
        isPublish: Boolean
    ) {
        if (isDelete) {
            selectedPrompts.let {
                clearSelection(isPublish)
            }
        } else {
            packageManager.selectedCountLiveData.value = selectedPrompts.size
        }
    }

    /**
     * Checks the single media link and stores the result on the prompt. Only a downloadable prompt
     * is handed to bulkDownload, wrapped in a one-item list. loadingState covers the whole check.
     */
    fun downloadSingleCreation(prompt: PromptEntity) {
        var isFirstImgDownloadable = false
        viewModelScope.launch {
            loadingState.value = true
            // The async block is awaited at once, so the check runs before anything below it.
            val firstImageDeferredResponse = async {
                when (prompt.mediaType) {
                    MediaType.IMAGE -> {
                        val original = prompt.packageBreakdown?.original
                        // With no image having the package_num of the original png, an empty URL
                        // is checked. The expected number is 0 when there is no breakdown.
                        val image = prompt.images?.firstOrNull { it.package_num == (original?.png ?: 0) }
                        homeRepository.checkMediaLinks(image?.imageUrl ?: "")
                    }
                    MediaType.VIDEO -> {
                        // An empty or null videos list falls back to an empty URL.
                        val url = prompt.videos?.firstOrNull()?.videoUrl ?: ""
                        homeRepository.checkMediaLinks(url)
                    }
                }
            }
            // The result is kept on the prompt whichever way the check goes.
            isFirstImgDownloadable = firstImageDeferredResponse.await()
            prompt.isMediaDownloadable = isFirstImgDownloadable
            val list = ArrayList<PromptEntity>()
            list.add(prompt)
            if (isFirstImgDownloadable) {
                bulkDownload(list)
                withContext(Dispatchers.Main) {
                    showToast("Download started")
                }
            } else {
                withContext(Dispatchers.Main) {
                    showToast("Unable to download media")
                }
            }
            loadingState.value = false
        }
    }

    /**
     * Builds dateText from the requestedAt values of the items at firstIndex and secondIndex; the
     * first one is printed first in a range.
     */
    fun fetchCurrentDateValue() {
        viewModelScope.launch {
            val dateFormat = try {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            } catch (e: ParseException) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSX", Locale.getDefault())
                } else {
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                }
            }
            // Only the parsing format uses UTC; the display formats below keep the default zone,
            // so the label shows local dates.
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            // Both dates default to now, so an index outside the list, or a missing or unreadable
            // value, shows the current date in that slot.
            var firstDate: Date? = Date()
            var lastDate: Date? = Date()

            packageManager.promptListLiveData.value?.let { list ->
                if(secondIndex < list.size && firstIndex < list.size) {

                    firstDate =  list[firstIndex].requestedAt?.let {
                        parseRequestedAt(dateFormat, it)
                    } ?: firstDate

                    lastDate =   list[secondIndex].requestedAt?.let {
                        parseRequestedAt(dateFormat, it)
                    } ?: lastDate
                }
            }
            // Type 3 shows whole dates and types 5 and 7 show month and year; any other value
            // leaves dateText unchanged. The Date getters below read fields in the default zone.
            if (dateRangeType.value == 3) {
                val displayFormat = SimpleDateFormat("dd MMM yyy", Locale.getDefault())
                // Day of month, month and year are compared; only an identical date shows as a
                // single date.
                val isSameDay = firstDate?.date == lastDate?.date
                val isSameMonth = firstDate?.month == lastDate?.month
                val isSameYear = firstDate?.year == lastDate?.year
                if (isSameDay && isSameMonth && isSameYear) {
                    dateText.value = displayFormat.format(firstDate!!)
                } else {
                    dateText.value =
                        displayFormat.format(firstDate!!) + " - ${
                            displayFormat.format(lastDate!!)
                        }"
                }
            } else if (dateRangeType.value == 5 || dateRangeType.value == 7) {
                // A pattern letter count other than two, as in "yyy", prints the full year in
                // SimpleDateFormat.
                val displayFormat = SimpleDateFormat("MMMM yyy", Locale.getDefault())
                // Two items in the same month of the same year give one label such as a single
                // month name and year; otherwise the label is "first - last".
                val isSameMonth = firstDate?.month == lastDate?.month && firstDate?.year == lastDate?.year
                if (isSameMonth) {
                    dateText.value = displayFormat.format(firstDate!!)
                } else {
                    dateText.value =
                        displayFormat.format(firstDate!!) + " - ${
                            displayFormat.format(lastDate!!)
                        }"
                }
            }
        }

    }
    // A string that neither pattern reads gives null, so the default date stays.
    private fun parseRequestedAt(dateFormat: SimpleDateFormat, value: String): Date? {
        // Tries the given format first. SimpleDateFormat.parse(String) needs only a leading match,
        // so trailing text such as fraction digits is ignored. On failure it tries a second format
        // that shares the first one's zone; on API 26 and up that format reads fractional seconds
        // and a zone suffix.
        return try {
            dateFormat.parse(value)
        } catch (e: ParseException) {
            val fallback = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSX", Locale.getDefault())
            } else {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            }
            fallback.timeZone = dateFormat.timeZone
            try { fallback.parse(value) } catch (e: ParseException) { null }
        }
    }

    /**
     * Clears currentCollection, so collection calls have no id until one is confirmed again.
     * resetSearch empties the manager's search text, which lets searchCreations rerun a query
     * equal to the old one.
     */
    fun refreshCreations(isRefresh: Boolean, resetSearch: Boolean) {
        isLoading.value = true
        currentCollection = null
        if (resetSearch)
            packageManager.searchText = ""
        packageManager.getAllCreations(isRefresh)
    }

    /**
     * Starts at 2, which matches no case in fetchCurrentDateValue, so dateText stays null until
     * the type is set to 3, 5 or 7.
     */
    val dateRangeType = MutableLiveData(2)
    val dateText = MutableLiveData<String>(null)

    /**
     * load for collection
     */
    @JvmField
    val collections = MutableLiveData<ArrayList<CollectionItem>?>()
    /**
     * Items of currentCollection. A refresh that returns nothing or fails sets it to null.
     */
    val collectionCreations = MutableLiveData<ArrayList<PromptEntity>?>()
    @JvmField
    val selectedCollection = MutableLiveData<CollectionItem?>()
    @JvmField
    var currentCollection: CollectionItem? = null
    /**
     * A refresh sets packageManager.lastPromptId to null before the request. With no current
     * collection, a null id is passed to the manager.
     */
    fun getItemsFromCollection(isRefresh: Boolean) {
        viewModelScope.launch {
            if (isRefresh) {
                packageManager.lastPromptId = null
            }
            isLoading.value = true
            packageManager.getAllCreationsInCollection(
                currentCollection?.getCollectionId(),
                {
                    // On a refresh, an empty result is posted as null, the same as a failure, so
                    // observers cannot tell the two apart. A next page that is empty or fails
                    // leaves the shown list as it is.
                    if (it?.isNotEmpty() == true) {
                        collectionCreations.value = it
                    } else if (isRefresh) {
                        collectionCreations.value = null
                    }
                    isLoading.value = false
                },
                {
                    if (isRefresh) collectionCreations.value = null
                    isLoading.value = false
                },
                !isRefresh, // a refresh replaces the list; a next page (getMore) is added to it
                collectionCreations
            )
        }
    }

    /**
     * Puts a "New Collection" entry with id "-1" at index 0 of the list the manager returns, so it
     * always comes first. A null list is posted as null, and a failure changes nothing.
     */
    fun checkForCollections(offset: Int) {
        packageManager.getAllCollections(null, {
            val collection = CollectionItem(displayName = "New Collection", collectionId = "-1")
            it?.add(0, collection)
            collections.value = it
        }, {})

    }

    /**
     * Copies the pick into currentCollection, then posts the same value again so that observers
     * react to the confirmation.
     */
    fun confirmSelectedCollection() {
        currentCollection = selectedCollection.value
        selectedCollection.value = selectedCollection.value
    }

    /**
     * An empty query, or one equal to the manager's current search text, does nothing.
     */
    fun searchCreations(query: String) {

        if (query.isNotEmpty() && packageManager.searchText != query) {
            sourceType = "search"
            packageManager.searchMyCreations(query, true)
        }
    }

    /**
     * An item is added to or removed from selectedPrompts only if the active list holds an item
     * with the same promptId and the same first image or video creationId. If prompt.isSelected is
     * still false, a link check then runs and its result is written to the matching selected
     * entry.
     */
    fun toggleSelection(prompt: PromptEntity) {
        val isAvailable = if (filter == BookMarkFilter.RECENT) {
            packageManager.promptListLiveData.value
        } else {
            collectionCreations.value
        }?.find {
            it.promptId == prompt.promptId &&
                    (
                            if (prompt.mediaType == MediaType.IMAGE) {
                                it.images?.firstOrNull()?.creationId == prompt.images?.firstOrNull()?.creationId
                            } else {
                                it.videos?.firstOrNull()?.creationId == prompt.videos?.firstOrNull()?.creationId
                            })
        }
        if (isAvailable != null) {
            // contains and remove use PromptEntity equality, while the match above compares ids
            // only.
            if (selectedPrompts.contains(prompt)) {
                selectedPrompts.remove(prompt)

            } else {
                selectedPrompts.add(prompt)


            }
        }

        if(!prompt.isSelected) {
            var isDownloadable = false
            viewModelScope.launch {
                val firstImageDeferredResponse = async {
                    when (prompt.mediaType) {
                        MediaType.IMAGE -> {
                            val original = prompt.packageBreakdown?.original
                            val image = prompt.images?.firstOrNull { it.package_num == (original?.png ?: 0) }
                            homeRepository.checkMediaLinks(image?.imageUrl ?: "")
                        }
                        MediaType.VIDEO -> {
                            val url = prompt.videos?.firstOrNull()?.videoUrl ?: ""
                            homeRepository.checkMediaLinks(url)
                        }
                    }
                }
                isDownloadable = firstImageDeferredResponse.await()
                // The prompt may have been deselected while the check ran; find then returns null
                // and nothing is marked.
                val selectedPrompt = when (prompt.mediaType) {
                    MediaType.IMAGE -> selectedPrompts.find {
                        it.promptId == prompt.promptId &&
                                it.images?.firstOrNull()?.creationId == prompt.images?.firstOrNull()?.creationId
                    }
                    MediaType.VIDEO -> selectedPrompts.find {
                        it.promptId == prompt.promptId &&
                                it.videos?.firstOrNull()?.creationId == prompt.videos?.firstOrNull()?.creationId
                    }
                }
                selectedPrompt?.isMediaDownloadable = isDownloadable
                packageManager.selectedCountLiveData.value = selectedPrompts.size
            }
        }

        // Posted at once so the count updates before the link check finishes, and posted again
        // after it.
        packageManager.selectedCountLiveData.value = selectedPrompts.size
    }


    /**
     * Hides the filter and logs a view event. When a subscription option has the profile's type
     * id, its tier, prompt count and name are copied onto the cached profile before it is posted
     * to user. A non-numeric prompts value makes Integer.parseInt throw NumberFormatException.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        packageManager.setFilterVisible(false)
        logAnalyticsEvent(analyticsManager, "view", "my_creations", "view", null)
        val tempUser = profileManager.profileLiveData.value
        tempUser?.let { profile ->
            val subscription = announcementManager.subscriptionOptions.find { it.id == profile.subscriptiontTypeId }
            if (subscription != null) {
                val tierLevel = subscription.tierLevel
                val planPrompts = subscription.prompts
                val planName = subscription.displayName
                profile.tierLevel = tierLevel
                profile.planPrompts = Integer.parseInt(planPrompts)
                profile.planName = planName
            }

            user.value = profile
        }


    }

    /**
     * For a video the bookmarked flag is set before the request and set back if it fails. For an
     * image the request carries a null creation id and no flag changes. On success the creations
     * are fetched again.
     */
    fun addBookmark(data: VideoEntity?, mediaType: MediaType) {
        val request = if (mediaType == MediaType.IMAGE) {
            BookMarksRequest(null)
        } else {
            data?.isVideoBookmarked = true
            BookMarksRequest(creationId = data?.creationId)
        }
        packageManager.addBookMark(request, {
            packageManager.fetchMyCreations(true)
        }, {
            if (mediaType != MediaType.IMAGE) data?.isVideoBookmarked = false
        })

    }

    /**
     * onDeleted gets count != 1: three ids give true, one id gives false. On failure only the
     * loading flag is cleared and onDeleted is not called. Under SAVED_CREATIONS the collection
     * list is passed to the manager; otherwise null is passed.
     */
    fun bulkDelete( selected: ArrayList<String>,onDeleted: (Boolean) -> Unit) {
        isLoading.value = true

        packageManager.bulkDeleteCreations(selected, {
            isLoading.value = false
            viewModelScope.launch(Dispatchers.Main) {
                selected.size.let { count -> onDeleted.invoke(count != 1) }
            }
        }, {
            isLoading.value = false
        } , collectionCreations.takeIf { filter == BookMarkFilter.SAVED_CREATIONS })
    }

    /**
     * After the result is reported, a saved-collection view is reloaded from its start.
     */
    fun bulkPublish(
        selected: ArrayList<String>,
        onPublished: (Int) -> Unit
    ) {
        isLoading.value = true
        packageManager.bulkPublishCreations(selected, {
            isLoading.value = false
            viewModelScope.launch(Dispatchers.Main) {

                // The manager answers only success or failure: success reads as 200 (all published).
                onPublished.invoke(if (it) 200 else -1)
                if (filter == BookMarkFilter.SAVED_CREATIONS) {
                    getItemsFromCollection(true)
                }
            }
        })
    }

    /**
     * Mirrors addBookmark: a video's flag is unset before the request and restored on failure.
     * Success runs a full refresh, which also clears currentCollection.
     */
    fun deleteBookmark(data: VideoEntity?, mediaType: MediaType) {
        val id = if (mediaType != MediaType.IMAGE) {
            data?.isVideoBookmarked = false
            data?.creationId
        } else {
            null
        }
        packageManager.deleteBookMark(id, {
            refreshCreations(true, false)
        }, {
            if (mediaType != MediaType.IMAGE) data?.isVideoBookmarked = true
        })
    }
    /**
     * Deletes every moderated creation of the user; on success the count drops to 0, which hides
     * the delete button, and a failure is reported through errorResponse.
     */
    fun deleteModeratedCreations() {
        // postValue lets these callbacks run on any thread.
        packageManager.deleteModerationCreationCount({
            moderatedCount.postValue(0)
        }, {
            errorResponse.postValue(it)
        })
    }

    fun getModeratedImagesCount(){
        // These callbacks assign value directly, which LiveData allows only on the main thread.
        packageManager.getModeratedCreationsCount({
            moderatedCount.value = it.getModeratedCreationCount()
        }, {
            errorResponse.value = it
        })
    }

    /**
     * Logs an analytics event when a creation is opened
     */

    fun trackCreationOpened(model: Any) {
        // Other model types are ignored. The style name is "No Style" when the id is null or
        // findStyle finds nothing.
        if(model is PromptEntity) {
           val name = if(model.artStyleId == null){
               "No Style"
           }else{
               announcementManager.findStyle(model.artStyleId)?.displayName ?: "No Style"
           }
            analyticsManager.logEvent("interaction", "my_creations", "open", name, model.mediaType)
        }
    }

    /**
     * On success the selected collection is cleared and the collection list is loaded again with
     * its "New Collection" entry; currentCollection itself is not changed here.
     */
    fun deleteCurrentCollection() {
        viewModelScope.launch {
            loadingState.value = true
            packageManager.deleteCollection(currentCollection?.getCollectionId(), {
                loadingState.value = false
                isCollectionDeleted.value = true
                selectedCollection.value = null
                checkForCollections(1)
            }, {
                isCollectionDeleted.value = false
                loadingState.value = false
            })
        }
    }

    fun removeFromCollection() {
        // Takes the first image or video creation id of each selected prompt; prompts with a null
        // list or id add nothing.
        val removeCreations = ArrayList<String>()

        selectedPrompts.forEach { prompt ->
            when (prompt.mediaType) {
                MediaType.IMAGE -> {
                    prompt.images?.get(0)?.creationId?.let { removeCreations.add(it) }
                }

                MediaType.VIDEO -> {
                    prompt.videos?.get(0)?.creationId?.let { removeCreations.add(it) }

                }
            }
        }

        val data = CollectionCreationRequest(removeCreations)
        // With no current collection, an empty id is sent. A failure changes nothing.
        packageManager.deleteCreationsInCollection(currentCollection?.getCollectionId() ?: "",
            data, {
                // On success the collection list is reloaded, removed items leave the shown list,
                // the rest are unselected, and then the list and selectedCollection are posted
                // again.
                checkForCollections(1)
                val tempList = collectionCreations.value
                // Removing through the iterator edits the list while walking it without the
                // ConcurrentModificationException that a list remove inside the loop would cause.
                tempList?.listIterator()?.let { itr ->
                    while (itr.hasNext()) {
                        val item = itr.next()
                        item.isSelected = false
                        if (item.mediaType == MediaType.IMAGE) {
                            if (data.creationIds?.contains(item.images?.get(0)?.creationId) == true) {
                                itr.remove()
                            }
                        } else if (item.mediaType == MediaType.VIDEO) {
                            if (data.creationIds?.contains(item.videos?.get(0)?.creationId) == true) {
                                itr.remove()
                            }
                        }

                    }
                }
                packageManager.selectedCountLiveData.value = null
                selectedPrompts.clear()
                collectionCreations.value = tempList
                selectedCollection.value = selectedCollection.value
            }, {

            })
    }

}
