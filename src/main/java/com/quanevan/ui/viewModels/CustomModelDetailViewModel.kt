/*
 * Backs a custom model detail screen: loadModel records which model is shown, then asks
 * CustomModelManager for the model (when fetchById is set), its images and, if none are cached,
 * the categories. Each request reports through callbacks that write LiveData fields or
 * errorResponse for the screen to observe. Publish, delete and free training each return their
 * outcome as a Boolean LiveData. A CountDownTimer started by startCountdown turns the training
 * estimate into an hh:mm:ss string in a StateFlow, and onCleared cancels it.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import android.os.CountDownTimer
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.quanevan.base.BaseViewModel
import com.quanevan.models.customModel.CustomModel
import com.quanevan.models.customModel.CustomModelPublishRequest
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.CustomModelManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ModelsManager
import com.quanevan.utils.manager.ProfileManager

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CustomModelDetailViewModel(
    application: Application,
    val modelManager: CustomModelManager,
    val announcementManager: AnnouncementManager,
    val profileManager: ProfileManager,
    val packageManager: GeneratePackageManager,
    val modelsManager: ModelsManager
) : BaseViewModel(application) {

    @JvmField
    var customModel: CustomModel? = null

    /**
     * Copied from the loadModel argument; it decides whether loadModel requests the model itself.
     */
    var fetchById = false

    var countDownTimer: CountDownTimer? = null
    val customModelById = MutableLiveData<CustomModel>()
    val customModelWithImages = MutableLiveData<CustomModel>()
    val loading = MutableLiveData<Boolean>(false)
    val publishing = MutableLiveData<Boolean>(false)
    val published = MutableLiveData<Boolean>()
    val deleted = MutableLiveData<Boolean>()
    val trained = MutableLiveData<Boolean>()
    var modelId: String = ""
    /**
     * Writable backing flow; timerState is the read-only view that observers collect.
     */
    val _timerText = MutableStateFlow("")
    val timerState = _timerText.asStateFlow()

    /**
     * Both callbacks are empty, so this call neither updates state nor reports errors here.
     */
    fun fetchCustomModels(viewModel: CustomModelDetailViewModel = this) {
        viewModel.modelManager.getAllCustomModels(
            { },
            { }
        )
    }

    fun getTrainingTimeoutMillis(): Long {
        // The config value is read as seconds and converted, e.g. 1800 gives 1,800,000 ms.
        val millis = announcementManager.announcements
            ?.userCustomModelConfigs
            ?.estimateModelTrainingTimeSeconds
        // Falls back to 20 minutes when no estimate is configured
        return millis?.let { TimeUnit.SECONDS.toMillis(it.toLong()) } ?: 1_200_000
    }

    fun getUserTierLevel(): Int {
        return profileManager.userLiveData.value?.tierLevel ?: 0
    }

    fun loadModel(model: CustomModel?, modelId: String?, fetchById: Boolean) {
        this.customModel = model
        // Precedence is the passed model's id, then the modelId argument, then an empty string.
        this.modelId = model?.modelId ?: modelId ?: ""
        this.fetchById = fetchById
        // Whether today's free training is left decides what Train does, so it is read as the screen opens.
        announcementManager.refresh()
        if (fetchById) {
            loading.value = true
            modelManager.getCustomModelByModelId(this.modelId, {
                loading.value = false
                customModelById.value = it
            }, {
                loading.value = false
                errorResponse.value = it
            })
        }
        // Both requests share one loading flag, so it becomes false when either callback runs
        // first.
        loading.value = true
        modelManager.getCustomModelImages(this.modelId, {
            loading.value = false
            customModelWithImages.value = it
        }, {
            loading.value = false
            errorResponse.value = it
        })

        // Categories are requested only when the manager holds none, and the success callback
        // ignores the result.
        val customModelCategories = modelManager.categories.value
        if (customModelCategories.isNullOrEmpty()) {
            modelManager.getCustomModelCategories(
                {}, { errorResponse.value = it })
        }
    }

    fun publishModel(modelId: String) {
        publishing.value = true
        // Reset to false first, so observers see false and then true for each publish.
        published.value = false
        val customModelPublishRequest = CustomModelPublishRequest(
            modelId
        )
        modelManager.publishCustomModelDetails(customModelPublishRequest,
            {
                publishing.value = false
                published.value = true
            },
            {
                publishing.value = false
                published.value = false
                errorResponse.value = it
            })
    }

    fun deleteModel(modelId: String) {
        modelManager.deleteCustomModel(modelId, {
            deleted.value = true
        }, {
            deleted.value = false
            errorResponse.value = it
        })
    }

    fun startCountdown() {
        // Cancelling first keeps only one timer ticking when this is called again.
        countDownTimer?.cancel()
        val millisInFuture = getTrainingTimeoutMillis()
        countDownTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 3,725,000 ms gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5
                // seconds, shown as "01:02:05".
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                val formatted = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                _timerText.value = formatted
            }

            override fun onFinish() {
                _timerText.value = "00:00:00"
                Log.d("createdDate-fns", "00:00:00")
            }
        }
        countDownTimer?.start()
    }

    fun trainModelForFree() {
        // Failure sets trained to false without writing errorResponse.
        modelManager.trainModelForFree(modelId, {
            trained.value = true
        }, {
            trained.value = false
        })
    }

    override fun onCleared() {
        // Stops ticks from writing timer text after the ViewModel is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }
}
