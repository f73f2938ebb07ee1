/*
 * These extension functions on ModelsRepository build each model-related service call from its
 * arguments through the repository's apiService. The storefront call turns its arguments into a
 * query map. The other calls pass their arguments straight through or wrap them in a request
 * object.
 */
package com.quanevan.repositories

import com.quanevan.models.CreateModelPresetRequest
import com.quanevan.models.EditModelPresetRequest
import com.quanevan.networking.ModelDetailRequest
import android.util.Log
import java.util.HashMap
import java.util.HashSet

/*
 * The request bodies that ModelsRepository hands to safeApiCall, one per call. Each returns the
 * service's answer as is.
 */

internal suspend fun ModelsRepository.getModelStoreFrontWithQueryCall(
    marker: String?,
    filter: String?,
    sort: String?
) = run {
    // Only non-null arguments become entries, so a call with all three null sends an empty map.
    val params = HashMap<String, String>()
    marker?.let { params["marker"] = it }
    filter?.let { params["f"] = it }
    // The sort order is not sent for the favorited filter
    sort?.let { if (filter != "favorited") params["s"] = it }
    // Each storefront request logs its filter and marker under the tag apicall.
    Log.d("apicall", "apicall${filter}=m=${marker}")
    apiService.getStorefrontModels(params)
}

/**
 * The ids are copied into a HashSet<Any> because that is the type ModelDetailRequest takes.
 */
internal suspend fun ModelsRepository.getModelDetailsCall(ids: HashSet<String>) =
    apiService.getModelInfo(ModelDetailRequest(HashSet<Any>(ids)))

internal suspend fun ModelsRepository.createModelPresetCall(data: CreateModelPresetRequest) =
    apiService.createModelPreset(data)

internal suspend fun ModelsRepository.editModelPresetCall(data: EditModelPresetRequest) =
    apiService.editModelPreset(data)

internal suspend fun ModelsRepository.deleteModelPresetCall(presetId: String) =
    apiService.deleteModelPreset(presetId)

internal suspend fun ModelsRepository.getBlendModelPresetsCall() =
    apiService.getModelPresets()

internal suspend fun ModelsRepository.reportPublishedModelCall(modelId: String) =
    apiService.reportModel(modelId)
