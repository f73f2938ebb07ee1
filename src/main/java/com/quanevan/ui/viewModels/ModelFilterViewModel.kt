/*
 * Loads store-front models page by page and holds the sort choices shown in an option sheet.
 * setSortFilter rebuilds sortOptions and picks a default selectedOption, whose extraTag
 * fetchModels then sends along with sortKey and nextMarker. Each response updates nextMarker and
 * either replaces or extends the models LiveData, while loading brackets every request.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quanevan.base.BaseViewModel
import com.quanevan.models.Categories
import com.quanevan.models.OptionSheetItem
import com.quanevan.models.PromptModelEntity
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ExploreManager
import com.quanevan.utils.manager.ModelsManager
import com.quanevan.utils.manager.ProfileManager
import app.textview.AnalyticsLogger

class ModelFilterViewModel(
    application: Application,
    val announcementManager: AnnouncementManager,
    val profileManager: ProfileManager,
    analyticsManager: AnalyticsLogger,
    val modelsManager: ModelsManager,
    val exploreManager: ExploreManager
) : BaseViewModel(application) {

    /**
     * Paging cursor sent with each fetch and replaced by the marker of each response. It is also
     * cleared when an appended page comes back empty.
     */
    @JvmField
    var nextMarker: String? = null
    /** The screen that opened the filter, from the navigation arguments. */
    var sourceScreen: SourceScreen? = null
    @JvmField
    var sortIndex: Int? = null
    @JvmField
    var filterTag: String? = null
    @JvmField
    var modelsById: LinkedHashMap<Any, PromptModelEntity?> = LinkedHashMap()
    @JvmField
    val categories = MutableLiveData<ArrayList<Categories>>()
    /**
     * Sort mode. "v2" adds a Recommended option in setSortFilter, and the value is also passed to
     * loadModelStoreFront as the first argument.
     */
    var sortKey: String = "v2"
    val models = MutableLiveData<ArrayList<PromptModelEntity>>()
    val loading = MutableLiveData<Boolean>()
    val profileLiveData = profileManager.userLiveData
    var sortOptions = ArrayList<OptionSheetItem>()
    @JvmField
    var selectedOption: OptionSheetItem? = null

    /**
     * With clearOldModels true the response list replaces models. With false it is appended, so
     * the first page should be fetched with true.
     */
    fun fetchModels(clearOldModels: Boolean) {
        loading.value = true
        modelsManager.loadModelStoreFront(sortKey, selectedOption?.extraTag, nextMarker, { data ->
            data?.let {
                // The marker is taken from every non-null response before the replace or append
                // branch runs.
                nextMarker = data.marker

                if (clearOldModels) {
                    models.value = data.models
                } else {
                    data.models?.let { newModels ->
                        if (newModels.isEmpty()) {
                            nextMarker = null
                        }
                        // The current list is copied into a new ArrayList so models is set to a
                        // different instance. If models holds no list yet, oldModels is null,
                        // nothing is added and models becomes null.
                        val oldModels = models.value?.let { ArrayList(it) }
                        oldModels?.addAll(newModels)
                        models.value = oldModels
                    }
                }
            }
            // Loading is cleared even when the response data is null.
            loading.value = false
        }, { errorResponse ->
            loading.value = false
        })
    }

    /**
     * Rebuilds sortOptions from scratch. For example, "v2" gives five options (Recommended, then
     * Most Favorited, Most Generated, Newest and Oldest), any other key except "favorited" gives
     * the last four, and "favorited" leaves the list empty. selectedOption is only filled when it
     * is null, so an earlier choice survives a rebuild.
     */
    fun setSortFilter(sortKey: String) {
        sortOptions.clear()

        // For "favorited", the list stays empty and selectedOption is cleared, so fetchModels then
        // sends a null extraTag.
        if (sortKey == "favorited") {
            selectedOption = null
            return
        }

        if (sortKey == "v2") {
            val recommended = OptionSheetItem(
                "Recommended ", false, com.quanevan.R.color.colorPrimary, extraTag = "recommended"

            )
            sortOptions.add(recommended)

            if (selectedOption == null) {
                selectedOption = recommended
            }
        } else {
            // Default selection only; this item is added to the list below
            val mostFavorites = OptionSheetItem(
                "Most Favorited ", false, com.quanevan.R.color.colorPrimary, extraTag = "most_favorited"

            )

            if (selectedOption == null) {
                selectedOption = mostFavorites
            }
        }

        sortOptions.add(OptionSheetItem("Most Favorited ", false, com.quanevan.R.color.colorPrimary, extraTag = "most_favorited"))
        sortOptions.add(OptionSheetItem("Most Generated ", false, com.quanevan.R.color.colorPrimary, extraTag = "most_generated"))
        sortOptions.add(OptionSheetItem("Newest ", false, com.quanevan.R.color.colorPrimary, extraTag = "newest"))
        sortOptions.add(OptionSheetItem("Oldest ", false, com.quanevan.R.color.colorPrimary, extraTag = "oldest"))
    }
}
