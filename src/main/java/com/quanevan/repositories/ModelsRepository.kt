/*
 * Wraps the BelnoVo API service for the model storefront, model details, model presets and model
 * reports. Each suspend method forwards to one service call and returns its Retrofit Response
 * directly. Only the storefront query builds its own request data. No state is kept apart from the
 * injected service, so the calls need no fixed order.
 */
package com.quanevan.repositories

import belnovo.api.BelnoVoApi as ApiService
import com.quanevan.models.CreateModelPresetRequest
import com.quanevan.models.EditModelPresetRequest
import com.quanevan.networking.ModelDetailRequest
import android.util.Log
import retrofit2.Response
import java.util.HashMap
import java.util.HashSet

class ModelsRepository(private val apiService: ApiService) {

    suspend fun getModelStoreFrontWithQuery(
        marker: String?,
        filter: String?,
        sort: String?
    ): Response<StorefrontResponse> {

        // Each argument goes into the map only when it is non-null, so a null marker, filter or
        // sort is left out of the query rather than sent empty; with a null filter the sort is
        // still sent, because null is not equal to "favorited".
        val params = HashMap<String, String>()
        marker?.let { params["marker"] = it }
        filter?.let { params["f"] = it }
        // The sort order is not sent for the favorited filter
        sort?.let { if (filter != "favorited") params["s"] = it }
        Log.d("apicall", "apicall${filter}=m=${marker}")

        return apiService.getStorefrontModels(params)

    }

    suspend fun getModelDetails(ids: HashSet<Any>): Response<MyImageRepoResponse> {
        val detailRequest = ModelDetailRequest(ids)
        return apiService.getModelInfo(detailRequest)
    }

    suspend fun createModelPreset(data: CreateModelPresetRequest): Response<CreateModelPresetResponse> {
        return apiService.createModelPreset(data)
    }

    /**
     * The return type is inferred from the service call.
     */
    suspend fun editModelPreset(data: EditModelPresetRequest) =
        apiService.editModelPreset(data)

    suspend fun deleteModelPreset(presetId: String): Response<DefaultStatusAndType> {
        return apiService.deleteModelPreset(presetId)
    }

    suspend fun getBlendModelPresets(): Response<GetAllModelPresetResponse> {
        return apiService.getModelPresets()
    }

    suspend fun reportPublishedModel(modelId: String): Response<PublishModelResponse> {
        return apiService.reportModel(modelId)
    }


}
