/*
 * Holds the edit form for one custom model and saves it as a single edit request to the custom
 * model manager. Saving raises the loading state, then both the success and the failure callback
 * lower it and set saved to true or false.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quanevan.base.BaseViewModel
import com.quanevan.models.customModel.CustomModelEditDetailsRequest
import com.quanevan.utils.manager.CustomModelManager

class MyModelsEditInfoViewModel(
    application: Application,
    private val modelManager: CustomModelManager
) : BaseViewModel(application) {

    var name: String? = null
    var description: String? = null
    var prompt: String? = ""
    var isEdited: Boolean = false

    val saved = MutableLiveData<Boolean>()

    var tag: String? = null

    fun onSaveClick() {
        val details = ArrayList<String>()
        // A null or empty tag sends the categories the model already has (from the user's model
        // list); otherwise the list holds just the tag.
        if (!tag.isNullOrEmpty()) {
            // The tag is known to be non-empty here, so the fallback is never taken.
            details.add(tag ?: "")
        } else {
            // If the models are not loaded or no model id equals name, the request is sent with an
            // empty list.
            modelManager.customModels.value?.firstOrNull { it.modelId == name }?.categories?.let { details.addAll(it) }
        }

        val customModelEditDetailsRequest =
            CustomModelEditDetailsRequest(name, description, prompt, details)
        loadingState.value = true
        modelManager.editCustomModelDetails(
            customModelEditDetailsRequest,
            {
                loadingState.value = false
                saved.value = true
            }, { response ->
                loadingState.value = false
                // Set before saved, so an observer reacting to saved = false already sees the
                // error.
                errorResponse.value = response
                saved.value = false
            })
    }


}
