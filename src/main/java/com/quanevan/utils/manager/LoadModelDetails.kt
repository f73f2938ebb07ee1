/*
 * Fetches details for a set of model ids, publishes the returned models to unknownModelsLiveData
 * and the optional liveData, and merges models and creators into the manager's caches.
 */
package com.quanevan.utils.manager

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.quanevan.base.BaseApiResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.ModelInfoResponse
import com.quanevan.models.PromptModelEntity
import kotlinx.coroutines.Dispatchers

internal suspend fun ModelsManager.loadModelDetails(skipLog: Boolean? = false, modelsSet: HashSet<Any>?, liveData: MutableLiveData<ArrayList<PromptModelEntity>>? = null) {
    // Unless skipLog is true, three specific model ids are removed from the caller's set itself
    // before requesting.
    if (skipLog == false) {
        modelsSet?.iterator()?.let { iterator: MutableIterator<Any> ->
            while (iterator.hasNext()) {
                val next: Any = iterator.next()
                if (next == archLineaXlModelId || next == goodbyeRealityModelId || next == epicRealismXlModelId) {
                    Log.d("model_found", next.toString())
                    iterator.remove()
                }
            }
        }
    }
    // Also returns when that removal emptied the set.
    if (modelsSet.isNullOrEmpty()) return
    Log.d(TAG, "unknow-models-reques$modelsSet")
    // errorLiveData is true only while the request is in flight.
    errorLiveData.value = true
    val response: ResultWrapper<BaseApiResponse<ModelInfoResponse>> = repository.getModelDetails(modelsSet, Dispatchers.IO)
    errorLiveData.value = false
    // A GenericError is only logged and other non-success results are ignored, so no cache or
    // LiveData changes then.
    when (response) {
        is ResultWrapper.GenericError -> {
            Log.d(TAG, "unknow-models-response${modelsSet}_res-null")
        }
        is ResultWrapper.Success -> {
            val data = response.value.data
            if (data != null) {
                unknownModelsLiveData.value = data.models
                Log.d(TAG, "unknow-models-response${modelsSet}_res${data.models}")
                liveData?.value = data.models
                Log.d(TAG, "getting unknown's detail-s" + liveData?.value)
                data.creators?.let { creators -> creatorsById.putAll(creators) }
                updateModelCache(data.models, false)
            }
        }
        else -> Unit
    }
}
