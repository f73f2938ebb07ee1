/*
 * Backs a model store screen: it loads a category's models page by page, offers sort options per
 * category, tracks which models the user has picked, searches published models and builds a
 * base-model conflict message. init seeds the selection from ModelsManager by source screen and
 * loads the first page into modelsLiveData. loadNextPage then appends pages, using the marker from
 * the previous response as the cursor. onCategorySelected and showCommunity clear marker and
 * selectedSortOption before rebuilding sort options, so each category starts from its first page
 * with a default sort.
 */
package com.quanevan.ui.viewModels

import app.textview.AnalyticsLogger
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanevan.R
import com.quanevan.base.BaseApiResponse
import com.quanevan.base.BaseViewModel
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.Categories
import com.quanevan.models.ModelStoreFrontResponse
import com.quanevan.models.ModelStoreMetaData
import com.quanevan.models.OptionSheetItem
import com.quanevan.models.PromptModelEntity
import com.quanevan.models.customModel.UserProfilePublishedModelsResponse
import com.quanevan.models.prompt.MultiLoraDetails
import com.quanevan.models.user.UserEntity
import com.quanevan.repositories.AppEventRepository
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ExploreManager
import com.quanevan.utils.manager.ModelsManager
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class ModelStoreFragmentViewModel(
    private val application: Application,
    val announcementManager: AnnouncementManager,
    val profileManager: ProfileManager,
    val analyticsManager: AnalyticsLogger,
    val modelsManager: ModelsManager,
    @JvmField
    val repository: AppEventRepository,
    exploreManager: ExploreManager,
) : BaseViewModel(application) {

    /**
     * When false, toggleModelSelection replaces the whole selection with the tapped model instead
     * of adding or removing it.
     */
    var multiSelectEnabled: Boolean = false

    /**
     * Paging cursor taken from the last store-front response; null means either start from the
     * first page or no further pages, and loadNextPage does nothing while it is null.
     */
    @JvmField
    var marker: String? = null

    /**
     * Its extraTag is sent as sortByTag; callers reset it to null before buildSortOptions so that
     * a default gets chosen.
     */
    @JvmField
    var selectedSortOption: OptionSheetItem? = null

    val currentUserLiveData = profileManager.userLiveData

    val categoriesLiveData: MutableLiveData<ArrayList<Categories>> = MutableLiveData()

    val modelsLiveData: MutableLiveData<ArrayList<PromptModelEntity>> = MutableLiveData()

    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Starts true and is cleared by the first init call, so later init calls on the same instance
     * return immediately.
     */
    private var hasLoaded = true

    /**
     * Keyed by customModelId, falling back to modelId; LinkedHashMap keeps the order in which
     * models were picked.
     */
    @JvmField
    var selectedModels = LinkedHashMap<Any, PromptModelEntity?>()

    // model id -> <first category id, index>
    @JvmField
    val selectedCategoryMap = HashMap<Any, Pair<String, Int?>>()

    @JvmField
    var sourceScreen: SourceScreen = SourceScreen.GENERATE

    val publishedModelsLiveData: MutableLiveData<ArrayList<PromptModelEntity>?> = MutableLiveData()

    val creatorLiveData: MutableLiveData<UserEntity?> = MutableLiveData()

    val creatorMapLiveData: MutableLiveData<HashMap<String, UserEntity>?> = MutableLiveData()

    var sortOptions = ArrayList<OptionSheetItem>()

    /**
     * Clears and refills sortOptions for a category and sets a default only if no sort is
     * selected; "favorited" gets no options and a null sort, "v2" gets Recommended, Most
     * Favorited, Most Generated, Newest, Oldest with Recommended as default, "featured" drops Most
     * Favorited, and any other id such as "community" gets Most Favorited, Most Generated, Newest,
     * Oldest with Most Favorited as default.
     */
    private fun buildSortOptions(catId: String) {
        sortOptions.clear()
        if (catId == "favorited") {
            selectedSortOption = null
            return
        }

        if (catId != "v2" && catId != "featured") {
            val defaultMostFavorited = OptionSheetItem(
                "Most Favorited ",
                false,
                R.color.colorPrimary,
                extraTag = "most_favorited",
            )

            if (selectedSortOption == null) {
                selectedSortOption = defaultMostFavorited
            }
        } else {
            val recommended = OptionSheetItem(
                "Recommended ",
                false,
                R.color.colorPrimary,
                extraTag = "recommended",
            )

            sortOptions.add(recommended)
            if (selectedSortOption == null) {
                selectedSortOption = recommended
            }
        }

        if (catId != "featured") {
            val mostFavorited = OptionSheetItem(
                "Most Favorited ",
                false,
                R.color.colorPrimary,
                extraTag = "most_favorited",
            )
            sortOptions.add(mostFavorited)
        }

        val mostGenerated = OptionSheetItem(
            "Most Generated ",
            false,
            R.color.colorPrimary,
            extraTag = "most_generated",
        )

        sortOptions.add(mostGenerated)

        val newest = OptionSheetItem(
            "Newest ",
            false,
            R.color.colorPrimary,
            extraTag = "newest",
        )

        sortOptions.add(newest)

        val oldest = OptionSheetItem(
            "Oldest ",
            false,
            R.color.colorPrimary,
            extraTag = "oldest",
        )

        sortOptions.add(oldest)
    }

    /**
     * On add, records the model's first category and its list index, but only if it has
     * categories; on removal, drops the entry whatever it held.
     */
    private fun updateSelection(
        model: PromptModelEntity,
        index: Int?,
        added: Boolean,
    ) {
        val modelId = model.customModelId ?: model.modelId

        if (added) {
            val categories = model.categories
            if (!categories.isNullOrEmpty()) {
                selectedCategoryMap[modelId] = categories[0] to index
            }
            return
        }

        selectedCategoryMap.remove(modelId)
    }

    /**
     * In EDIT_PROMPT the id of the currently selected model (custom id first) is returned; every
     * other screen uses lastSelectedVideoId.
     */
    val contextModelId: Any? get() {
        if (sourceScreen == SourceScreen.EDIT_PROMPT) {
            return modelsManager.selectedModel?.customModelId
                ?: modelsManager.selectedModel?.modelId
        }

        return modelsManager.lastSelectedVideoId
    }

    /**
     * Built on each read; when the manager has no categories a new empty map is returned, so
     * writes to it are not kept.
     */
    val categoryMap: HashMap<String, Categories> get() = announcementManager.getModelCategories() ?: HashMap()

    val metaDataMap: HashMap<String, ModelStoreMetaData> get() = announcementManager.getModelMetadata() ?: HashMap()

    /**
     * 0 when no user is loaded yet.
     */
    val userTierLevel: Int get() {
        return profileManager.userLiveData.value?.tierLevel ?: 0
    }

    /**
     * In multi-select, a model already selected is removed only when index is non-null; with a
     * null index it is put again and stays selected, and updateSelection runs with added true. In
     * single-select the map is cleared and selectedCategoryMap is left unchanged.
     */
    fun toggleModelSelection(
        model: PromptModelEntity,
        index: Int?,
    ) {
        if (multiSelectEnabled) {

            val modelId = model.customModelId ?: model.modelId

            val added = if (selectedModels.containsKey(modelId) && index != null) {
                selectedModels.remove(modelId)
                false
            } else {
                selectedModels[modelId] = model
                true
            }
            updateSelection(model, index, added)
        } else {
            selectedModels.clear()
            selectedModels[model.customModelId ?: model.modelId] = model
        }
    }

    /**
     * A first fetch replaces the list; a later fetch appends the new page. The marker is always
     * overwritten from the response, and an empty page clears it so paging stops. Both the success
     * and failure callbacks clear loadingLiveData.
     */
    fun fetchModels(firstFetch: Boolean) {
        loadingLiveData.postValue(true)

        modelsManager.loadModelStoreFront(
            modelsManager.storeSection,
            sortByTag = selectedSortOption?.extraTag,
            marker,
            { response: ModelStoreFrontResponse? ->
                if (response != null) {
                    marker = response.marker

                    if (firstFetch)
                        modelsLiveData.postValue(response.models)
                    else {
                        // append paged models
                        val modelList = response.models
                        if (modelList != null) {
                            if (modelList.isEmpty()) marker = null
                            // Copying into a new list lets observers receive a fresh instance
                            // instead of the already-posted one mutated in place.
                            val currentList = modelsLiveData.value?.let { ArrayList(it) }
                            currentList?.addAll(modelList)
                            modelsLiveData.postValue(currentList)
                        }
                    }
                }
                loadingLiveData.postValue(false)
            },
        ) {
            loadingLiveData.postValue(false)
        }
    }


    @JvmField var searchQuery: String? = null

    /**
     * Fetches the page after the last one loaded. Nothing happens while a page is loading or when
     * the last page gave no marker (no more pages).
     */
    fun loadNextPage() {
        // The synchronous assignment sets the flag at once, so a second call made before any
        // posted value arrives is rejected instead of requesting the same page twice; this
        // requires calling from the main thread.
        if (marker == null || loadingLiveData.value == true) return
        loadingLiveData.value = true
        fetchModels(false)
    }

    /**
     * Each search restarts from the first page, because getModelsFromApi ignores the marker when
     * firstFetch is true.
     */
    fun searchModels(query: String) {
        searchQuery = query
        getModelsFromApi(true, query)
    }

    /**
     * Runs on the IO dispatcher and reports progress through the base loadingState rather than
     * loadingLiveData. The query map gets "marker" only for follow-up pages and "name" only for a
     * non-empty query, so an empty query lists published models with no name filter.
     */
    private fun getModelsFromApi(firstFetch: Boolean, query: String) {
        viewModelScope.launch(Dispatchers.IO) {
            loadingState.postValue(true)
            val nameQuery = HashMap<String?, Any?>()
            if (marker != null && !firstFetch) {
                nameQuery["marker"] = marker ?: ""
            }
            if (query.isNotEmpty()) {
                nameQuery["name"] = query
            }

            val result = repository.searchPublishedModels(
                nameQuery,
                Dispatchers.IO
            )
            // Only GenericError posts an error; Loading and NetworkError post nothing, and in
            // every case loadingState is cleared afterwards.
            when (result) {
                is ResultWrapper.GenericError -> {
                    errorResponse.postValue(
                        ErrorOrFailResponse(code = result.error?.code, msg = result.error?.message)
                    )
                }
                is ResultWrapper.Loading -> {
                }
                is ResultWrapper.NetworkError -> {
                }
                is ResultWrapper.Success -> {
                    // If the success value is not a BaseApiResponse, or its data is another type,
                    // the cast throws ClassCastException.
                    val data = (result.value as BaseApiResponse).data as UserProfilePublishedModelsResponse?
                    val creators = data?.creators
                    creatorMapLiveData.postValue(creators)
                    if (creators != null) {
                        // Creators are merged into the shared ModelsManager map, so other screens
                        // can resolve creators by id.
                        modelsManager.creatorsById.putAll(creators)
                    }

                    modelsManager.updateModelCache(data?.models, true)

                    creatorLiveData.postValue(data?.user)
                    publishedModelsLiveData.postValue(data?.models)
                }
            }
            loadingState.postValue(false)
        }
    }

    /**
     * The order matters: marker and sort are cleared before buildSortOptions so that a default
     * sort is chosen, and before fetchModels so that the first page is loaded. A null catId builds
     * options as for "v2" but stores an empty section.
     */
    fun onCategorySelected(category: Categories) {
        marker = null
        selectedSortOption = null

        buildSortOptions((category.catId ?: "v2"))

        announcementManager.selectCategory(category)

        modelsManager.storeSection = category.catId ?: ""
        modelsManager.getModelStoreFrontList(category.catId ?: "")

        fetchModels(true)
    }

    /**
     * Marks only the community category as selected and reposts the same list so observers
     * refresh; unlike onCategorySelected it does not fetch models.
     */
    fun showCommunity() {
        marker = null
        selectedSortOption = null

        buildSortOptions("community")

        announcementManager.categoriesLiveData.value?.forEach {
            it.isSelected = it.catId == "community"
        }
        announcementManager.categoriesLiveData.postValue(announcementManager.categoriesLiveData.value)

        modelsManager.storeSection = "community"
    }


    /**
     * The message starts with the one-base-model notice and the chosen model's line, followed by
     * one line per incompatible model that findModel resolves and that is enabled; ids that
     * resolve to nothing or to disabled models are skipped.
     */
    fun buildBaseModelMessage(eventModel: PromptModelEntity): String {
        val builder = StringBuffer()
        builder.append(application.getString(R.string.u_can_only_choose_one_base_model))
        builder.append(
            application.getString(
                R.string.model_agreement,
                eventModel.modelDisplayName
            )
        )
        builder.append("\n")
        val incompatibleModelIds = eventModel.incompatibleModelIds
        if (!incompatibleModelIds.isNullOrEmpty()) {
            incompatibleModelIds.forEachIndexed { _, modelId ->
                val id = if (modelId is Double) {
                    modelId.toInt()
                } else {
                    modelId
                }
                announcementManager.findModel(eventModel.mediaType, id)?.let {
                    if (it.enable == true) {
                        val name = application.getString(
                            R.string.model_agreement,
                            it.modelDisplayName
                        )
                        builder.append(name)
                        builder.append("\n")
                    }
                }
            }
        }
        return builder.toString()
    }

    /**
     * The initial selection comes from an empty list for EXPLORE_SCREEN, the selected models for
     * EDIT_PROMPT and the selected blends otherwise. Sort options are built only when some
     * category is already marked selected, and the first page is then fetched with the current
     * sort.
     */
    fun init(
        screen: SourceScreen,
        isMultiSelect: Boolean,
    ) {
        if (!hasLoaded) return

        hasLoaded = false
        sourceScreen = screen
        multiSelectEnabled = isMultiSelect
        val list: ArrayList<MultiLoraDetails>? = when (screen) {
            SourceScreen.EXPLORE_SCREEN -> {
                ArrayList()
            }
            SourceScreen.EDIT_PROMPT -> modelsManager.selectedModelsLiveData.value?.models
            else -> modelsManager.selectedBlendsLiveData.value?.models
        }
        selectedModels = modelsManager.getModelsForDetails(list)
        val categories = announcementManager.categoriesLiveData.value ?: arrayListOf()

        categoriesLiveData.postValue(categories)

        val firstCategory = categories.find { it.isSelected }
        if (firstCategory !== null)
            buildSortOptions(firstCategory.catId ?: "v2")

        fetchModels(true)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
