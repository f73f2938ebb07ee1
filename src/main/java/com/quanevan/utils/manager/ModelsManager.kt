package com.quanevan.utils.manager

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quanevan.base.BaseApiResponse
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.PrefSettingsManager
import com.quanevan.base.ResultWrapper
import com.quanevan.models.CreateModelPresetRequest
import com.quanevan.models.EditModelPresetRequest
import com.quanevan.models.ModelInfoResponse
import com.quanevan.models.ModelPresetsEntity
import com.quanevan.models.ModelStoreFrontResponse
import com.quanevan.models.ModelStoreGenerate2
import com.quanevan.models.PromptModelEntity
import com.quanevan.models.prompt.MultiLoraDetails
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.models.user.UserEntity
import com.quanevan.repositories.ModelsRepository
import com.quanevan.utils.MediaType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/**
 * The models of the store: the loaded models by id and by category, their creators, the current
 * selection (a single model or a blend of several), the blend presets and the recently used list.
 * It loads them through ModelsRepository; LiveData set with value is set on the main thread.
 */
class ModelsManager(
    val application: Application,
    val repository: ModelsRepository,
    private val profileManagerProvider: Provider<ProfileManager>,
    private val announcementManagerProvider: Provider<AnnouncementManager>,
    val prefSettingsManager: PrefSettingsManager
) {
    /** A selection of models with their strengths; name is the preset's name, null for a plain selection. */
    data class SelectedBlendModels(@JvmField val name: String?, @JvmField val models: ArrayList<MultiLoraDetails>?)

    companion object {

        /** One lora entry per model, keyed by the custom model id when there is one, at the model's default strength. */
        fun toMultiLoraDetails(models: List<PromptModelEntity>): ArrayList<MultiLoraDetails> =
            models.mapTo(ArrayList()) { model ->
                MultiLoraDetails().apply {
                    modelId = model.customModelId ?: model.modelId
                    defaultStrength = model.defaultStrength
                }
            }

        /** As toMultiLoraDetails, but a strength chosen on a result wins over the default. */
        @JvmStatic
        fun toMultiLoraDetailsWithStrength(models: List<PromptModelEntity>): ArrayList<MultiLoraDetails> =
            models.mapTo(ArrayList()) { model ->
                MultiLoraDetails().apply {
                    modelId = model.customModelId ?: model.modelId
                    defaultStrength = model.strengthForResult ?: model.defaultStrength
                }
            }
    }

    private val scope = CoroutineScope(Dispatchers.Main)
    val TAG = "ModelsManager"

    var initialized = false
    @Suppress("PropertyName")
    var _refreshImageModels = true

    // loaded models: by id (custom model id or model id), by media type and by store category
    val modelsById = HashMap<Any?, PromptModelEntity>()
    val models: HashMap<Any?, PromptModelEntity> get() = modelsById
    val modelsMap: HashMap<Any?, PromptModelEntity> get() = modelsById
    val idToNameMap: HashMap<Any?, PromptModelEntity> get() = modelsById
    val videoModels = HashMap<Any?, PromptModelEntity>()
    val modelsByCategory = HashMap<String, ArrayList<PromptModelEntity>>()
    var categoryOrder: List<String> = emptyList()

    // creators of the loaded models, by user id
    @JvmField
    val creatorsById = HashMap<String, UserEntity>()
    @JvmField val usersById: HashMap<String, UserEntity> = creatorsById
    val userCache: HashMap<String, UserEntity> get() = creatorsById

    @JvmField
    val loadingLiveData = MutableLiveData(false)
    val errorLiveData = MutableLiveData(false)
    val modelsLiveData = MutableLiveData<ArrayList<PromptModelEntity>?>()
    val unknownModelsLiveData = MutableLiveData<ArrayList<PromptModelEntity>?>()
    val storeCacheLiveData = MutableLiveData<ConcurrentHashMap<String, ModelStoreGenerate2>>()
    @JvmField val modelStoreLiveData: MutableLiveData<ConcurrentHashMap<String, ModelStoreGenerate2>> = storeCacheLiveData

    // the store front paging: section (category) shown and the marker of its next page
    @JvmField
    var storeSection: String = "v2"
    var currentFilter: String = "v2"
    var storeMarker: String? = null
    val currentMarker: String? get() = storeMarker
    val nextPage: String? get() = storeMarker
    @JvmField
    var selectedCategory: String? = null
    var selectedCategoryId: String = ""

    // the selection
    @JvmField
    val selectedBlendsLiveData = MutableLiveData<SelectedBlendModels?>()
    val selectedBlends: MutableLiveData<SelectedBlendModels?> get() = selectedBlendsLiveData
    val selectedModelsLiveData: MutableLiveData<SelectedBlendModels?> get() = selectedBlendsLiveData
    var selectedModel: PromptModelEntity? = null
    @JvmField
    var selectedModelId: Any? = null
    @JvmField
    var selectedImageModelId: Any? = null
    @JvmField
    var selectedVideoModelId: Any? = null
    @JvmField
    var lastSelectedModelId: Any? = null
    @get:JvmName("lastSelectedVideoIdValue")
    var lastSelectedVideoId: Any? = null

    // defaults from the store front, and the preferred models (the server defaults until the user picks)
    var defaultImageModelId: Int? = null
    var defaultVideoModelId: Int? = null
    var preferredImageModelId: Int? = null
    var preferredVideoModelId: Int? = null
    var preferredImageModel: PromptModelEntity? = null
    var preferredVideoModel: PromptModelEntity? = null
    val imageModelId: Any? get() = selectedImageModelId ?: preferredImageModelId
    val videoModelId: Any? get() = selectedVideoModelId ?: preferredVideoModelId

    // models of the fixed features; unset until a feature names its model
    var magicEditModelId: Any? = null
    var photoBoothRemixModelId: Any? = null
    var animateModelId: Any? = null

    // models whose detail request is not logged (none known on this build)
    val archLineaXlModelId: Any? = null
    val goodbyeRealityModelId: Any? = null
    val epicRealismXlModelId: Any? = null

    @JvmField
    val presetsLiveData = MutableLiveData<ArrayList<ModelPresetsEntity>>()
    val presets: MutableLiveData<ArrayList<ModelPresetsEntity>> get() = presetsLiveData

    @JvmName("updateStoreSection")
    fun setStoreSection(section: String) {
        storeSection = section
    }

    fun getLastSelectedVideoId(): Any? = lastSelectedVideoId

    /** Adds the models to the caches; a models' creators come with their response. */
    fun updateModelCache(models: ArrayList<PromptModelEntity>?, replace: Boolean) {
        val userTier = profileManagerProvider.get().userLiveData.value?.tierLevel ?: 0
        models?.forEach { model ->
            // As for generation types: locked when the model's tier is above the user's, paid when it needs any tier.
            model.isPayWalled = userTier < (model.requiredSubscriptionTierLevel ?: 0)
            model.isPaid = (model.requiredSubscriptionTierLevel ?: 0) != 0
            val id: Any = model.customModelId ?: model.modelId
            if (replace || !modelsById.containsKey(id)) {
                modelsById[id] = model
                if (model.mediaType == MediaType.VIDEO) videoModels[id] = model
            }
        }
    }

    /** Keeps the server's category order of a store front answer. */
    fun rearrangeCategories(data: ModelStoreFrontResponse) {
        data.catOrder?.let { categoryOrder = it }
    }

    /** A stored model key back to its id: numbers are model ids, anything else a custom model id. */
    fun parseModelIdOrName(key: String): Any = key.toIntOrNull() ?: key

    /** The recently used models, as stored: model key -> times used. */
    fun getSavedModelListMap(json: String?): HashMap<String, Int> {
        if (json.isNullOrEmpty()) return HashMap()
        return try {
            Gson().fromJson(json, object : TypeToken<HashMap<String, Int>>() {}.type) ?: HashMap()
        } catch (e: Exception) {
            HashMap()
        }
    }

    /** Counts one more use of each model and stores the list. */
    fun setRecentlyUsedModels(models: List<MultiLoraDetails>?) {
        scope.launch {
            val map = getSavedModelListMap(prefSettingsManager.localModelListMapFlow.first())
            models?.forEach { details ->
                val key = details.modelId?.toString() ?: return@forEach
                map[key] = (map[key] ?: 0) + 1
            }
            prefSettingsManager.setRecentlyUsedModel(Gson().toJson(map))
        }
    }

    /** The store front of a category (first page, or the page after marker). */
    @JvmOverloads
    fun getModelStoreFrontList(category: String, marker: String? = null, sort: String? = null): Job {
        currentFilter = category
        return scope.launch { loadModelStoreFront(marker == null, sort, category, marker) }
    }

    /** The first page of a category into modelsByCategory. */
    fun fetchModels(category: String? = null, sort: String? = null): Job =
        scope.launch { loadModelStoreFront(true, sort, category ?: storeSection, null) }

    /** The details of the given models that are not loaded yet. */
    fun fetchModels(modelIds: HashSet<Any>): Job =
        scope.launch { getUnknownModels(modelIds).join() }

    fun fetchCategoryModels(catId: String): Job {
        selectedCategoryId = catId
        return fetchModels(catId)
    }

    /** A page of a category, answered through the callbacks. */
    fun fetchCategoryModels(
        catId: String?,
        sort: String?,
        marker: String?,
        onSuccess: (ModelStoreFrontResponse?) -> Unit,
        onError: (ErrorOrFailResponse?) -> Unit
    ) = loadModelStoreFront(catId, sort, marker, onSuccess, onError)

    /** A search in the store: query names the section searched, text the words. */
    fun searchModels(
        isSearch: Boolean,
        query: String?,
        text: String?,
        onSuccess: (ModelStoreFrontResponse?) -> Unit,
        onError: (ErrorOrFailResponse?) -> Unit
    ) = loadModelStoreFront(query ?: storeSection, text, if (isSearch) null else storeMarker, onSuccess, onError)

    /** A store front page for a screen of its own: the caches are updated, the page goes to onSuccess. */
    fun loadModelStoreFront(
        category: String?,
        sortByTag: String?,
        marker: String?,
        onSuccess: (ModelStoreFrontResponse?) -> Unit,
        onError: (ErrorOrFailResponse?) -> Unit
    ): Job = scope.launch {
        when (val response = repository.getModelStoreFrontWithQuery(category, marker, Dispatchers.IO, sortByTag)) {
            is ResultWrapper.Success -> {
                val data = response.value.data
                data?.creators?.let { creatorsById.putAll(it) }
                updateModelCache(data?.models, true)
                onSuccess(data)
            }
            is ResultWrapper.GenericError -> onError(ErrorOrFailResponse(msg = response.error?.message, code = response.error?.code))
            is ResultWrapper.NetworkError -> onError(ErrorOrFailResponse(msg = response.error?.message, code = response.error?.code))
            else -> onError(null)
        }
    }

    /** The next page of the current section (the store's endless scroll). */
    fun loadModels(isRefresh: Boolean): Job =
        scope.launch { loadModelStoreFront(isRefresh, null, currentFilter, if (isRefresh) null else storeMarker) }

    /** Requests the details of the models not loaded yet; done when the answer is in the caches. */
    fun getUnknownModels(modelIds: HashSet<Any>): Job =
        scope.launch { loadModelDetails(true, HashSet(modelIds.filterNot { modelsById.containsKey(it) })) }

    fun getModelDetails(modelIds: Set<Any>): Deferred<Unit> =
        scope.async { loadModelDetails(false, HashSet(modelIds)) }

    /** Reloads the details of every loaded model. */
    fun fetchModelDetails(onSuccess: () -> Unit, onError: () -> Unit): Job = scope.launch {
        val ids = HashSet<Any>(modelsById.keys.filterNotNull())
        if (ids.isEmpty()) return@launch onSuccess()
        loadModelDetails(true, ids)
        if (errorLiveData.value == false) onSuccess() else onError()
    }


    // store front rows of the generate screen
    fun fetchCommunityMostFavorite(isRefresh: Boolean) = fetchStoreRow("community", "most_favorited", isRefresh)
    fun fetchCommunityNewest(isRefresh: Boolean) = fetchStoreRow("community", "newest", isRefresh)
    fun fetchCommunityLoved(isRefresh: Boolean) = fetchStoreRow("community", "most_loved", isRefresh)
    fun fetchV2Oldest(isRefresh: Boolean) = fetchStoreRow("v2", "oldest", isRefresh)
    fun fetchLocalRecentlyUsedList(): Job = scope.launch { loadLocalRecentlyUsedList() }

    /** One row of the generate screen's store, cached under "<category>_<sort>". */
    private fun fetchStoreRow(category: String, sort: String, isRefresh: Boolean): Job {
        val key = "${category}_$sort"
        val cache = storeCacheLiveData.value ?: ConcurrentHashMap()
        val row = cache[key]
        if (!isRefresh && row?.marker == null && row != null) return Job().apply { complete() }
        cache[key] = (row ?: ModelStoreGenerate2()).apply { isLoading = true }
        storeCacheLiveData.value = cache
        return loadModelStoreFront(category, sort, if (isRefresh) null else row?.marker, { response ->
            val current = storeCacheLiveData.value ?: ConcurrentHashMap()
            val models = if (isRefresh) ArrayList() else (current[key]?.modelList ?: ArrayList())
            response?.models?.let { models.addAll(it) }
            current[key] = ModelStoreGenerate2(response?.marker, false, models)
            storeCacheLiveData.value = current
        }, {
            val current = storeCacheLiveData.value ?: ConcurrentHashMap()
            if (row == null) {
                current.remove(key)
            } else {
                current[key]?.isLoading = false
            }
            storeCacheLiveData.value = current
        })
    }

    /** The loaded models of a selection, keyed like modelsById (missing ones map to null). */
    fun getModels(details: List<MultiLoraDetails>?): LinkedHashMap<Any, PromptModelEntity?> {
        val result = LinkedHashMap<Any, PromptModelEntity?>()
        details?.forEach { detail -> detail.modelId?.let { result[it] = modelsById[it] } }
        return result
    }

    fun getModelsForDetails(details: List<MultiLoraDetails>?) = getModels(details)

    fun getDefaultModel(mediaType: MediaType): PromptModelEntity? {
        val id: Any? = if (mediaType == MediaType.VIDEO) preferredVideoModelId ?: defaultVideoModelId
        else preferredImageModelId ?: defaultImageModelId
        return id?.let { modelsById[it] } ?: if (mediaType == MediaType.VIDEO) preferredVideoModel else preferredImageModel
    }

    /** The lora entries of a creation with their models' default strengths filled in (when initialise). */
    fun resolveMultiLoraDetails(
        entity: PromptEntity?,
        details: ArrayList<MultiLoraDetails>,
        initialise: Boolean
    ): ArrayList<MultiLoraDetails> {
        if (initialise) {
            details.forEach { detail ->
                if (detail.defaultStrength == null) {
                    detail.defaultStrength = detail.modelId?.let { modelsById[it]?.defaultStrength }
                }
            }
        }
        if (details.isEmpty()) {
            getDefaultModel(entity?.mediaType ?: MediaType.IMAGE)?.let { details.addAll(toMultiLoraDetails(listOf(it))) }
        }
        return details
    }

    fun prepareMultiLoraData(entity: PromptEntity?, details: ArrayList<MultiLoraDetails>, initialise: Boolean) =
        resolveMultiLoraDetails(entity, details, initialise)

    /** Makes the given models the selection. */
    fun selectModelList(models: ArrayList<MultiLoraDetails>?) {
        selectedBlendsLiveData.postValue(SelectedBlendModels(null, models))
        val first = models?.firstOrNull()?.modelId ?: return
        val model = modelsById[first]
        selectedModel = model
        selectedModelId = first
        lastSelectedModelId = first
        if (model?.mediaType == MediaType.VIDEO) {
            selectedVideoModelId = first
            lastSelectedVideoId = first
        } else {
            selectedImageModelId = first
        }
    }

    fun setMultiLoraData(models: ArrayList<MultiLoraDetails>?) = selectModelList(models)
    fun setMultiLoraDetails(models: ArrayList<MultiLoraDetails>?) = selectModelList(models)

    fun toMultiLoraDetails(models: List<PromptModelEntity>): ArrayList<MultiLoraDetails> = Companion.toMultiLoraDetails(models)

    fun toHomeModels(models: List<PromptModelEntity>) = toMultiLoraDetails(models)
    fun setSelectedModels(models: ArrayList<MultiLoraDetails>?) = selectModelList(models)

    /** Selects the preferred image model again. */
    fun resetSelectedModel() {
        val model = getDefaultModel(MediaType.IMAGE) ?: return
        selectModelList(toMultiLoraDetails(listOf(model)))
    }

    fun reset() = resetSelectedModel()

    /** Re-posts the selection so observers redraw it (after the models behind it changed). */
    fun syncSelectedModelList() {
        selectedBlendsLiveData.postValue(selectedBlendsLiveData.value)
    }

    fun setCreatorFollowed(userId: String, followed: Boolean) {
        creatorsById[userId]?.followedByUser = followed
    }

    /** Drops the cached store (after a plan change the paywall state of the models changes). */
    fun resetCache() {
        modelsByCategory.clear()
        storeMarker = null
        storeCacheLiveData.postValue(ConcurrentHashMap())
        _refreshImageModels = true
    }

    /** Forgets everything loaded (logout). */
    fun clearModels() {
        resetCache()
        modelsById.clear()
        videoModels.clear()
        creatorsById.clear()
        initialized = false
        selectedModel = null
        selectedModelId = null
        selectedImageModelId = null
        selectedVideoModelId = null
        selectedBlendsLiveData.postValue(null)
        presetsLiveData.postValue(ArrayList())
    }

    // blend presets
    fun getModelPresets(): Job = scope.launch {
        val response = repository.getBlendModelPresets(Dispatchers.IO)
        if (response is ResultWrapper.Success) presetsLiveData.value = response.value.data?.presets ?: ArrayList()
    }

    fun createPresetModel(request: CreateModelPresetRequest, onSuccess: (Any?) -> Unit, onError: (ErrorOrFailResponse) -> Unit): Job =
        scope.launch { presetResult(repository.createModelPreset(request, Dispatchers.IO), onSuccess, onError) }

    fun editPresetModel(request: EditModelPresetRequest, onSuccess: (Any?) -> Unit, onError: (ErrorOrFailResponse) -> Unit): Job =
        scope.launch { presetResult(repository.editModelPreset(request, Dispatchers.IO), onSuccess, onError) }

    fun deletePreset(presetId: String, onSuccess: (Any?) -> Unit, onError: (ErrorOrFailResponse) -> Unit): Job =
        scope.launch { presetResult(repository.deleteModelPreset(presetId, Dispatchers.IO), onSuccess, onError) }

    private suspend fun presetResult(
        response: ResultWrapper<*>,
        onSuccess: (Any?) -> Unit,
        onError: (ErrorOrFailResponse) -> Unit
    ) {
        when (response) {
            is ResultWrapper.Success -> {
                onSuccess(response.value)
                getModelPresets().join()
            }
            is ResultWrapper.GenericError -> onError(ErrorOrFailResponse(msg = response.error?.message, code = response.error?.code))
            is ResultWrapper.NetworkError -> onError(ErrorOrFailResponse(msg = response.error?.message, code = response.error?.code))
            else -> onError(ErrorOrFailResponse())
        }
    }
}

/** The model details request with the ids as the caches key them (numbers and custom model ids). */
internal suspend fun ModelsRepository.getModelDetails(ids: HashSet<Any>, dispatcher: CoroutineContext): ResultWrapper<BaseApiResponse<ModelInfoResponse>> =
    getModelDetails(ids.mapTo(HashSet<String>()) { it.toString() }, dispatcher)
