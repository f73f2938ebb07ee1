/*
 * Loads one store-front page for a category, records its paging marker, refreshes the model and
 * creator caches, and either replaces or extends the category's cached list. For the "community"
 * category on refresh it also resolves default image and video models, fetching any missing ones
 * first.
 */
package com.quanevan.utils.manager

import com.quanevan.base.BaseApiResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.ModelStoreFrontResponse
import com.quanevan.models.PromptModelEntity
import kotlinx.coroutines.Dispatchers

internal suspend fun ModelsManager.loadModelStoreFront(
    isRefresh: Boolean,
    sortBy: String?,
    category: String?,
    platform: String?,
) {
    loadingLiveData.value = true
    // Dropping the marker restarts paging; it is set again from the response on success.
    if (isRefresh) {
        storeMarker = null
    }
    // An empty or null sortBy falls back to "recommended" for "v2" and "most_favorited" otherwise;
    // for example, "featured" with sortBy "recommended" sends no sort, while "featured" with no
    // sortBy sends "most_favorited".
    val sort = sortBy?.takeIf { it.isNotEmpty() } ?: if (category == "v2") "recommended" else "most_favorited"
    val categorySort = if (category == "featured" && sort == "recommended") null else sort
    val response: ResultWrapper<BaseApiResponse<ModelStoreFrontResponse>> = repository.getModelStoreFrontWithQuery(
        category,
        platform,
        Dispatchers.IO,
        categorySort,
    )
    // Cleared before the result is checked, so a failed call also ends the loading state.
    loadingLiveData.value = false
    if (response is ResultWrapper.Success) {
        val data = response.value.data
        if (data != null) {
            storeMarker = data.marker
            rearrangeCategories(data)
            updateModelCache(data.models, true)

            if (category == "community") {
                when (isRefresh) {
                    true -> {
                        if (_refreshImageModels) {
                            preferredVideoModelId = data.defaultVideoModelid
                            defaultVideoModelId = data.defaultVideoModelid
                            preferredImageModelId = data.defaultImageModelid
                            defaultImageModelId = data.defaultImageModelid
                        }
                        // The default models the community list does not hold are asked for
                        loadModelDetails(true, listOfNotNull<Any>(preferredImageModelId, preferredVideoModelId).filterNotTo(HashSet()) { modelsById.containsKey(it) })
                        if (preferredImageModelId != null && modelsById.containsKey(preferredImageModelId)) {
                            preferredImageModel = modelsById[preferredImageModelId]
                            if (_refreshImageModels) {
                                // Cleared so later refreshes neither overwrite the preferred ids
                                // nor reselect the image model.
                                _refreshImageModels = false
                                val selectedModels = ArrayList<PromptModelEntity>()
                                preferredImageModel?.let { selectedModels.add(it) }
                                selectModelList(ModelsManager.toMultiLoraDetails(selectedModels))
                            }
                        }
                        if (preferredVideoModelId != null && modelsById.containsKey(preferredVideoModelId)) {
                            preferredVideoModel = modelsById[preferredVideoModelId]
                        }
                    }
                    else -> Unit
                }
            }

            when {
                data.creators != null -> data.creators?.let {
                    creatorsById.putAll(
                        it,
                    )
                }
            }
            when {
                isRefresh -> {
                    // A refresh replaces the category's list; a null category is stored under the
                    // empty key.
                    modelsByCategory[category ?: ""] = ArrayList()
                    data.models?.let {
                        modelsByCategory[category ?: ""] = it
                    }
                    modelsLiveData.value = data.models
                }
                else -> {
                    data.models?.let {
                        // Without an earlier refresh for this category there is no list, so
                        // nothing is stored and modelsLiveData receives null.
                        val categoryModels = modelsByCategory[category]
                        categoryModels?.addAll(it)
                        if (categoryModels != null && category != null) modelsByCategory[category] = categoryModels
                        modelsLiveData.value = categoryModels
                    }
                }
            }
        }
    }
}
