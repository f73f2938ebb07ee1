/*
 * Merges a fetched page of recommended models into the shared store cache under "v2_recommended",
 * then clears that entry's loading flag whether or not a response arrived.
 */
package com.quanevan.utils.manager

import com.quanevan.models.ModelStoreFrontResponse
import com.quanevan.models.ModelStoreGenerate2
import java.util.concurrent.ConcurrentHashMap

internal class FetchV2RecommendedResponseCallback(private val manager: ModelsManager) : (ModelStoreFrontResponse?) -> Unit {
    // Always false: new pages are appended to the cached list.
    private val replaceExisting: Boolean = false

    override fun invoke(response: ModelStoreFrontResponse?) {
        response?.let { resp ->
            val cachedData = manager.storeCacheLiveData.value ?: ConcurrentHashMap()
            when {
                replaceExisting -> {
                    cachedData["v2_recommended"] = ModelStoreGenerate2(
                        resp.marker,
                        false,
                        resp.models,
                    )
                }
                else -> {
                    resp.models?.let { newModels ->
                        val existingModels = cachedData["v2_recommended"]?.modelList
                        // The page is appended to the cached list in place; the entry is rebuilt
                        // so the new marker is kept.
                        existingModels?.addAll(newModels)
                        cachedData["v2_recommended"] = ModelStoreGenerate2(
                            resp.marker,
                            false,
                            existingModels,
                        )
                    }
                }
            }
            // Assigning the map back to the LiveData notifies observers, even when the same map
            // instance was mutated.
            manager.storeCacheLiveData.value = cachedData
        }
        manager.storeCacheLiveData.value?.get("v2_recommended")?.isLoading = false
    }
}
