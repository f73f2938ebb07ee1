/*
 * Saves a model preset, either editing an existing one or creating a new one depending on isEdit.
 * onSaveClick first normalises each component's modelId in place, then builds the matching
 * request. It reports progress through loadingState and the result through editSaved or
 * createSaved, with failures also posted to errorResponse.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quanevan.base.BaseViewModel
import com.quanevan.models.CreateModelPresetRequest
import com.quanevan.models.EditModelPresetRequest
import com.quanevan.models.ModelPresetsEntity
import com.quanevan.utils.manager.ModelsManager

class EditBlendViewModel(
    application: Application,
    val modelsManager: ModelsManager,
) : BaseViewModel(application) {

    private companion object {
        const val DEFAULT_VALUE = 0
    }

    var isEdit = false
    @JvmField
    var presetName: String? = null
    var modelPreset: ModelPresetsEntity? = null

    val editSaved = MutableLiveData<Boolean>()
    val createSaved = MutableLiveData<Boolean>()

    fun onSaveClick() {
        // Nothing is saved when modelPreset is null.
        modelPreset?.let { preset ->
            preset.components?.let { components ->
                components.map {
                    // String ids are kept, Double ids are cut to Int (e.g. 12.0 becomes 12), and
                    // other types and nulls pass through unchanged.
                    it.modelId?.let { modelId ->
                        when (modelId) {
                            is String -> modelId
                            else -> if (modelId is Double) modelId.toInt() else modelId
                        }
                    }
                }.mapIndexed { index, id ->
                    components[index].modelId = id
                }
            }

            if (isEdit) {
                // Editing sends the preset's id so the existing preset is updated; creating below
                // sends only the name and components.
                val data =
                    EditModelPresetRequest(preset.id, presetName, preset.components)
                loadingState.postValue(true)
                modelsManager.editPresetModel(
                    data,
                    {
                        loadingState.postValue(false)
                        editSaved.postValue(true)
                    },
                    {
                        loadingState.postValue(false)
                        editSaved.postValue(false)
                        errorResponse.postValue(it)
                    }
                )
            } else {
                val data = CreateModelPresetRequest(presetName, preset.components)
                loadingState.postValue(true)
                modelsManager.createPresetModel(
                    data,
                    {
                        loadingState.postValue(false)
                        createSaved.postValue(true)
                    },
                    {
                        loadingState.postValue(false)
                        createSaved.postValue(false)
                        errorResponse.postValue(it)
                    }
                )
            }
        }


    }
}
