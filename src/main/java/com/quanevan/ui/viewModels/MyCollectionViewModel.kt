/*
 * A ViewModel for a screen that lists the creations in one collection. It loads items through
 * packageManager, turns filterOptions into filter criteria, and builds a date-range label for the
 * visible span. It also runs a multi-select mode and offers long-press actions such as publish,
 * download and removal. packageManager.creations is the shared list: the selection methods set
 * isSelected flags on its entries, keep selectedCreations and selectedCount in step, and republish
 * the list through updateCreations so observers redraw. fetchCurrentDateValue relies on the caller
 * setting startIndex, endIndex and gridColumns first.
 */
package com.quanevan.ui.viewModels

import app.textview.AnalyticsLogger as AnalyticsManager
import core.AppCache
import app.textview.AppHelpers.isLargeTablet
import app.textview.AppHelpers.isTablet
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.models.CollectionCreationRequest
import com.quanevan.models.CollectionItem
import com.quanevan.models.OptionSheetItem
import com.quanevan.models.feed.FeedFilterOptions
import com.quanevan.models.prompt.CreationEntity
import com.quanevan.models.prompt.CreationFilter
import com.quanevan.models.user.UserEntity
import com.quanevan.repositories.CreationRepository
import com.quanevan.utils.CreationFilterType
import com.quanevan.utils.CreationSortOptions
import com.quanevan.utils.MediaType
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ExploreManager
import com.quanevan.utils.manager.GeneratePackageManager as PackageManager
import com.quanevan.utils.manager.ProfileManager
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class MyCollectionViewModel(
    val analyticsManager: AnalyticsManager, val appCache: AppCache,
    application: Application,
    val repository: CreationRepository,
    val announcementManager: AnnouncementManager,
    val exploreManager: ExploreManager,
    val packageManager: PackageManager,
    val profileManager: ProfileManager
) : BaseViewModel(application) {
    companion object {
        /**
         * Zero is the reset value for selectedCount, startIndex, endIndex and pageNumber.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Supplies the collection id for loading and for submitting selections; while it is null,
     * fetchCollectionItems passes a null id.
     */
    var currentCollection: CollectionItem? = null

    val isLoading = MutableLiveData<Boolean>(false)
    val userLiveData = MutableLiveData<UserEntity?>()
    /**
     * toggleCreationSelection keeps selectedCount equal to selectedCreations.size, and
     * clearSelection and enableSelectionMode reset it to zero.
     */
    var isSelectionMode = false
    var selectedCount = DEFAULT_VALUE

    /**
     * Membership checks use ArrayList.contains and remove, so CreationEntity equality decides
     * whether a creation counts as already selected.
     */
    val selectedCreations = ArrayList<CreationEntity>()

    val selectedIds = listOf<Int>()

    val creationsLiveData = MutableLiveData<ArrayList<CreationEntity>?>()

    var searchQuery: String? = null
    /**
     * Set once in init, and read by fetchCurrentDateValue to choose its label rule; a value other
     * than 2, 3, 5 or 7 posts no label at all.
     */
    val gridColumns: MutableLiveData<Int>

    var isInitialLoad = true
    /**
     * startIndex and endIndex point into packageManager.dateRangeItems and pick the first and last
     * creation whose dates form the label.
     */
    var startIndex = DEFAULT_VALUE
    var endIndex = DEFAULT_VALUE
    val dateRangeLabel = MutableLiveData<String?>(null)

    /**
     * Read by buildFilterList and passed straight to loadCollectionItems; when it is null,
     * buildFilterList returns an empty list.
     */
    var filterOptions: FeedFilterOptions? = FeedFilterOptions()

    val selectionBackup = ArrayList<CreationEntity>()

    init {
        // Large tablets are checked before plain tablets, so a device that passes both checks gets
        // 5 columns rather than 3.
        gridColumns = if (isLargeTablet()) MutableLiveData(5)
        else if (isTablet()) MutableLiveData(3)
        else MutableLiveData(2)
    }

    /**
     * Turns on the package manager's loading state, logs a view event, and posts the current user
     * if there is one. Before posting, it copies tier, prompt count and plan name from the
     * subscription option whose id matches subscriptiontTypeId. The user object is changed in
     * place; with no matching option it is posted unchanged, and with no user nothing is posted.
     */
    override fun onStart(owner: LifecycleOwner) {
        packageManager.setLoading(true)
        trackEvent(analyticsManager, "view", "my_creations", "view", null)
        val user = profileManager.currentUser.value as? UserEntity
        if (user != null) {
            val plans =
                announcementManager.subscriptionOptions.firstOrNull { it.id == user.subscriptiontTypeId }
            if (plans != null) {
                user.tierLevel = plans.tierLevel
                user.planPrompts = plans.prompts.toInt()
                user.planName = plans.displayName
            }
            userLiveData.postValue(user)
        }
    }

    var pageNumber = DEFAULT_VALUE

    /**
     * Runs on the IO dispatcher, reading collection id, query, filters and the user's createdAt
     * once before delegating. Both the success and the failure callbacks clear isLoading, so the
     * flag drops whichever way the load ends; postValue is used because this runs off the main
     * thread.
     */
    fun fetchCollectionItems(forceRefresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)

            val collId = currentCollection?.getCollectionId()
            val query = searchQuery
            val filters = filterOptions
            val user = profileManager.currentUser.value as? UserEntity
            val creationDate = user?.createdAt

            packageManager.loadCollectionItems(
                collId,
                forceRefresh,
                query,
                filters,
                creationDate,
                { response ->
                    isLoading.postValue(false)
                }) { response ->
                isLoading.postValue(false)
            }
        }
    }


    /**
     * Posts dateRangeLabel from the requestedAt values of the creations at startIndex and
     * endIndex. If the list is missing or either index is not below its size, both dates stay at
     * the current time, so the label shows today. Both indices must be non-negative, because only
     * the upper bound is checked.
     */
    fun fetchCurrentDateValue() {
        viewModelScope.launch(Dispatchers.IO) {
            var fromDate: Date? = Date()
            var toDate: Date? = Date()

            // Initialize the date format for parsing the date string
            val inputFormat = try {
                SimpleDateFormat("", Locale.getDefault())
            } catch (e: ParseException) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    SimpleDateFormat("", Locale.getDefault())
                } else {
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                }
            }
            // Timestamps are parsed as UTC, while the output formats below use the default time
            // zone, so a label can fall on a different day than the raw string.
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")

            // Retrieve the list of items from the package manager
            val items = packageManager.dateRangeItems.value as? ArrayList<CreationEntity>

            if (items != null && endIndex < items.size && startIndex < items.size) {
                // Get the from date from the specified index
                val fromDateStr = items[startIndex].prompt?.requestedAt
                // A null prompt or requestedAt makes the date null; a string the format cannot
                // read makes parse throw ParseException.
                fromDate = fromDateStr?.let { inputFormat.parse(it) ?: throw IllegalArgumentException("Invalid date format") }

                // Get the to date from the specified index
                val toDateStr = items[endIndex].prompt?.requestedAt
                toDate = toDateStr?.let { inputFormat.parse(it) ?: throw IllegalArgumentException("Invalid date format") }
            }

            // With 2 or 3 columns, one date is shown when day-of-month and month both match,
            // otherwise a "from - to" range; with 5 or 7, matching months are enough. Date.date
            // and Date.month compare only those fields. Example: March 4 to March 9 gives a range
            // with 2 columns but a single date with 5.
            when (gridColumns.value) {
                2, 3 -> {
                    val outputFormat = SimpleDateFormat("", Locale.getDefault())

                    if (fromDate?.date == toDate?.date && fromDate?.month == toDate?.month) {
                        dateRangeLabel.postValue(outputFormat.format(fromDate!!))
                    } else {
                        dateRangeLabel.postValue("${outputFormat.format(fromDate!!)} - ${outputFormat.format(toDate!!)}")
                    }
                }
                5 -> {
                    val outputFormat = SimpleDateFormat("", Locale.getDefault())

                    if (fromDate?.month == toDate?.month) {
                        dateRangeLabel.postValue(outputFormat.format(fromDate!!))
                    } else {
                        dateRangeLabel.postValue("${outputFormat.format(fromDate!!)} - ${outputFormat.format(toDate!!)}")
                    }
                }
                7 -> {
                    val format = SimpleDateFormat("", Locale.getDefault())

                    if (fromDate?.month == toDate?.month) {
                        dateRangeLabel.postValue(format.format(fromDate!!))
                    } else {
                        dateRangeLabel.postValue("${format.format(fromDate!!)} - ${format.format(toDate!!)}")
                    }
                }

            }
        }
    }

    /**
     * Adds at most one filter per option, in the order sort, publish status, media, date. Sort is
     * added only for OLDEST, so any other sort adds nothing. Example: sortBy OLDEST plus a date
     * gives [SORT "OLDEST", DATE date]. Null filterOptions yields an empty list, never null.
     */
    fun buildFilterList(): ArrayList<CreationFilter>? {
        val filterList = ArrayList<CreationFilter>()

        // Handle sorting filter if it is set to OLDEST
        filterOptions?.sortBy?.takeIf { it == CreationSortOptions.OLDEST }?.let {
            filterList.add(CreationFilter(CreationFilterType.SORT, it.name))
        }

        // Handle publishStatusType filter if it is set
        filterOptions?.publishStatusType?.let {
            filterList.add(CreationFilter(CreationFilterType.PUBLISH_STATUS, it.name))
        }

        // Handle mediaType filter if it is set
        filterOptions?.mediaType?.let {
            filterList.add(CreationFilter(CreationFilterType.MEDIA, it.name))
        }

        // Handle date filter if it is set
        filterOptions?.date?.let {
            filterList.add(CreationFilter(CreationFilterType.DATE, it))
        }

        // Returns a new list that copies filterList.
        return ArrayList(filterList)
    }

    /**
     * Builds the long-press sheet: Publish may come first for images, then Download, Remove from
     * Collection and Delete Creation are always added, in that order.
     */
    fun getLongPressOptions(prompt: CreationEntity?): ArrayList<OptionSheetItem> {
        val publishOptions = ArrayList<OptionSheetItem>()
        prompt?.let {
            if (it.mediaType == MediaType.IMAGE) {
                // Download verification logic if marked as not downloadable; checked off the UI
                // thread, and the result applies from the next long press
                if (it.isMediaDownloadable == false) {
                    viewModelScope.launch {
                        val mediaLink = async { repository.checkDownloadable(it.downloadMedia?.url ?: "") }
                        it.isMediaDownloadable = mediaLink.await()
                    }
                }

                // Publish needs isMediaDownloadable to be exactly true and no share set. A null
                // value, meaning never checked, hides it without starting a check; only an
                // explicit false triggers the recheck above.
                if (it.share == null && it.isMediaDownloadable == true) {
                    publishOptions.add(OptionSheetItem("Publish", false, R.color.navy_blue))
                }
            }
        }

        // Download option
        val downloadSubtitle = if ((profileManager.currentUser.value as? UserEntity)?.tierLevel == 0) "Download (PRO only)" else null
        // A user whose tierLevel is 0 sees a PRO-only subtitle; with no user or any other tier the
        // subtitle is null.
        publishOptions.add(OptionSheetItem("Download", false, R.color.navy_blue, subTitle = downloadSubtitle))

        // Remove from Collection
        publishOptions.add(OptionSheetItem("Remove from Collection", false, R.color.navy_blue))

        // Delete Creation
        publishOptions.add(OptionSheetItem("Delete Creation", false, R.color.peach))

        return publishOptions
    }


    /**
     * Rechecks downloadability, stores the result on the creation, then, if it is downloadable,
     * hands saveCreations a one-element list; either way a toast reports the result.
     */
    fun downloadSingleCreation(creation: CreationEntity) {
        viewModelScope.launch {
            // Set loading state to true
            loading.postValue(true)

            // Fetch the remote URL and check downloadability
            val mediaLink =
                async { repository.checkDownloadable(creation.downloadMedia?.url.orEmpty()) }
            val isDownloadable = mediaLink.await()

            // Update the download status
            creation.isMediaDownloadable = isDownloadable

            // Initialize list and perform download
            ArrayList<CreationEntity?>().apply {
                add(creation)
                if (isDownloadable) {
                    saveCreations(this)
                    // Invoke the main thread to show a success message
                    withContext(Dispatchers.Main) {
                        showToast("Download started")
                    }
                } else {
                    // Invoke the main thread to show failure message
                    withContext(Dispatchers.Main) {
                        showToast("Unable to download media")
                    }
                }
            }
        }

        // Set loading state to false
        loading.postValue(false)
    }

    /**
     * Leaves selection mode, empties the count, selected list and backup, and clears isSelected on
     * every entry in packageManager.creations. The !! requires that list to hold no null entries,
     * and the list is republished so the grid drops its selection marks.
     */
    fun clearSelection() {
        isSelectionMode = false
        selectedCount = DEFAULT_VALUE
        selectedCreations.clear()

        (packageManager.creations.value as? ArrayList<CreationEntity?>)?.forEach { value -> value!!.isSelected = false }

        packageManager.updateCreations(packageManager.creations.value as? ArrayList<CreationEntity>)
        selectionBackup.clear()
    }

    /**
     * Performs the same reset as clearSelection but turns selection mode on, so each selection
     * session starts with nothing chosen.
     */
    fun enableSelectionMode() {
        isSelectionMode = true
        selectedCount = DEFAULT_VALUE
        selectedCreations.clear()

        (packageManager.creations.value as? ArrayList<CreationEntity?>)?.forEach { version -> version!!.isSelected = false }

        packageManager.updateCreations(packageManager.creations.value as? ArrayList<CreationEntity>)
        selectionBackup.clear()
    }

    /**
     * Logs the creation's style display name, or "No Style" when artStyleId matches no known
     * style.
     */
    fun trackCreationOpened(creation: CreationEntity) {
        val styleName = announcementManager
            .getStyleById(creation.prompt?.artStyleId)?.displayName ?: "No Style"
        analyticsManager.logEvent(
            "interaction", "my_creations",
            "open", styleName, creation.mediaType
        )
    }

    /**
     * Creations with a null creationId are dropped, so the toast count is the number of ids
     * actually sent. The failure callback does nothing.
     */
    fun submitAddToCollection() {
        val creationIds = selectedCreations
            .mapNotNull { it.creationId } // Use mapNotNull to filter out nulls directly
            .toMutableList()
        val request = CollectionCreationRequest(creationIds)
        val collectionId = currentCollection?.getCollectionId() ?: "" // Safely get collectionId

        packageManager.submitToCollection(
            collectionId,
            request,
            { code ->
                // Success callback
                showToast("Added ${creationIds.size} creations to ${currentCollection?.name}")
            },
            { }
        )
    }

    /**
     * Switches to Main before calling the base showToast, so success callbacks and IO coroutines
     * can call it from any thread.
     */
    fun showToast(s: String) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                super.showToast(s)
            }
        }
    }

    /**
     * Toggles prompt in selectedCreations only if a creation with the same creationId is in the
     * current list. This method never changes prompt.isSelected, so the caller must set it first.
     * Only when it is true does a coroutine recheck downloadability, store it on the matching
     * selected entry and post the count to packageManager.selectionCount. selectedCount is also
     * set right away, before that check finishes.
     */
    fun toggleCreationSelection(prompt: CreationEntity) {
        val creationList = packageManager.creations.value as? ArrayList<CreationEntity?>
        val foundCreation: CreationEntity? =
            creationList?.find { it?.creationId == prompt.creationId }

        foundCreation?.let { _ ->
            if (selectedCreations.contains(prompt)) {
                selectedCreations.remove(prompt)
            } else {
                selectedCreations.add(prompt)
            }
        }

        // Update download information if selected
        if (prompt.isSelected) {
            viewModelScope.launch {
                // Fetch the remote URL and check downloadability
                val mediaLink = async {
                    repository.checkDownloadable(
                        prompt.downloadMedia?.url.orEmpty()
                    )
                }
                val isDownloadable = mediaLink.await()

                // Update the downloadable status
                selectedCreations
                    .find { it.creationId == prompt.creationId }
                    ?.isMediaDownloadable = isDownloadable

                selectedCount = selectedCreations.size

                // Publish the new selection count
                packageManager.selectionCount.postValue(selectedCreations.size)
            }
        }

        // Update selection count
        selectedCount = selectedCreations.size

        // Refresh the creations list
        packageManager.updateCreations(
            creationList as? ArrayList<CreationEntity?>
        )
    }

    /**
     * Passes the code to the caller before forcing a fresh reload of the collection.
     */
    internal fun bulkPublishCreations(code: Int?, callback: (code: Int?) -> Unit){
        callback.invoke(code)
        fetchCollectionItems(true)
    }

    /**
     * Passes the response code to the callback, or null when there is no response.
     */
    internal fun bulkPublishResult(res: ErrorOrFailResponse?, callback: (Int?) -> Unit) {
        callback(res?.code)
    }

    /**
     * The callback gets false for exactly one creation and true for any other count. Example: 3
     * creations give true and 1 gives false. Afterwards a refresh runs with a null argument and
     * empty callbacks.
     */
    internal fun bulkDeleteCreations(creations: ArrayList<CreationEntity?>, callback: (Boolean) -> Unit) {
        callback(creations.size != 1)
        packageManager.refreshCreations(
            null,
            { }
        ){

        }
    }
}
