/*
 * Backs a screen that shows one generated creation, either an image or a video, and lets the user
 * reuse, animate, publish, vote on and comment on it. setup() must run first, because nearly every
 * other method reads the creation, promptModel and sourceCreation that it stores. Reuse and
 * animate copy the creation's prompt, model, style and aspect ratio into the shared package,
 * announcement and models managers, and set flags that send the user back into generation. Video
 * playback uses an ExoPlayer that this class owns. Its position is saved in releasePlayer() and
 * restored in setupPlayer(), and playbackStateListener must be assigned before setupPlayer() runs.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import callbacks.ResultCallback

import com.quanevan.base.BaseViewModel
import com.quanevan.base.PrefSettingsManager
import com.quanevan.models.AppEvents
import com.quanevan.models.AppEventsRequest
import com.quanevan.models.AspectRatio
import com.quanevan.models.Categories
import com.quanevan.models.Details
import com.quanevan.models.PromptModelEntity
import com.quanevan.models.WorkflowDetails
import com.quanevan.models.comments.CommentsEntity
import com.quanevan.models.prompt.CreationEntity
import com.quanevan.models.prompt.MultiLoraDetails
import com.quanevan.models.user.UserEntity
import com.quanevan.repositories.CreationRepository
import com.quanevan.utils.EditTarget
import com.quanevan.utils.MediaImageType
import com.quanevan.utils.MediaType
import com.quanevan.utils.PollingProgress
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.UpvoteDownVoteResult
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ExploreManager
import com.quanevan.utils.manager.ModelsManager
import com.quanevan.utils.manager.PackageManager
import com.quanevan.utils.manager.ProfileManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView

import core.AnalyticsManager
import core.AppCache

import java.io.File

import kotlin.Triple

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Holds per-screen state in mutable fields and exposes results through LiveData. Several of these
 * LiveData objects belong to the injected managers, so anything else that observes those managers
 * sees the same values.
 */
class ResultViewModel(
    application: Application,
    val packageManager: PackageManager,
    val profileManager: ProfileManager,
    val announcementManager: AnnouncementManager,
    appCache: AppCache,
    val analyticsManager: AnalyticsManager,
    val creationRepository: CreationRepository?,
    val commentsRepository: CreationRepository?,
    val prefSettingsManager: PrefSettingsManager,
    val exploreManager: ExploreManager,
    val modelsManager: ModelsManager,
    votesRepository: CreationRepository?,
    val shareRepository: CreationRepository?,
) : BaseViewModel(application) {

    /**
     * The creation being displayed. It is assigned once in setup(), and most methods return early
     * or fall back to defaults while it is null.
     */
    var creation: CreationEntity? = null
    /**
     * The model resolved in setup() from the creation's custom model id, its model id, or its
     * first multi-LoRA entry.
     */
    var promptModel: PromptModelEntity? = null
    var user: UserEntity? = null
    var sourceScreen: SourceScreen? = null

    // Source creation used for photo booth remixes and magic edits
    var sourceCreation: CreationEntity? = null
    /**
     * Fetched asynchronously in setup() from the root creation id. It stays null until the
     * share-info response arrives, so getAspectRatio(), getResultModels() and reuseCreation() can
     * run without it.
     */
    var file: File? = null
    var isMediaReady: Boolean = false

    // Store the referrer for analytics
    var referrer: String? = null
    var pendingText: String? = null
    /**
     * Holds the model id, the custom model id and the category in that order. Videos get empty
     * ids, and the category is "v2" when the model has no categories.
     */
    var modelTriple: Triple<String, String, String>? = null
    var isEditing = false
    var cachedText: String? = null
    var callback: ResultCallback? = null
    /**
     * When non-null, replaces the single-item list that reuseCreation() otherwise passes on as the
     * pending chain.
     */
    var pendingItems: ArrayList<CreationEntity>? = null
    lateinit var playbackStateListener: Player.Listener
    var player: ExoPlayer? = null
    /**
     * Together with seekPositionMs, this keeps the playback position between releasePlayer() and
     * the next setupPlayer().
     */
    var seekWindowIndex = 0
    var seekPositionMs = 0L
    var lastPrompt: String? = null
    var selectedComment: CommentsEntity? = null
    /**
     * commentIndex and replyIndex locate the chosen comment and reply. A replyIndex of -1 means no
     * reply is selected, as getSelectedReplyId() shows.
     */
    var commentIndex: Int = 0
    var replyIndex: Int = 0

    // setup() only runs once per instance
    var initialized = true
    var videoUrl: String? = ""
    var commentText: String = ""

    /**
     * Taken directly from packageManager, so boost and share responses reach this screen from that
     * shared instance.
     */
    val boostLiveData = packageManager.boostReqResponse
    val loadingLiveData = MutableLiveData<Boolean?>()
    val errorLiveData = MutableLiveData<String?>()
    val successLiveData = MutableLiveData<String?>()
    val ratioLiveData = MutableLiveData<Boolean>()
    val shareLiveData = packageManager.shareReqResponse
    val isCommentsEnabled = true
    val balanceSource = profileManager.balanceSource
    val magicEditLiveData = MutableLiveData<Boolean?>()

    init {
        CoroutineScope(Dispatchers.IO).launch {
        }
    }

    /**
     * Copied back from the player in releasePlayer(), so a paused video stays paused when the
     * player is rebuilt.
     */
    var playWhenReady = true
    val joyrideLiveData = MutableLiveData(false)
    val commentEmptyLiveData = MutableLiveData(false)
    val commentsLiveData = MutableLiveData<CommentRequestState?>()
    val replyLiveData = MutableLiveData<CommentRequestState?>()
    val reportLiveData = MutableLiveData<CommentRequestState?>()
    val likeLiveData = MutableLiveData<CommentRequestState?>()
    val videoLiveData = MutableLiveData<Boolean>()

    /**
     * Called when the user opens the Result screen.
     *
     * @param sourceScreen Indicates which screen the user came from (e.g., MY_CREATIONS).
     * @param creation The creation to be viewed on this screen.
     * @param referrerContext Optional - identifies where the user came from for analytics.
     */
    fun setup(
        sourceScreen: SourceScreen?,
        creation: CreationEntity?,
        user: UserEntity?,
        referrerContext: String? = null,
    ) {
        // Any later call returns here and leaves the fields from the first call unchanged, even if
        // different arguments are passed.
        if (!initialized) {
            return
        }
        initialized = false

        this.sourceScreen = sourceScreen
        this.creation = creation
        this.user = user
        this.referrer = referrerContext

        // A non-empty multi-LoRA list overrides both other ids. For example, customModelId null,
        // modelId 12 and multiLoraData [{modelId 40}] resolve to 40.
        creation?.let { creation ->
            var modelId: Any? = creation.prompt?.metaData?.customModelId
                ?: creation.prompt?.modelId
            val multiLoraData = creation.prompt?.metaData?.multiLoraData
            if (!multiLoraData.isNullOrEmpty()) {
                modelId = multiLoraData[0].modelId
            }

            creation.prompt?.promptId?.let { promptId ->
                viewModelScope.launch {
                }
            }

            // promptModel is looked up from modelId, so it can be null when the id is unknown.
            // Later code reads it null-safely.
            promptModel = announcementManager.findModel(modelId = modelId)

            packageManager.apply {
                this@ResultViewModel.creation?.prompt?.apply {
                    val imageId = metaData?.imageId
                    val creationId = metaData?.creationId
                    val rootCreationId = metaData?.rootCreationId

                    // Photo booth remixes and magic edits need their source creation. It is
                    // requested by the root creation id, and the first creation in the response
                    // becomes sourceCreation.
                    if (isFromPhotoBoothRemix || isImageMagicEdited) {
                        if (rootCreationId == null) {
                            errorLiveData.postValue(null)
                        }
                        // An empty root id is skipped without a request, and so is a null one.
                        rootCreationId?.takeIf { it.isNotEmpty() }?.let { rrCreationId ->
                            val creationIdList = ArrayList<String>().apply {
                                add(rrCreationId)
                            }
                            getShareInfo(
                                creationIdList,
                                { response ->
                                    val sourceCreation = response.data.creations?.firstOrNull()
                                    if (sourceCreation != null) {
                                        this@ResultViewModel.sourceCreation = sourceCreation
                                    }
                                },
                                { },
                            )
                        }
                    }
                    if (isStandardRemix || isImageReference || isPhotoBooth || isAnimate || isFromPhotoBoothRemix || isImageMagicEdited) {
                        // The stored image id takes priority over the creation id. Exactly one
                        // request is made, and none if both ids are null or empty.
                        if (imageId.isNullOrEmpty().not()) {
                            val imageIds: ArrayList<String> = arrayListOf()
                            imageIds.add(imageId!!)
                            uploadDocuments(
                                imageIds,
                                { },
                                { },
                            )
                        } else if (creationId.isNullOrEmpty().not()) {
                            val creationIdList: ArrayList<String> = arrayListOf()
                            creationIdList.add(creationId!!)
                            getShareInfo(
                                creationIdList,
                                { },
                                { },
                            )
                        }
                    }
                }
            }
            // Read later by setupPlayer() as the media URI.
            videoUrl = creation.video?.url

            if (creation.mediaType == MediaType.IMAGE) {
                this.creation?.let { current ->
                    try {
                        viewModelScope.launch {
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            // Uses the first category of the model. For example, ["anime", "photo"] gives "anime",
            // while a null or empty list gives "v2".
            val params = promptModel?.categories?.takeIf { it.isNotEmpty() }?.let {
                promptModel?.categories!![0]
            } ?: "v2"

            // isVideo() reads this.creation, which was assigned above, so this branch depends on
            // that earlier assignment.
            modelTriple = if (isVideo()) {
                Triple("", "", params)
            } else {
                val id = promptModel?.modelId?.toString().orEmpty()
                val custom = promptModel?.customModelId.orEmpty()
                Triple(id, custom, params)
            }

            this.creation?.isBookmarked

            // Image details are requested only for image creations that have a creation id.
            if (creation.mediaType == MediaType.IMAGE) {
                creation.creationId?.let { creationId ->
                    packageManager.getImageDetails(creationId, { }, { })
                }
            }
        }
    }

    fun startRemainingTimeIfBoosted(
        creationEntity: CreationEntity,
    ) {
        // Does nothing unless the creation has a boost with an end date.
        if (creationEntity.share?.boostStatus != null && creationEntity.share?.boostStatus?.boostEndDate != null) {

            // cancel ongoing timer if exists
            if (creationEntity.prompt?.countDownTimer != null) creationEntity.prompt?.countDownTimer?.cancel()
            // Cancelling the existing timer first stops a second countdown from running alongside
            // the one already attached to this prompt.
            val endDate = creationEntity.share?.boostStatus?.boostEndDate ?: ""

            viewModelScope.launch {
            }
        }
    }

    fun handleShowHidePromptText() {
        viewModelScope.launch {
        }
    }

    // Finds the creation's aspect ratio among those supported by its model
    fun getAspectRatio(): AspectRatio? {
        val creationPrompt = creation?.prompt
        val baseCr =
            if (creation != null && creationPrompt != null && creationPrompt.isFromPhotoBoothRemix)
                sourceCreation
            else if (creation?.prompt?.isImageMagicEdited == true) sourceCreation
            else creation

        // Indexing [0] requires getMultiLoraDetails to return at least one entry for the chosen
        // creation.
        val md = BaseViewModel.getMultiLoraDetails(baseCr)
        val modelId = md[0].modelId

        val model = announcementManager.findModel(modelId = modelId)
        val allAspectRatios = announcementManager.getAspectRatios()
        // Keeps the model's own order of supported ids and maps each id to the matching
        // AspectRatio objects from the global list.
        val aspectRatios = model?.supportedAspectRatioIds?.flatMap { id ->
            allAspectRatios.filter { it.aspectRatioId == id }
        }

        return aspectRatios?.find {
            it.aspectRatioId == creation?.prompt?.aspectRatioId
        }
    }

    fun isMagicEditJoyrideShown(): Boolean {
        // runBlocking holds the calling thread until the profile flag is read on the IO
        // dispatcher.
        return runBlocking(Dispatchers.IO) {
            profileManager.isMagicEditJoyrideShown()
        }
    }

    // Models of the creation, or of its source creation for photo booth remixes and magic edits
    fun getResultModels(): ArrayList<PromptModelEntity?> {
        val models = ArrayList<PromptModelEntity?>()
        // The creation's own multi-LoRA list takes priority over every other source. Each resolved
        // model gets that entry's default strength as strengthForResult.
        if (!creation?.prompt?.metaData?.multiLoraData.isNullOrEmpty()) {
            creation?.prompt?.metaData?.multiLoraData?.let { multiLoraData ->
                for (details in multiLoraData) {
                    val model = announcementManager.findModel(modelId = details.modelId)
                    model?.strengthForResult = details.defaultStrength
                    models.add(model)
                }
            }
        } else {
            // Ordinary creations return a single model here. The custom id is preferred over the
            // model id, and the prompt's model id is the last fallback.
            if (creation?.prompt?.isFromPhotoBoothRemix != true && creation?.prompt?.isImageMagicEdited != true) {
                val modelId = promptModel?.customModelId ?: promptModel?.modelId ?: creation?.prompt?.modelId
                models.add(announcementManager.getModel(creation?.mediaType, modelId))
                return models
            }
            if (!sourceCreation?.prompt?.metaData?.multiLoraData.isNullOrEmpty()) {
                sourceCreation?.prompt?.metaData?.multiLoraData?.let { multiLoraData ->
                    for (details in multiLoraData) {
                        val model = announcementManager.findModel(modelId = details.modelId)
                        model?.strengthForResult = details.defaultStrength
                        models.add(model)
                    }
                }
            } else {
                // If sourceCreation has not loaded yet, both of its lookups are null and the
                // displayed creation's model id is used instead.
                val modelId = sourceCreation?.prompt?.metaData?.customModelId
                    ?: sourceCreation?.prompt?.modelId
                    ?: creation?.prompt?.modelId
                models.add(announcementManager.getModel(creation?.mediaType, modelId))
            }
        }
        return models
    }

    fun updateHrResolutionScale(fromHIResDialog: Boolean) {
        // The scale is copied only when the high-resolution info matches both the prompt and the
        // creation. A matching prompt with a different creation returns here and leaves the
        // current scale as it is.
        if (fromHIResDialog) {
            val hrPromptId = packageManager.hrMediaInfo?.promptEntity?.prompt?.promptId
            val promptId = creation?.prompt?.promptId
            if (hrPromptId == promptId) {
                if (creation?.creationId == packageManager.hrMediaInfo?.creationId) {
                    creation?.hrResolutionScale = packageManager.hrMediaInfo?.resolutionScale
                }
                return
            }
        }
        // Reached when the call did not come from the dialog, or when the prompt ids differ. Both
        // prompt ids being null still counts as a match above.
        creation?.hrResolutionScale = null
    }

    fun reuseCreation(
        partialReusePrompt: Boolean,
        target: EditTarget?,
    ) {
        // Captured before any branch changes the selected style. The standard-remix branch never
        // overwrites it, so its analytics report the style selected before reuse.
        var styleId: Int? = announcementManager.selectedStyle?.id
        var screenName = "results"

        creation?.let { entity ->
            when {
                // Animate takes priority over every other case. It starts with aspect ratio id 1
                // and no local image, and returns before the analytics event is logged.
                entity.prompt?.isAnimate == true -> {
                    startAnimate(1, null)
                    return
                }

                entity.prompt?.isFromPhotoBoothRemix == true -> {
                    // If sourceCreation has not arrived, nothing is copied, but styleId is still
                    // taken from the remix itself.
                    sourceCreation?.let { source ->
                        packageManager.apply {
                            promptText = source.prompt?.promptText
                            negativePrompt.let { it.postValue(source.prompt?.negativePromptText ?: "") }
                            setGenerationType(source.mediaType)
                            announcementManager.setSelectedStyleId(source.prompt?.artStyleId)
                            val modelData =
                                modelsManager.prepareMultiLoraData(source, BaseViewModel.getMultiLoraDetails(source), true)
                            setMultiLoraEnabled(BaseViewModel.isMultiLora(modelData))
                            modelsManager.setMultiLoraData(modelData)
                            announcementManager.updateAspectRatio(
                                source.mediaType,
                                modelData[0].modelId,
                                source.prompt?.aspectRatioId ?: -1
                            )
                            // The image picker state is cleared, so a photo booth remix is reused
                            // without a captured image.
                            capturedImage = null
                            announcementManager.setSubFeature(null)
                            duration = source.prompt?.metaData?.duration
                            source.prompt?.metaData?.guidanceId
                        }
                    }
                    styleId = entity.prompt?.artStyleId
                }

                entity.prompt?.isStandardRemix == true -> {
                    val model = announcementManager.findModel(modelId = modelsManager.selectedModelId)
                    val ipAdaptor = model?.features?.ipAdaptor
                    // When the selected model has no ip-adaptor feature, or subject-to-image is
                    // enabled, the model setup is replaced by a single entry for the configured
                    // default ip-adaptor model, with multi-LoRA turned off.
                    if (ipAdaptor == null || packageManager.enableSubjectToImage) {
                        val multiLoraList = ArrayList<MultiLoraDetails>(1)
                        val details = MultiLoraDetails()
                        val ipAdaptorModelId =
                            announcementManager.generationTypesConfig?.ipAdaptor?.default_model_id
                        val ipAdaptorModel = announcementManager.findModel(modelId = ipAdaptorModelId)
                        details.modelId = ipAdaptorModel?.modelId
                        details.defaultStrength = ipAdaptorModel?.defaultStrength
                        multiLoraList.add(details)
                        packageManager.setMultiLoraEnabled(false)
                        modelsManager.setMultiLoraData(multiLoraList)
                        val category = ipAdaptorModel?.categories?.get(0)
                        val loRaFeatureCategoryDetails =
                            announcementManager.getCategoriesMap()?.get(category) as Categories?
                        if (loRaFeatureCategoryDetails != null) {
                            announcementManager.loRaFeatureCategoryDetails = loRaFeatureCategoryDetails
                            modelsManager.selectedCategoryId = loRaFeatureCategoryDetails.catId.orEmpty()
                            modelsManager.fetchCategoryModels(loRaFeatureCategoryDetails.catId.orEmpty())
                        }
                        announcementManager.updateAspectRatio(
                            MediaType.IMAGE,
                            multiLoraList[0].modelId,
                            creation?.prompt?.aspectRatioId ?: -1
                        )
                    }
                    packageManager.apply {
                        promptText = entity.prompt?.promptText
                        negativePrompt.let { it.postValue(entity.prompt?.negativePromptText ?: "") }
                        setGenerationType(MediaType.IMAGE)
                        announcementManager.setSelectedStyleId(entity.prompt?.artStyleId)
                        announcementManager.setSubFeature("standard_remix")
                        capturedImage = entity.localImageUri
                        val remixCreationId = entity.prompt?.metaData?.creationId
                        val remixImageId = entity.prompt?.metaData?.imageId
                        // The remix points back at the original through both its creation id and
                        // its image id.
                        imageUuid = remixCreationId
                        imageId = remixImageId
                    }
                }

                else -> {
                    packageManager.apply {
                        promptText = entity.prompt?.promptText
                        negativePrompt.let { it.postValue(entity.prompt?.negativePromptText ?: "") }
                        setGenerationType(entity.mediaType)
                        announcementManager.setSelectedStyleId(entity.prompt?.artStyleId)
                        val modelData =
                            modelsManager.prepareMultiLoraData(entity, BaseViewModel.getMultiLoraDetails(entity), true)
                        setMultiLoraEnabled(BaseViewModel.isMultiLora(modelData))
                        modelsManager.setMultiLoraData(modelData)
                        announcementManager.updateAspectRatio(
                            entity.mediaType,
                            modelData[0].modelId,
                            entity.prompt?.aspectRatioId ?: -1
                        )
                        capturedImage = entity.localImageUri
                        // The sub-feature is kept only when the creation has a local image.
                        // Without one it is cleared to null.
                        announcementManager.setSubFeature(
                            if (entity.localImageUri.isNullOrEmpty()) null else entity.prompt?.metaData?.subFeature
                        )
                        val remixCreationId = entity.prompt?.metaData?.creationId
                        val remixImageId = entity.prompt?.metaData?.imageId
                        imageUuid = remixCreationId
                        imageId = remixImageId
                        duration = entity.prompt?.metaData?.duration
                        entity.prompt?.metaData?.guidanceId
                    }
                    styleId = entity.prompt?.artStyleId
                }
            }
            if (sourceScreen == SourceScreen.MY_CREATIONS) {
                screenName = "my_creations"
            }
        }
        // Any non-null user marks the action as coming from a published view, which overrides the
        // screen name.
        val sourceReferrer = if (user != null) "publish" else screenName

        // A partial reuse hides the panel and raises the reuse flags. A full reuse instead records
        // the edit target and a pending chain of creations.
        if (partialReusePrompt) {
            packageManager.run {
                showPanel = false
                setTriggerReuse(true)
                setIsFromReuse(true)
                reusePending = true
            }
        } else {
            packageManager.run {
                targetEditSession = target
                val currentItems = arrayListOf<CreationEntity>().apply {
                    creation?.let { this.add(it) }
                }
                // Without pendingItems, the chain holds only the current creation, or is empty
                // when there is none.
                pendingRemainingChainArray = pendingItems ?: currentItems
                pendingPartialRemixHandled = true
            }
        }
        val styleName = styleId?.let { announcementManager.getStyleById(it) }?.displayName ?: "No Style"
        analyticsManager.logEvent(
            "cta_click",
            sourceReferrer,
            "reuse",
            styleName,
            arrayOf<Any?>(packageManager.selectedMediaType.toString())
        )
    }

    fun publishCreation(isImageMagic: Boolean) {
        creation?.let { creation ->
            val result = BaseViewModel.getLikeResult(creation, isImageMagic)
            exploreManager.updateCreation(creation, false)
            val isSuccess = result.second
            val message = result.first
            if (!isSuccess) {
                packageManager.showErrorMessage(message)
            } else if (isImageMagic) {
                packageManager.showSuccessMessage(message)
            }
        }
        // Runs even when creation is null.
        if (sourceScreen == SourceScreen.GENERATE) {
            packageManager.refreshCreations()
        }
        val artStyleId = creation?.prompt?.artStyleId
        val styleName = artStyleId?.let { announcementManager.getStyleById(it) }?.displayName ?: "No Style"
        // With no user argument and no profile user, null != 0 evaluates to true, so the event
        // reports an active user.
        val isUserActive = user?.let { it.tierLevel != 0 } ?: (profileManager.user.value?.tierLevel != 0)
        analyticsManager.logEvent(
            "cta_click",
            "publish",
            "like",
            styleName,
            arrayOf<Any?>(isUserActive)
        )
    }

    fun onMagicEditClick() {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    fun startAnimate(aspectRatioId: Int, imageUri: String?) {
        // Ignored while any generation is still polling.
        if (packageManager.pollingProgress.value != PollingProgress.NO_POLLING) {
            return
        }
        packageManager.promptText = ""
        packageManager.negativePrompt.postValue("")
        announcementManager.setSubFeature("animate")
        packageManager.capturedImage = imageUri
        // The stored image id is used only when no local image URI is supplied. The image uuid is
        // always cleared.
        val animateImageId = if (imageUri == null) creation?.prompt?.metaData?.imageId else null
        packageManager.imageUuid = null
        packageManager.imageId = animateImageId
        packageManager.setGenerationType(MediaType.VIDEO)
        val type = MediaType.IMAGE
        // The aspect ratio is checked against the currently selected image model, although the
        // generation type has just been set to video.
        announcementManager.updateAspectRatio(type, announcementManager.getSelectedModelId(type), aspectRatioId)
        // These are the same four flags that reuseCreation sets for a partial reuse.
        packageManager.showPanel = false
        packageManager.setTriggerReuse(true)
        packageManager.setIsFromReuse(true)
        packageManager.reusePending = true
    }

    fun unpublishCreation() {
        viewModelScope.launch {
        }
    }

    fun getTotalCreditBalance(): Int {
        // A missing balance counts as zero, so the sum still works. For example, 5 daily and 20
        // persistent credits give 25.
        val dailyCredit = profileManager.balance.value?.dailyCreditBalance ?: 0
        val persistentCredit = profileManager.balance.value?.persistentCreditBalance ?: 0
        return dailyCredit + persistentCredit
    }

    fun getSubscriptionTier(): Int {
        // With no loaded user, subscription id 0 is passed to the tier mapping.
        val subscriptionId = profileManager.user.value?.subscriptiontTypeId ?: 0
        return profileManager.getMainSubscriptionTier(subscriptionId)
    }

    fun getCreditCost(): Int {
        val currentEntity = creation
        // Animate creations are charged the image-to-video cost of the animate model. Everything
        // else, images included, is charged the text-to-video cost of the selected video model.
        val subFeature = when {
            currentEntity != null && currentEntity.prompt?.isAnimate == true -> {
                announcementManager.getAnimateModel()?.features?.imageToVideo
            }

            else -> {
                announcementManager.getSelectedModel(MediaType.VIDEO)?.features?.textToVideo
            }
        }
        // Falls back to 1 when no model, feature or amount is found.
        return subFeature?.requiredCreditAmount?.toInt() ?: 1
    }

    fun sendGenerateLatencyEvent(generatedMediaType: MediaImageType?) {
        val guid = packageManager.generateGuid
        val startTimestamp = packageManager.generateStartTimestamp
        val resolvedReferrer: String = referrer ?: ""
        // Returning here leaves both stored values in place, because they are only cleared after a
        // successful send below.
        if (guid.isNullOrEmpty() || startTimestamp.isNullOrEmpty()) return
        val details = Details(
            promptId = creation?.prompt?.promptId,
            guid = guid,
            eventTimestamp = BaseViewModel.getCurrentTimestamp(),
            startTimestamp = startTimestamp,
            outputFileType = generatedMediaType?.name
        )
        val events = arrayListOf(
            AppEventsRequest(
                "ANDROID",
                "generate_latency",
                "generate_button",
                resolvedReferrer,
                WorkflowDetails(details)
            )
        )
        packageManager.sendAppEvents(AppEvents(events))
        // Clear the stored values after sending the event
        packageManager.generateStartTimestamp = null
        packageManager.generateGuid = null
    }

    fun logOpenEvent() {
        val artStyleId = creation?.prompt?.artStyleId
        val styleName = announcementManager.getStyleById(artStyleId)?.displayName ?: "No Style"
        // Sources other than My Creations and Generate are logged with an empty screen name.
        val screenName = when (sourceScreen) {
            SourceScreen.MY_CREATIONS -> "my_creations"
            SourceScreen.GENERATE -> "results"
            else -> ""
        }
        // A missing creation is logged as an image.
        val mediaType = creation?.mediaType ?: MediaType.IMAGE
        analyticsManager.logEvent(
            "interaction",
            screenName,
            "open",
            styleName,
            arrayOf<Any?>(mediaType)
        )
    }

    fun setMagicEditJoyrideShown() {
        viewModelScope.launch {
        }
    }

    fun getShareId(): String {
        // An empty id means the creation has no share, and refreshComments() relies on this to
        // show the empty state.
        return creation?.share?.shareId ?: ""
    }

    /**
     * Starts ExoPlayer for video playback.
     */
    fun setupPlayer(context: Context, playerView: StyledPlayerView) {
        // Track selection is capped at standard-definition video size.
        val trackSelector = DefaultTrackSelector(context)
        trackSelector.setParameters(
            trackSelector.buildUponParameters().setMaxVideoSizeSd()
        )

        val exoPlayer = ExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .build()
            .also { player ->
                playerView.player = player
                val mediaItem = MediaItem.Builder()
                    .setUri(videoUrl)
                    .setMimeType("application/mp4")
                    .build()
                player.setMediaItem(mediaItem)
                // The video loops, and playback resumes from the position and play state that
                // releasePlayer() saved.
                player.repeatMode = Player.REPEAT_MODE_ALL
                player.playWhenReady = playWhenReady
                player.seekTo(seekWindowIndex, seekPositionMs)
                // playbackStateListener is lateinit, so it must be assigned before this call, or
                // reading it throws.
                player.addListener(playbackStateListener)
                player.setVideoFrameMetadataListener { _, _, _, _ ->
                }
                // The previous player is stopped and released before the new one is prepared;
                // this.player is only replaced after the builder block.
                this.player?.stop()
                this.player?.removeListener(playbackStateListener)
                this.player?.release()
                player.prepare()
            }
        // Assigned only after the old player has been released inside the builder block.
        this.player = exoPlayer
    }

    /**
     * Stops and releases the ExoPlayer, keeping its playback position.
     */
    fun releasePlayer() {
        player?.run {
            stop()
            // The position and media index are captured before release so that the next
            // setupPlayer() seeks back to them.
            seekPositionMs = currentPosition
            seekWindowIndex = currentMediaItemIndex
            this@ResultViewModel.playWhenReady = false
            // Inside run, playWhenReady refers to the player's property, so this copies the
            // player's state into the view-model field and overrides the false set just before.
            this@ResultViewModel.playWhenReady = playWhenReady
            removeListener(playbackStateListener)
            release()
        }
        // Nulling the field makes repeated calls do nothing.
        player = null
    }

    fun isVideo(): Boolean {
        return creation?.mediaType == MediaType.VIDEO
    }

    fun isSavedInCollections(): Boolean {
        // Being in any collection at all counts as saved.
        return creation?.savedInCollections.isNullOrEmpty().not()
    }

    fun hasShareDescription(): Boolean {
        return creation?.share?.description.isNullOrEmpty().not()
    }

    fun getAllComments(forceRefresh: Boolean = true) {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    fun refreshComments() {
        // Without a share id there is nothing to fetch, so the empty state is posted instead.
        if (getShareId().isEmpty()) {
            commentEmptyLiveData.postValue(true)
        } else {
            getAllComments(true)
        }
    }

    fun likeComment(commentId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    fun deleteComment(commentId: String? = null) {
        // A non-empty explicit id wins. Otherwise the selected comment's id is used, and "" is
        // used when neither exists.
        val targetId = commentId.takeIf { !it.isNullOrEmpty() } ?: selectedComment?.commentId.orEmpty()
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    fun reportComment(commentId: String? = null) {
        // Uses the same fallback as deleteComment(). For example, passing "" with a selected
        // comment "c7" targets "c7".
        val targetId = commentId.takeIf { !it.isNullOrEmpty() } ?: (selectedComment?.commentId.orEmpty())
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    /**
     * Reading this property consumes the flag. The first read returns true and queues a write that
     * stores false, and later reads return false once that write has finished.
     */
    val isFirstUpvoteDownvote: Boolean
        get() {
            // runBlocking holds the caller until the stored flag is read on the IO dispatcher.
            return if (runBlocking(Dispatchers.IO) { profileManager.isFirstUpvoteDownvote() }) {
                viewModelScope.launch(Dispatchers.IO) {
                    profileManager.setIsFirstUpvoteDownvote(false)
                }
                true
            } else {
                false
            }
        }

    fun setResultVote(isUpvote: UpvoteDownVoteResult) {
        val context = creation?.creationId
        // A vote is sent only when the creation has an id.
        context?.let { creationId ->
            viewModelScope.launch(Dispatchers.IO) {
            }
        }
    }

    fun getSelectedReplyId(): String {
        // Gives "" when no reply is selected or the index is out of range. For example, 2 replies
        // with replyIndex 2 give "".
        return selectedComment?.replies?.takeIf {
            replyIndex != -1 && replyIndex < it.size
        }?.get(replyIndex)?.commentId.orEmpty()
    }
}
