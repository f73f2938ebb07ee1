/*
 * Builds the "v2_recommended" cache entry from locally stored recently used models, ordered by use
 * count, fetching details for ids not yet in modelsById before publishing.
 */
package com.quanevan.utils.manager

import com.quanevan.models.ModelStoreGenerate2
import com.quanevan.models.PromptModelEntity
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.first

internal suspend fun ModelsManager.loadLocalRecentlyUsedList() {
    val localModelsStr = prefSettingsManager.localModelListMapFlow.first()
    val cachedData = storeCacheLiveData.value ?: ConcurrentHashMap()
    val recentlyUsedEntries = getSavedModelListMap(localModelsStr).entries
        .sortedWith(RecentModelComparator<Int>())
    val modelList = ArrayList<PromptModelEntity>()
    // With no recently used models an empty list is published.
    if (recentlyUsedEntries.isEmpty()) {
        cachedData["v2_recommended"] = ModelStoreGenerate2(null, false, modelList)
        storeCacheLiveData.value = cachedData
        return
    }
    val unknownModelIds = HashSet<Any>()
    for (entry in recentlyUsedEntries) {
        // Once more than 25 unknown ids are collected, every later entry is skipped, known or not,
        // so at most 26 are fetched.
        if (unknownModelIds.size <= 25) {
            val id = parseModelIdOrName(entry.key)
            if (id in modelsById) {
                modelsById[id]?.let { modelList.add(it) }
                continue
            }
            unknownModelIds.add(id)
        }
    }
    if (unknownModelIds.isNotEmpty()) {
        // Waits for the fetch so modelsById holds the new models; fetched models come after all
        // known ones.
        getUnknownModels(unknownModelIds).join()
        modelList.addAll(
            unknownModelIds
                .mapNotNull { modelsById[parseModelIdOrName(it.toString())] },
        )
    }
    cachedData["v2_recommended"] = ModelStoreGenerate2(null, false, modelList)
    storeCacheLiveData.value = cachedData
}
