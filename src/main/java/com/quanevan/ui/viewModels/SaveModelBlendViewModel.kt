/*
 * Overwrites an existing model preset with the blend currently selected in ModelsManager.
 * handlePresetOverwrite does nothing unless presetEntity has been set and a blend is selected. It
 * normalizes each model id, sends an edit request, and reports the outcome through loadingState,
 * saveSucceeded and errorResponse.
 */
package com.quanevan.ui.viewModels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.quanevan.base.BaseViewModel
import com.quanevan.models.EditModelPresetRequest
import com.quanevan.models.ModelPresetsEntity
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ModelsManager

class SaveModelBlendViewModel (
    application: Application,
    @JvmField
    val announcementManager: AnnouncementManager,
    @JvmField
    val modelsManager: ModelsManager
) : BaseViewModel(application) {

    @JvmField
    val saveSucceeded = MutableLiveData<Boolean>()

    @JvmField
    var presetEntity: ModelPresetsEntity? = null

    fun handlePresetOverwrite() {
        presetEntity?.let {
            // The model entries are changed in place, so the normalized ids also stay in the blend
            // held by selectedBlendsLiveData.
            modelsManager.selectedBlendsLiveData.value?.let { blendDetails ->
                blendDetails.models?.forEach { loraDetail ->
                    // Numeric ids may arrive as Double; store them as Int
                    var modelId = loraDetail.modelId
                    // A Double id such as 12.0 becomes the Int 12. toInt truncates, so 12.7 would
                    // also become 12. Ids of any other type pass through unchanged.
                    if (modelId !is String && modelId is Double) {
                        modelId = modelId.toInt()
                    }
                    loraDetail.modelId = modelId
                }
               val request = EditModelPresetRequest(presetEntity?.id, presetEntity?.name, blendDetails.models)
                loadingState.value = true
                // Both callbacks clear loadingState. On failure, saveSucceeded becomes false and
                // the error response is exposed for the UI.
                modelsManager.editPresetModel(request, {
                    loadingState.value = false
                    saveSucceeded.value = true
                }, { errorResponse ->
                    loadingState.value = false
                    saveSucceeded.value = false
                    this.errorResponse.value = errorResponse
                })
            }
        }
    }
}
