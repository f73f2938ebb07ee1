/*
 * Holds editable custom model details, makes sure the category list is loaded, and sends the
 * edited details to the model manager. setModelInfo seeds the fields and fetches categories only
 * when the manager's cached list is null or empty. onSaveClick builds the request from the current
 * field values, and loadingState, saveSuccess and errorResponse report the result.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quanevan.base.BaseViewModel
import com.quanevan.models.customModel.CustomModelEditDetailsRequest
import com.quanevan.utils.manager.CustomModelManager

class EditCustomModelInfoViewModel(
    application: Application,
    private val modelManager: CustomModelManager,
) : BaseViewModel(application) {

    var modelName: String? = null
    @JvmField
    var modelTitle: String? = null
    /**
     * Non-null; setModelInfo stores a null description as "".
     */
    var modelDescription: String = ""
    var modelCategory: String? = null

    val saveSuccess = MutableLiveData<Boolean>()

    fun setModelInfo(
        title: String?,
        name: String?,
        description: String?,
        category: String?
    ) {
        modelName = title
        modelTitle = name
        modelDescription = description ?: ""
        modelCategory = category

        // Reuses the manager's cached categories, so the fetch runs only when that cache is null
        // or empty.
        val categories = modelManager.categories.value
        if (categories.isNullOrEmpty()) {
            modelManager.getCustomModelCategories({
            }, { errorResp ->
                errorResponse.value = errorResp
            })
        }
    }

    fun onSaveClick() {
        val categoryRequest = mutableListOf<String>()
        if (!modelCategory.isNullOrEmpty()) {
            // Lowercases only the first character, so "Portrait" becomes "portrait" and "ART"
            // becomes "aRT"; a null or empty category sends an empty list.
            categoryRequest.add(modelCategory!!.replaceFirstChar { it.lowercase() })
        }

        val detailsRequest = CustomModelEditDetailsRequest(
            customModelId = modelName,
            modelName = modelTitle,
            modelDescription = modelDescription,
            categories = ArrayList(categoryRequest)
        )

        loadingState.value = true
        modelManager.editCustomModelDetails(detailsRequest, {
            loadingState.value = false
            saveSuccess.value = true
        }, { errorResp ->
            loadingState.value = false
            // On failure, the error is published before saveSuccess is set to false.
            errorResponse.value = errorResp
            saveSuccess.value = false
        })
    }
}
