/*
 * Keeps the state for previewing one creation and turns its prompt into the list of model wrappers
 * that observers read from multiLoraWrappers. loadPreviewData stores its arguments, resolves a
 * first model through announcementManager, and then takes the wrapper list from one source. For
 * photo-booth remixes that source is the source prompt. Otherwise it is the prompt's own
 * multi-LoRA data, a root creation fetched from the repository for magic-edited images, or a
 * single wrapper built from the prompt's model. Only the magic-edit branch is asynchronous, and
 * each new load cancels it.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.textview.AnalyticsLogger
import app.textview.ImageConfig
import com.quanevan.base.BaseApiResponse
import com.quanevan.base.BaseViewModel
import com.quanevan.base.ResultWrapper
import com.quanevan.models.MultiLoraWrapper
import com.quanevan.models.PromptModelEntity
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.models.generateImage.VideoEntity
import com.quanevan.models.prompt.MultiLoraDetails
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.models.user.UserEntity
import com.quanevan.repositories.ExploreFeedRepository
import com.quanevan.repositories.HomeRepository
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.ArrayList

class ImagePreviewViewModel(
    application: Application,
    val announcementManager: AnnouncementManager,
    @JvmField
    val packageManager: GeneratePackageManager,
    val analyticsManager: AnalyticsLogger,
    exploreFeedRepository: ExploreFeedRepository,
    val profileManager: ProfileManager,
    val appCache: ImageConfig,
    private val repository: HomeRepository
) : BaseViewModel(application) {

    var prompt: PromptEntity? = null
    var sourcePrompt: PromptEntity? = null
    var model: PromptModelEntity? = null
    @JvmField
    var sourceScreen: SourceScreen? = null

    @JvmField
    var index: Int = 0

    @JvmField
    var image: ImageEntity? = null
    @JvmField
    var video: VideoEntity? = null

    var sourceId: String? = null

    var magicEditChecked: Boolean = false
    /**
     * Holds the one pending root-metadata fetch, so a slow response for an earlier prompt cannot
     * overwrite sourcePrompt, model or the wrappers of a later one.
     */
    private var magicEditJob: Job? = null
    val onNativeAdLoaded = MutableLiveData<Any>()
    val multiLoraWrappers = MutableLiveData<ArrayList<MultiLoraWrapper>>()


    /**
     * Refers to the same LiveData object as profileManager.userLiveData, so observers of this
     * field see the manager's updates.
     */
    val profileData = profileManager.userLiveData

    fun loadPreviewData(
        sourceScreen: SourceScreen?,
        prompt: PromptEntity?,
        sourcePrompt: PromptEntity?,
        user: UserEntity? = null,
        index: Int = 0,
        sourceId: String? = null
    ) {
        // Cancel first, before the fields change, so the old coroutine is stopped before this
        // load's prompt is stored.
        magicEditJob?.cancel()
        this.sourceScreen = sourceScreen
        this.prompt = prompt
        this.sourcePrompt = sourcePrompt
        this.index = index
        this.sourceId = sourceId

        // The source prompt's model id wins over the prompt's own. The remix and multi-LoRA
        // branches keep this model, while the later single-model branches replace it.
        prompt?.let { promptEntity ->
            this.model = announcementManager.resolveModel(
                promptEntity.mediaType,
                sourcePrompt?.modelId ?: promptEntity.modelId
            )
        }

        // Runs only when metadata exists. A null prompt or null metadata skips this whole block
        // and is handled by the check after it.
        prompt?.metaData?.let { metaData ->
            if (prompt?.isFromPhotoBoothRemix() == true) {
                if (sourcePrompt?.metaData?.multiLoraData?.isNotEmpty() == true) {
                    val multiLoraWrapperList = ArrayList<MultiLoraWrapper>()
                    // Each entry keeps its own details and gets the model resolved from its
                    // modelId, so a list of three entries yields three wrappers in the same order.
                    sourcePrompt?.metaData?.multiLoraData?.forEach { multiLoraDetails ->
                        multiLoraWrapperList.add(
                            MultiLoraWrapper(
                                model = findModel(multiLoraDetails.modelId),
                                multiLoraDetails
                            )
                        )
                    }
                    // postValue is used on every path, including the magic-edit coroutine. If
                    // several posts land before the main thread runs, observers see only the last.
                    multiLoraWrappers.postValue(multiLoraWrapperList)
                } else {

                    // customModelId is preferred over modelId. With no source prompt both are null
                    // and findModel receives null.
                    val modelId = sourcePrompt?.metaData?.customModelId ?: sourcePrompt?.modelId
                    val model = findModel(modelId)

                    val multiLoraWrapperList = ArrayList<MultiLoraWrapper>()
                    // Builds a single wrapper whose strength is the model's defaultStrength as a
                    // Double and whose id is customModelId, else modelId. If no model resolves,
                    // both are null.
                    multiLoraWrapperList.add(
                        MultiLoraWrapper(
                            model = model,
                            multiLoraDetails = MultiLoraDetails(
                                _defaultStrength = model?.defaultStrength?.toDouble(),
                                _modelId = model?.customModelId ?: model?.modelId
                            )
                        )
                    )
                    multiLoraWrappers.postValue(multiLoraWrapperList)
                }
            } else if (metaData.multiLoraData?.isNotEmpty() == true) {
                val multiLoraWrapperList = ArrayList<MultiLoraWrapper>()
                metaData.multiLoraData?.forEach { multiLoraDetails ->
                    multiLoraWrapperList.add(
                        MultiLoraWrapper(
                            model = findModel(multiLoraDetails.modelId),
                            multiLoraDetails
                        )
                    )
                }
                multiLoraWrappers.postValue(multiLoraWrapperList)
            } else if ((prompt?.isImageMagicEdited() == true)) {
                // Without a promptId nothing is fetched or posted, so observers keep whatever list
                // was posted before.
                if (prompt?.promptId != null) {
                    // Loads the root creation's metadata to find the model used before the magic edit
                    magicEditJob = viewModelScope.launch {

                        // The root lookup is keyed by the first image's creationId of the prompt
                        // stored on the view model.
                        val parent_id = this@ImagePreviewViewModel.prompt?.images?.get(0)?.creationId ?: ""
                        val result = repository.fetchRootMetaDataInformation(parent_id, Dispatchers.IO)

                        // Only Success changes state. The error, network and loading cases leave
                        // sourcePrompt, model and the posted list as they were.
                        when (result) {
                            is ResultWrapper.GenericError -> {
                                val statusCode = result.error?.code?.toInt()
                            }

                            is ResultWrapper.Loading -> {
                            }

                            is ResultWrapper.NetworkError -> {
                            }

                            is ResultWrapper.Success -> {
                                val response = result.value as BaseApiResponse<*>
                                // The fetched root creation replaces the source prompt passed to
                                // loadPreviewData.
                                this@ImagePreviewViewModel.sourcePrompt = response.data as PromptEntity?
                                val modelId = (response.data as PromptEntity?)?.metaData?.customModelId
                                    ?: (response.data as PromptEntity?)?.modelId
                                // The root's customModelId is preferred over its modelId, the same
                                // order as the remix branch.
                                this@ImagePreviewViewModel.model = findModel(modelId = modelId)
                                val multiLoraWrapperList = ArrayList<MultiLoraWrapper>()

                                // Here _modelId is the raw id from the root creation rather than
                                // the resolved model's id, so it is set even when no model
                                // resolves.
                                var multiLoraDetails = MultiLoraDetails(
                                    _defaultStrength = this@ImagePreviewViewModel.model?.defaultStrength?.toDouble(),
                                    _modelId = modelId
                                )
                                multiLoraWrapperList.add(
                                    MultiLoraWrapper(
                                        model = this@ImagePreviewViewModel.model,
                                        multiLoraDetails
                                    )
                                )
                                multiLoraWrappers.postValue(multiLoraWrapperList)
                            }
                        }
                    }
                }
            } else {
                // Replaces the model chosen above with one from the prompt's own ids, ignoring the
                // source prompt.
                model = findModel(prompt?.metaData?.customModelId ?: prompt?.modelId)

                val multiLoraWrapperList = ArrayList<MultiLoraWrapper>()
                multiLoraWrapperList.add(
                    MultiLoraWrapper(
                        model = model,
                        multiLoraDetails = MultiLoraDetails(
                            _defaultStrength = model?.defaultStrength?.toDouble(),
                            _modelId = model?.customModelId ?: model?.modelId
                        )
                    )
                )
                multiLoraWrappers.postValue(multiLoraWrapperList)
            }
        }

        // A separate check after the metadata block, so it also runs for a null prompt. It uses
        // only modelId: a prompt with no metadata and modelId 7 yields one wrapper for the model
        // resolved from 7.
        if (prompt?.metaData == null) {
            model = findModel(prompt?.modelId)

            val multiLoraWrapperList = ArrayList<MultiLoraWrapper>()
            multiLoraWrapperList.add(
                MultiLoraWrapper(
                    model = model,
                    multiLoraDetails = MultiLoraDetails(
                        _defaultStrength = model?.defaultStrength?.toDouble(),
                        _modelId = model?.modelId
                    )
                )
            )
            multiLoraWrappers.postValue(multiLoraWrapperList)
        }
    }

    /**
     * Always looks up by the current prompt's media type, so source-prompt and root-creation ids
     * are resolved against the previewed prompt's type.
     */
    private fun findModel(modelId: Any?): PromptModelEntity? {
        return announcementManager.resolveModel(prompt?.mediaType, modelId)
    }
}
