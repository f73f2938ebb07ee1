package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import a1.StateHolder
import app.textview.AnalyticsManager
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
    private val customModelManager: CustomModelManager,
    announcementManager: AnnouncementManager,
    analyticsManager: AnalyticsManager,
    private val apiService: ApiService,
    private val profileManager: ProfileManager,
    private val packageManager: GeneratePackageManager
) : BaseViewModel(application) {
    val loading = MutableLiveData(false)
    private val billingClient =
        BillingClientWrapper(application, analyticsManager, announcementManager)
    private val subscriptionRepository = SubscriptionRepository(apiService, billingClient)
    var modelName: String? = null
    var selectedModelId: String? = null
    var modelDescription = ""
    private val customModels = MutableLiveData<List<CustomModel>>()
    val publishLoading = MutableLiveData(false)
    val publishSuccess = MutableLiveData<Boolean>()

    init {
        StateHolder.create(false)
    }

    /**
     * Looks up the model matching selectedModelId in the manager's list and writes modelName and
     * modelDescription onto that same object, so the list entry changes too. Returns null if the
     * list is not loaded or no id matches.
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
        // Reset both flags before the request so a success left over from an earlier publish is
        // not reported again while this one is in flight.
        publishLoading.value = true
        publishSuccess.value = false
        val customModelPublishRequest =
            CustomModelPublishRequest(modelId = modelId)
        customModelManager.publishCustomModelDetails(
            customModelPublishRequest,
            {
                publishLoading.value = false
                publishSuccess.value = true
            },
            {
                // Clear the spinner on failure as well as on success, and pass the error to the
                // shared errorResponse.
                publishLoading.value = false
                publishSuccess.value = false
                errorResponse.value = it
            }
        )
    }

    fun deleteCustomModel(modelId: String) {
        customModelManager.deleteCustomModel(
            modelId = modelId,
            {

            }, {

            }
        )
    }

    fun fetchCustomModels() {
        // The loading flag is cleared in both callbacks, so it also drops after a failed fetch.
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
