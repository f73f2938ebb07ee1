/*
 * Backs the generate screen by turning the prompt, the selected style and models, the aspect ratio
 * and optional seeds into a GenerateRequest, which it passes to
 * GeneratePackageManager.generatePackage; that call's error callback posts to errorResponse.
 * updateSelectedModels and onMediaTypeChanged resolve a model through AnnouncementManager and pass
 * it to applyModelSettings. applyModelSettings sets promptLimits and imageCount and posts the
 * count on imageCountLiveData. onGenerateClick later reads imageCount, firstSeed and secondSeed,
 * so these must be current before it runs. Flags for advanced settings, popups, seeds and the
 * daily generation count are kept through PrefSettingsManager, some read with runBlocking and
 * others in viewModelScope coroutines.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.textview.AnalyticsLogger
import app.textview.ConsumableValue
import com.quanevan.base.BaseViewModel
import com.quanevan.base.PrefSettingsManager
import com.quanevan.base.ResultWrapper
import com.quanevan.models.EnhancePromptResponse
import com.quanevan.models.NegativePromptPresets
import com.quanevan.models.PromptModelEntity
import com.quanevan.models.Styles
import com.quanevan.models.SubFeature
import com.quanevan.models.inpainting.UserUploadImageReposnse
import com.quanevan.models.prompt.MultiLoraDetailsGenerateRequest
import com.quanevan.networking.EnhancePromptRequest
import com.quanevan.networking.GenerateRequest
import com.quanevan.repositories.MagicEditRepository
import com.quanevan.repositories.ModelsRepository
import com.quanevan.utils.MediaType
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.CustomModelManager
import com.quanevan.utils.manager.ExploreManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ModelsManager
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import java.io.File

class GenerateViewModel(
    application: Application,
    @JvmField
    val announcementManager: AnnouncementManager,
    @JvmField
    val packageManager: GeneratePackageManager,
    val profileManager: ProfileManager,
    @JvmField
    val analyticsManager: AnalyticsLogger,
    val prefSettingsManager: PrefSettingsManager,
    customModelManager: CustomModelManager,
    modelsRepository: ModelsRepository,
    @JvmField
    val modelsManager: ModelsManager,
    val inpaintingRepository: MagicEditRepository,
    exploreManager: ExploreManager
) : BaseViewModel(application) {

    init {
        com.bumptech.glide.util.Preconditions.checkNotNull("")
    }

    /**
     * Exposes the profile manager's own queryState flow, so collectors see its updates directly.
     */
    val profileState: StateFlow<String> = profileManager.queryState
    /**
     * Set true when enhancement starts in onClickEnhancePrompt, and set back to false by both the
     * success callback and the failure callback.
     */
    val isEnhancingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * First is true once a preset was added; second carries the caller's showToast choice through
     * to the observer.
     */
    val negativePresetsLiveData: MutableLiveData<Pair<Boolean, Boolean>> = MutableLiveData()
    val eventLiveData: MutableLiveData<ConsumableValue<Boolean>> = MutableLiveData()


    /**
     * Mirrors imageCount; every place in this class that changes imageCount also posts the new
     * value here.
     */
    val imageCountLiveData=MutableLiveData<Int>()
    /**
     * These keys are compared with announcementManager.subFeature to pick the model, the character
     * limit and the image count.
     */
    private val SUBFEATURE_REMIX: String = "standard_remix"
    private val SUBFEATURE_MAGIC_EDIT: String = "magic_edit"
    private val SUBFEATURE_ANIMATE: String = "animate"
    private val SUBFEATURE_GENERIC_REMIX: String = "photobooth_remix"
    private val SUBFEATURE_ACTOR_BASED_GENERATION: String = "photo_booth"




    @JvmField
    var promptInput: String? = null
    var isLoading = false
    var seedValues: ArrayList<Long>? = null
    var isViewed: Boolean = false
    var isSubmitted: Boolean = false
    var isFlagSet: Boolean = false
    var lastConversionUxTime: String? = null
    var conversionPopUpTime: String? = null
    /**
     * Controls seeds in onGenerateClick: at 0 no seeds are sent, and only a value above 1 adds the
     * second seed.
     */
    var imageCount: Int = 0
    var isAdvancedSettingsShown: Boolean = false
    var uploadedImageResponse: UserUploadImageReposnse? = null
    /**
     * Must be empty or a valid Long, because onGenerateClick calls toLong on any non-empty value.
     */
    var firstSeed: String = ""
    @JvmField
    var isPromptEnhanced: Boolean? = false
    @JvmField
    var wasPromptEnhanced: Boolean? = false
    var secondSeed: String = ""
    var isFirstLoad:Boolean = true
    var isGenerationEnabled:Boolean = true
    /** True while the prompt in the field came from surprise-me. */
    @JvmField
    var isSurpriseMePrompt: Boolean = false
    /** Whether a tap on the plan button is logged as a cta_click. */
    @JvmField
    var logPlanClick: Boolean = true
    /** Set once the new-feature dialog has been shown in this session. */
    var hasShownNewFeaturePopup: Boolean = false

    /** The prompt character limit of the selected model's feature; applyModelSettings keeps it current. */
    @JvmField
    val promptLimits = PromptLimits()

    /**
     * A mutable holder, so callers that keep the same instance see each limit applyModelSettings
     * writes.
     */
    class PromptLimits {
        @JvmField
        var maxCharacterCount: Int = 1000
    }

    /**
     * In blend mode applyModelSettings runs once per selected model, so the last model's limit
     * wins and the image count follows applyFeature's blend rule. With no selection, non-blend
     * mode looks up id "0". If a model can't be resolved, the default model for the current media
     * type is used instead.
     */
    fun updateSelectedModels(){
        val selectedModels = modelsManager.selectedBlendsLiveData.value?.models
        if(packageManager.isBlendModeOn){
            selectedModels?.forEach {
                val modelId: Any = it.modelId ?: "0"
                announcementManager.resolveModel(modelID = modelId)?.apply {
                    applyModelSettings(this)
                }?: announcementManager.getPromptModel(packageManager.currentMode)?.let(::applyModelSettings)
            }
        }else{
            val modelId: Any = selectedModels?.firstOrNull()?.modelId ?: "0"
            announcementManager.resolveModel(modelID = modelId)?.apply {
                applyModelSettings(this)
            }?: announcementManager.getPromptModel(packageManager.currentMode)?.let(::applyModelSettings)
        }

    }
    /**
     * Returns the aspect ratio id configured for the current media type: the image id in IMAGE
     * mode and the video id otherwise.
     */
    fun getMediaDefaultValue() = if(packageManager.currentMode == MediaType.IMAGE) announcementManager.aspectRatioIdImage else announcementManager.aspectRatioIdVideo

    fun getDefaultModel():PromptModelEntity? = announcementManager.getPromptModel(packageManager.currentMode)

    /**
     * Returns 0 when no user is loaded or the tier is null.
     */
    fun getUserTierLevel() = profileManager.userLiveData.value?.tierLevel?:0

    // Reads the stored flag and returns it combined with the session and polling state.
    fun shouldShowAdvancedSettings():Boolean{
        var isShown = true
        // Blocks the calling thread until the preference flow emits its first value.
        runBlocking {
            isShown = prefSettingsManager.advancedSettingsShownFlow.first()
        }
        return isShown || isAdvancedSettingsShown || packageManager.isPolling
    }

    /**
     * Sets the prompt state on the package manager, builds the request, attaches seeds when
     * allowed, starts generation, then logs analytics and resets the style selection.
     */
    fun onGenerateClick(promptText: String, negativePromptText: String, isVideoEditFlow: Boolean) {
        packageManager.isPhotoBoothGenerated = true
        packageManager.setPromptText(promptText)
        packageManager.negativePromptLiveData.postValue(negativePromptText)

        // A style id of -1 is sent as no style (null).
        val styleId = announcementManager.selectedStyle?.id?.takeUnless { it == -1 }
        val mediaTypeName = packageManager.currentMode.apiName()
        // Animate uses the default model id for the mode. Other non-video modes use the first
        // selected blend model, falling back to the default. Video always uses the default model.
        val model: PromptModelEntity? = if(announcementManager.subFeature == SUBFEATURE_ANIMATE){
            announcementManager.resolveModel(modelID = announcementManager.getDefaultModelId(packageManager.currentMode))
        }else if(mediaTypeName != MediaType.VIDEO.apiName()){
            announcementManager.resolveModel(modelID = modelsManager.selectedBlendsLiveData.value?.models?.firstOrNull()?.modelId) ?: getDefaultModel()
        }else{
            getDefaultModel()
        }
        val modelId = model?.modelId
        val customModelId = model?.customModelId
        // An empty or missing selection becomes null here, so setRecentlyUsedModels at the end
        // receives null rather than an empty list.
        val selectedModels = if ((modelsManager.selectedBlendsLiveData.value?.models?.size ?: 0) > 0) modelsManager.selectedBlendsLiveData.value?.models else null
        val modelIds = if ((modelsManager.selectedBlendsLiveData.value?.models?.size ?: 0) > 0) ArrayList<MultiLoraDetailsGenerateRequest>() else null
        selectedModels?.forEach { modelIds?.add(MultiLoraDetailsGenerateRequest(it.defaultStrength, it.modelId)) }
        // The uploaded collection is sent only when the model supports image upload or the
        // sub-feature is animate.
        val collectionId = if (model?.isImageUploadSupported == true || announcementManager.subFeature == SUBFEATURE_ANIMATE) packageManager.selectedCollectionId else null
        val mediaDefault = getMediaDefaultValue()
        // If no ratio matches the default id, width and height go out as null.
        val aspectRatio = announcementManager.aspectRatios()?.find { it.aspectRatioId == mediaDefault }

        var generateRequest = GenerateRequest(
            promptText = promptText,
            artStyleId = styleId,
            negativePromptText = negativePromptText,
            mediaType = mediaTypeName,
            modelId = modelId,
            customModelId = customModelId,
            components = null,
            width = aspectRatio?.width,
            height = aspectRatio?.height,
            duration =  if(packageManager.currentMode == MediaType.VIDEO) packageManager.batchCount else null,
            localImageUri = collectionId,
            creationId = packageManager.pendingSearchText,
            imageRepoId = packageManager.activeCollectionId
        )

        // For an image request in the video-edit flow, the single model id is dropped and all
        // selected models go as components with their default strengths.
        if (isVideoEditFlow && mediaTypeName == MediaType.IMAGE.apiName()) {
            generateRequest = GenerateRequest(
                promptText = promptText,
                artStyleId = styleId,
                negativePromptText = negativePromptText,
                mediaType = mediaTypeName,
                modelId = null,
                customModelId = null,
                width = aspectRatio?.width,
                height = aspectRatio?.height,
                duration =  if(packageManager.currentMode == MediaType.VIDEO) packageManager.batchCount else null,
                localImageUri = collectionId,
                components = modelIds,
                creationId = packageManager.pendingSearchText,
                imageRepoId = packageManager.activeCollectionId
            )
        }

        // Example: imageCount 2, firstSeed "123", secondSeed "" gives [123, null], which is stored
        // as "123,-1". With imageCount 1 only the first seed is added.
        if(packageManager.useSeed){
            val seeds = ArrayList<Long?>()
            if(firstSeed.isNotEmpty()){
                seeds.add(firstSeed.toLong())
            }else{
                seeds.add(null)
            }
            if(imageCount > 1) {
                if (secondSeed.isNotEmpty()) {
                    seeds.add(secondSeed.toLong())
                } else {
                    seeds.add(null)
                }
            }
            // Seeds are attached only when the user's tier isn't 0. A missing user gives a null
            // tier, which also passes this check.
            if(imageCount > 0 && seeds.isNotEmpty() && profileManager.userLiveData.value?.tierLevel != 0) {
                generateRequest.seedArray = seeds
                viewModelScope.launch {
                    // Empty seeds are stored as -1.
                    val seedsText = StringBuilder()
                    seeds.forEachIndexed { index, i ->
                        if (index != 0)
                            seedsText.append(",")
                        val seedValue: String = (i?.toString()) ?: "-1"
                        seedsText.append(seedValue)
                    }
                    prefSettingsManager.storeSeedsValue(seedsText)
                }
            }
        }

        // Runs in its own coroutine, so counting generations neither delays nor depends on the
        // request below.
        viewModelScope.launch { updateLaunchCount() }
        Log.d("abcd123",generateRequest.toString())
        // The error callback undoes the isPhotoBoothGenerated flag that was set at the top of this
        // method.
        packageManager.generatePackage(getAppContext(),generateRequest) {
            errorResponse.postValue(it)
            packageManager.isPhotoBoothGenerated = false
        }


        // Read before selectStyle(null) below, which clears the style the event must report.
        val styleName = announcementManager.selectedStyle?.displayName ?: "No Style"
        analyticsManager.logEvent("cta_click", "generate", "submit", styleName, isViewed,negativePromptText.isNotEmpty(),mediaTypeName)
        announcementManager.selectStyle(null)
        modelsManager.setRecentlyUsedModels(selectedModels)
    }

    /**
     * Video always forces a single item without looking at the model; image mode re-resolves the
     * model so its limits and count apply again.
     */
    fun onMediaTypeChanged(mediaType: MediaType) {
        packageManager.currentMode = mediaType
        Log.d("onMediaTypeUpdate",mediaType.apiName())
        if(mediaType == MediaType.VIDEO) {
            imageCountLiveData.postValue(1)
            imageCount = 1
        } else {
            updateSelectedModels()
        }
    }

    fun updatePrompt(prompt: String?) = packageManager.negativePromptLiveData.postValue(prompt)

    fun selectStyle(style: Styles) = announcementManager.selectStyle(style)

    fun saveConversionPopUpTime(){
        viewModelScope.launch {
               prefSettingsManager.storeConversionPopupShownTime()
        }
    }

    /**
     * Resets per-view state and logs a view each time the screen resumes, then refreshes
     * notifications, quest XP and the negative presets.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        packageManager.setFilterVisible(false)
        isViewed = false
        logAnalyticsEvent(analyticsManager, "view", "generate", "view", null)

        // Reads on the IO dispatcher; both fields stay at their previous values, possibly null,
        // until this finishes or if the read throws.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                lastConversionUxTime = prefSettingsManager.lastShownConversionUxTimeFlow.first()
                conversionPopUpTime = prefSettingsManager.getTermsAcceptIdTimeMap()
            } catch (e: Exception) {
                // Failures to read these preferences are ignored.
            }
        }
        packageManager.getUnreadNotificationList()
        packageManager.getUnreadQuestXp()
        getNegativePresets()
      }

    /**
     * Only a successful add posts to negativePresetsLiveData; the failure callback does nothing.
     */
    fun addNegativePresets(generateNegativePrompt: ArrayList<NegativePromptPresets>,showToast:Boolean) {
        packageManager.addNegativePreset(generateNegativePrompt, {
            negativePresetsLiveData.postValue(Pair(true, showToast)) }, {  }
        )
    }

    fun isRewardsPopupShown():Boolean{
        var isShown = false
        runBlocking {
            isShown = prefSettingsManager.rewardsPopupShownFlow.first()
        }
        return isShown
    }
    fun isNewAnnouncementPopupShown():Boolean{
        var isShown = false
        runBlocking {
            isShown = prefSettingsManager.newAnnouncementPopupShownFlow.first()
        }
        return isShown
    }

    /**
     * Clears the remix loading flag and waits 200 ms before marking a generation and asking the
     * package manager for the last prompt.
     */
    fun getLastPrompt() {
        viewModelScope.launch {
            packageManager.isRemixLoadingLiveData.postValue(false)
            delay(200)
            packageManager.isPhotoBoothGenerated = true
            packageManager.getLastPrompt() }
     }
    fun getNegativePresets() = packageManager.getNegativePreset { errorResponse.postValue(it) }
    /**
     * Filled asynchronously, so seedValues stays null until the stored value has been read.
     */
    fun getSavedSeedValue() {
        viewModelScope.launch {
            seedValues = prefSettingsManager.getSeedsValue() as ArrayList<Long>?
        }
    }

    /**
     * The original text is kept in promptInput; on success the enhanced text replaces the prompt
     * and isPromptEnhanced is set.
     */
    fun onClickEnhancePrompt(text: String) {
        promptInput = text
        isEnhancingLiveData.postValue(true)
        packageManager.enhancePrompt(EnhancePromptRequest(promptInput),
            { response: EnhancePromptResponse ->
                packageManager.setPromptText(response.promptText)
                isPromptEnhanced = true
                isEnhancingLiveData.postValue(false)
            },
            {
                isEnhancingLiveData.postValue(false)
            }
        )
    }



    /**
     * The in-memory flag changes at once while the write runs later; because
     * shouldShowAdvancedSettings ORs both values, it already returns true before the write
     * completes.
     */
    fun setIsAdvancedSettingsShown(shown:Boolean){
        isAdvancedSettingsShown = shown
        viewModelScope.launch {
            prefSettingsManager.setIsAdvancedSettingsShown(shown)
        }
    }
    fun setIsNewAnnouncementPopupShown(){
        viewModelScope.launch {
            prefSettingsManager.setIsNewAnnouncementPopupShown()
        }
     }
    fun setIsRewardsPopupShown(){
        viewModelScope.launch {
            prefSettingsManager.setIsRewardsPopupShown(true)
        }
    }


    fun updatePromptText(text: String) = packageManager.appendNegativePrompt(text)

    /**
     * For each incoming model that is already selected, its strength is normally copied from the
     * selection. Example: in blend mode, a selected strength of null and an incoming strength of
     * 0.8 keep 0.8; otherwise the selected strength, even null, overwrites the incoming one.
     */
    fun updatePromptModels(promptModel: ArrayList<PromptModelEntity>) {
        viewModelScope.launch(Dispatchers.IO) {
            val selectedModels = modelsManager.selectedBlendsLiveData.value?.models
            val listModelEntity = modelsManager.toMultiLoraDetails(promptModel)
            listModelEntity.forEach {
                val selectedModel = selectedModels?.find { model -> model.modelId == it.modelId }
                if (selectedModel != null) {
                    it.defaultStrength = if(packageManager.isBlendModeOn && selectedModel.defaultStrength == null && it.defaultStrength != null) it.defaultStrength else selectedModel.defaultStrength
                }
            }
            modelsManager.selectModelList(listModelEntity)
        }
    }

    /**
     * In blend mode the current count is kept while the feature allows at least that many.
     * Example: imageCount 2 with assetAmount 4 stays 2, but assetAmount 1 lowers it to 1. Outside
     * blend mode the count becomes assetAmount, or 0 when it is missing.
     */
    private fun applyFeature(feature: SubFeature?) {
        if(packageManager.isBlendModeOn == true && (feature?.assetAmount?:0) >= imageCount) {
            imageCountLiveData.postValue(imageCount)
            return
        }
        imageCount = feature?.assetAmount?:0
        imageCountLiveData.postValue(imageCount)
    }

    /**
     * Sets the character limit first, then sets the image count for the active sub-feature; both
     * depend on announcementManager.subFeature at call time.
     */
    fun applyModelSettings(model: PromptModelEntity) {
        val features = model.features
        // Each sub-feature has its own character limit; without one the limit is 1000.
        promptLimits.maxCharacterCount = when (announcementManager.subFeature) {
            SUBFEATURE_REMIX -> features?.ipAdaptor?.maxCharacterCount
            SUBFEATURE_ACTOR_BASED_GENERATION -> features?.roop?.maxCharacterCount
            else -> features?.textToImage?.maxCharacterCount ?: features?.textToVideo?.maxCharacterCount
        } ?: 1000

        Log.d("subfeature",announcementManager.subFeature.toString())
        // Animate always gets 1 item and the two remix-style edits get 0. The remaining features
        // use the model's own feature settings, except in video mode, which is fixed at 1.
        when(announcementManager.subFeature) {
            SUBFEATURE_REMIX -> applyFeature(features?.ipAdaptor)
            SUBFEATURE_ANIMATE ->{
                imageCount = 1
                imageCountLiveData.postValue(imageCount)
            }
            SUBFEATURE_GENERIC_REMIX, SUBFEATURE_MAGIC_EDIT -> {
                imageCount = 0
                imageCountLiveData.postValue(imageCount)
            }
            SUBFEATURE_ACTOR_BASED_GENERATION -> applyFeature(features?.roop)
            else -> {
                Log.d("subfeature","Text to image")
                if (packageManager.currentMode != MediaType.VIDEO) {
                    applyFeature(features?.textToImage)
                }else{
                    imageCount = 1
                    imageCountLiveData.postValue(imageCount)
                }
            }
        }
    }

    /**
     * Does nothing when no collection path is set or the file is missing. Otherwise it shows
     * loading and requests segmentation with the inpainting default model id, or 0 when none is
     * configured.
     */
    fun proceedWithMagicEditFlow() {
        packageManager.selectedCollectionId?.let { currentPhotoPath ->
            viewModelScope.launch(Dispatchers.IO) {
                val imagefile = File(currentPhotoPath)
                if (imagefile.exists()) {
                    loadingState.postValue(true)
                    val modelId = announcementManager.generationTypes()?.imageInpainting?.default_model_id?:0
                    val response = inpaintingRepository.generateSegmentedImage(currentPhotoPath,modelId.toString(), Dispatchers.IO)
                    // Only a success with a non-empty segmented URL starts polling; any other
                    // result turns loading off here. On success, loading is left on here.
                    if (response is ResultWrapper.Success && !response.value.data?.segImgUrl.isNullOrEmpty()) {
                        Log.d("segmented","polling-s")
                        uploadedImageResponse = response.value.data
                        if(uploadedImageResponse!=null && !TextUtils.isEmpty(uploadedImageResponse?.segImgUrl)){
                            packageManager.segmentedImageUrl = uploadedImageResponse?.segImgUrl!!
                            packageManager.startCheckingForSegmentedImage()
                        }
                    } else {
                        loadingState.postValue(false)
                    }
                }
            }
        }
    }
    /**
     * Called on each generate click to keep the day's generation count, the last generation time
     * and the from-generation flag in preferences.
     */
    private suspend fun updateLaunchCount() {
        withContext(Dispatchers.IO) {
            // The generation count restarts at 1 on a new day.
            val lastPreviousDate = prefSettingsManager.lastGeneratedDateFlow.first()
            if(!DateUtils.isToday(lastPreviousDate)){
                prefSettingsManager.setGenerationCount(1)
            }else{
                // Example: a stored count of 3 from earlier today becomes 4; if the last date was
                // yesterday, the count is set to 1 instead.
                val count = prefSettingsManager.generationCountFlow.first()
                prefSettingsManager.setGenerationCount(count+1)
            }
            val count = prefSettingsManager.generationCountFlow.first()
            Log.i("alex", "count $count");
            // The time is written after the count, so the next call's isToday check compares
            // against this generation.
            prefSettingsManager.setGenerationTime(System.currentTimeMillis())
            prefSettingsManager.setIsFromGeneration(true)
        }
    }

    companion object {

        const val DEFAULT_INT = 0
    }
}
