/*
 * Holds the state for a screen of custom models. The shared CustomModelManager owns the model list
 * and performs fetch, publish and delete, while this view model keeps the edited name, description
 * and selected id and exposes loading and result flags as LiveData. updateSelectedModel copies the
 * edited fields onto the matching model held by the manager, so modelName, modelDescription and
 * selectedModelId should be set before it is called. Publishing drives publishLoading and
 * publishSuccess through the manager's success and error callbacks, and failures are passed on
 * through errorResponse.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.util.Preconditions as StateHolder
import app.textview.AnalyticsLogger as AnalyticsManager
import belnovo.api.BelnoVoApi as ApiService
import com.quanevan.base.BaseViewModel
import com.quanevan.billing.newpurchaseflow.BillingClientWrapper
import com.quanevan.billing.newpurchaseflow.SubscriptionRepository
import com.quanevan.models.customModel.CustomModel
import com.quanevan.models.customModel.CustomModelPublishRequest
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.CustomModelManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ProfileManager

class MyModelsViewModel(
    application: Application,
    @JvmField
    val customModelManager: CustomModelManager,
    announcementManager: AnnouncementManager,
    analyticsManager: AnalyticsManager,
    private val apiService: ApiService,
    @JvmField
    val profileManager: ProfileManager,
    @JvmField
    val packageManager: GeneratePackageManager
) : BaseViewModel(application) {
    @JvmField
    val loading = MutableLiveData(false)
    private val billingClient =
        BillingClientWrapper(application, analyticsManager, announcementManager)
    private val subscriptionRepository = SubscriptionRepository(apiService, billingClient)
    @JvmField
    var modelName: String? = null
    @JvmField
    var selectedModelId: String? = null
    @JvmField
    var modelDescription = ""
    private val customModels = MutableLiveData<List<CustomModel>>()
    @JvmField
    val publishLoading = MutableLiveData(false)
    @JvmField
    val publishSuccess = MutableLiveData<Boolean>()

    init {
        StateHolder.checkNotNull(false)
    }

    /**
     * Edits the manager's own model object in place rather than a copy, so every observer of the
     * manager's customModels sees the new name and description. Returns null when that list is
     * unset or no model has selectedModelId.
     */
    fun updateSelectedModel(): CustomModel? {
        val model = customModelManager.customModels.value?.firstOrNull {
            it.modelId == selectedModelId
        }
        model?.modelName = modelName
        model?.modelDescription = modelDescription
        return model
    }

    fun onPublishClick(modelId: String) {
        // Success is reset to false before the request, so an observer does not read a true left
        // over from an earlier publish.
        publishLoading.value = true
        publishSuccess.value = false
        val customModelPublishRequest =
            CustomModelPublishRequest(customModelId = modelId)
        customModelManager.publishCustomModelDetails(
            customModelPublishRequest,
            {
                publishLoading.value = false
                publishSuccess.value = true
            },
            {
                publishLoading.value = false
                publishSuccess.value = false
                // Both flags are cleared first, then the error callback's value is handed to
                // errorResponse, which is inherited from BaseViewModel.
                errorResponse.value = it
            }
        )
    }

    fun deleteCustomModel(modelId: String) {
        customModelManager.deleteCustomModel(
            customModelId = modelId,
            {

            }, {

            }
        )
    }

    fun fetchCustomModels() {
        // The fetched list is not kept here; loading only brackets the request and is cleared on
        // either callback.
        loading.value = true
        customModelManager.getAllCustomModels({

            loading.value = false
        }, {
            loading.value = false
        })
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
