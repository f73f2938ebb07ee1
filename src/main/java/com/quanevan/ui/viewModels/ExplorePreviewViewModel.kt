package com.quanevan.ui.viewModels

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanevan.base.BaseApiResponse
import com.quanevan.base.BaseViewModel
import com.quanevan.base.PrefSettingsManager
import com.quanevan.base.ResultWrapper
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.networking.InpaintingRequest
import com.quanevan.models.comments.CommentsEntity
import com.quanevan.models.comments.CommentsResponse
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.models.prompt.CreationDetailsResponse
import com.quanevan.models.prompt.CreationsDetailsResponse
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.models.user.UserEntity
import com.quanevan.repositories.HomeRepository
import com.quanevan.repositories.MagicEditRepository
import com.quanevan.repositories.MyLibraryRepository
import com.quanevan.utils.MediaType
import com.quanevan.utils.PollingProgress
import com.quanevan.models.AspectRatio
import com.quanevan.models.PromptModelEntity
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.UpvoteDownVoteResult
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ExploreManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ModelsManager
import com.quanevan.utils.manager.ProfileManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import app.textview.AnalyticsLogger
import app.textview.ImageConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.quanevan.utils.EditTarget
import java.io.File

/**
 * View model of the result / explore preview screen: one creation (image or video) with its
 * comments, vote and share state. Built by ViewModelFactory (case 35) with these dependencies.
 */
class ExplorePreviewViewModel(
    application: Application,
    val generatePackageManager: GeneratePackageManager,
    val profileManager: ProfileManager,
    val announcementManager: AnnouncementManager,
    val appCache: ImageConfig,
    val analyticsLogger: AnalyticsLogger,
    val homeRepository: HomeRepository,
    val magicEditRepository: MagicEditRepository,
    val prefSettingsManager: PrefSettingsManager,
    val exploreManager: ExploreManager,
    val modelsManager: ModelsManager,
    val myLibraryRepository: MyLibraryRepository
) : BaseViewModel(application) {

    @JvmField
    var promptEntity: PromptEntity? = null
    var rootPromptEntity: PromptEntity? = null
    var creatorUser: UserEntity? = null
    @JvmField
    var sourceScreen: SourceScreen? = null
    var eventPath: String? = null
    @JvmField
    var currentIndex = 0

    // Screen state kept across view recreation
    var isPromptDetailsVisible = true
    var isPromptExpanded = false
    @JvmField
    var isChildPromptExpanded = false
    var expandedPromptText: String? = null
    var containsTrendingSearch = false
    var tierLevel = 0
    var editPromptImageFile: File? = null

    // Comments: the share id they hang on, the paging marker and the user maps of the loaded pages
    var shareLink = ""
    var pendingText: String? = null
    var usersById: HashMap<String, UserEntity>? = null
    var replyUsersById: HashMap<String, UserEntity>? = null
    @JvmField
    var selectedComment: CommentsEntity? = null
    @JvmField
    var commentPage = 0
    @JvmField
    var replyIndex = -1

    lateinit var playbackStateListener: Player.Listener
    @JvmField
    var player: ExoPlayer? = null
    var playWhenReady = true
    var playbackWindowIndex = 0
    var playbackPosition = 0L

    val isLoadingLiveData = MutableLiveData<Boolean>()
    val isCommentsEmptyLiveData = MutableLiveData<Boolean>()
    val commentsLiveData =
        MutableLiveData<Triple<ArrayList<CommentsEntity>?, HashMap<String, UserEntity>, HashMap<String, UserEntity>>>()
    // Total comment count of the creation
    val playbackPositionLiveData = MutableLiveData<Long>()
    val voteResultLiveData = MutableLiveData<UpvoteDownVoteResult>()
    // Media type name and, per media, whether it can be downloaded
    val bookmarkLiveData = MutableLiveData<Pair<String, List<Boolean>>>()
    val promptLiveData = MutableLiveData<PromptEntity?>()
    val creationDetailsLiveData = MutableLiveData<Pair<ImageEntity?, CreationDetailsResponse?>>()

    /**
     * Takes the screen's arguments once: the creation, where it was opened from, its creator and,
     * for remixes and magic edits, the root creation. Then loads root details, vote, download
     * state and comments.
     */
    fun initData(
        prompt: PromptEntity?,
        sourceScreen: SourceScreen?,
        user: UserEntity?,
        rootPrompt: PromptEntity?
    ) {
        if (promptEntity != null) return
        promptEntity = prompt
        this.sourceScreen = sourceScreen
        creatorUser = user
        rootPromptEntity = rootPrompt
        val entity = prompt ?: return
        shareLink = getShareId()
        val imageId = entity.metaData?.imageId
        val creationId = entity.metaData?.creationId
        if (!imageId.isNullOrEmpty()) {
            val imageIds = arrayListOf(imageId)
            generatePackageManager.fetchImageDetails(imageIds, ExploreRootImageDataCallback(imageIds, this), getRootImageDataErrorCallback)
        } else if (!creationId.isNullOrEmpty()) {
            val creationIds = arrayListOf(creationId)
            generatePackageManager.fetchCreationDetails(
                creationIds,
                { CreationDetailsSuccessHandler(creationIds, false, this).invoke(it as CreationsDetailsResponse) },
                CreationDetailsFailureHandler(false, this)
            )
        }
        getCreationId()?.let { id ->
            generatePackageManager.getUpvoteDownVoteDetails(id, UpvoteDownVoteResultHandler(this)) {}
        }
        viewModelScope.launch {
            if (entity.mediaType == MediaType.VIDEO && !entity.videos.isNullOrEmpty()) {
                checkVideoMediaDownloadable(this@ExplorePreviewViewModel, entity)
            } else if (entity.mediaType == MediaType.IMAGE) {
                checkImageMediaDownloadable(this@ExplorePreviewViewModel, entity)
            }
            if (shareLink.isNotEmpty()) getAllComments(true)
        }
    }

    fun isVideo() = promptEntity?.mediaType == MediaType.VIDEO

    /** The pictures the result pager shows (ResultFragment.getFilteredImages); currentIndex is a page of them. */
    var pageImages: List<Any>? = null

    val currentImage: ImageEntity?
        get() = (pageImages ?: promptEntity?.images)?.getOrNull(currentIndex) as ImageEntity?

    val currentVideo
        get() = promptEntity?.videos?.getOrNull(0)

    fun getCreationId(): String? =
        if (isVideo()) currentVideo?.creationId else currentImage?.creationId

    fun getCreationDescription(): String? =
        if (isVideo()) currentVideo?.creationDescription else currentImage?.creationDescription

    fun hasImageShareUrl() = !isVideo() && !currentImage?.share?.shareUrl.isNullOrEmpty()

    fun hasVideoShareUrl() = isVideo() && !currentVideo?.share?.shareUrl.isNullOrEmpty()

    fun isImagePublished() = hasImageShareUrl()

    fun isVideoPublished() = hasVideoShareUrl()

    fun getShareUrl(): String =
        (if (isVideo()) currentVideo?.share?.shareUrl else currentImage?.share?.shareUrl).orEmpty()

    fun getShareId(): String =
        (if (isVideo()) currentVideo?.share?.shareIdStr else currentImage?.share?.shareIdStr).orEmpty()

    fun deletePrompt(prompt: PromptEntity) {
        generatePackageManager.deletePrompt(prompt)
    }

    /**
     * Sends the vote for the current creation and shows it at once; the server answer is not
     * awaited.
     */
    fun setResultVote(result: UpvoteDownVoteResult) {
        voteResultLiveData.value = result
        val creationNodeId = getCreationId() ?: return
        viewModelScope.launch {
            // Any result other than UPVOTE or DOWNVOTE is sent as "neutral".
            val resultString = when (result) {
                UpvoteDownVoteResult.UPVOTE -> {
                    "upvote"
                }
                UpvoteDownVoteResult.DOWNVOTE -> {
                    "downvote"
                }
                else -> {
                    "neutral"
                }
            }
            homeRepository.updateVoteResult(creationNodeId, resultString, Dispatchers.IO)
        }
    }

    fun getSelectedReplyId(): String {
        // -1 or an index past the replies gives "".
        val replies = selectedComment?.replies
        return if (replies.isNullOrEmpty() || replyIndex == -1 || replyIndex >= replies.size) ""
        else replies[replyIndex].commentId.orEmpty()
    }

    fun likeComment(commentId: String) {
        viewModelScope.launch {
            val wrapper = homeRepository.likeComment(commentId, Dispatchers.IO)
            if (wrapper is ResultWrapper.Success) {
                wrapper.value.data?.let { profileManager.updatePoints(it.pointsAwarded) }
            }
        }
    }

    /** Reloads the comments from the first page (after the comments screen closes). */
    fun refreshComments() {
        viewModelScope.launch { getAllComments(true) }
    }

    /**
     * A null or empty id falls back to the selected comment. Comments are reloaded from the first
     * page once the delete succeeds.
     */
    fun deleteComment(commentId: String? = null) {
        val id = if (commentId.isNullOrEmpty()) selectedComment?.commentId.orEmpty() else commentId
        viewModelScope.launch {
            loadingState.value = true
            val wrapper = homeRepository.deleteComments(id, Dispatchers.IO)
            loadingState.value = false
            if (wrapper is ResultWrapper.Success) getAllComments(true)
        }
    }

    fun reportComment(commentId: String? = null) {
        val id = if (commentId.isNullOrEmpty()) selectedComment?.commentId.orEmpty() else commentId
        viewModelScope.launch {
            if (homeRepository.reportComment(id, Dispatchers.IO) is ResultWrapper.Success) {
                showToast(getAppContext().getString(com.quanevan.R.string.report_thanks))
            }
        }
    }

    fun initializePlayer(context: Context, playerView: StyledPlayerView) {
        val exoPlayer = ExoPlayer.Builder(context).build()
        playerView.player = exoPlayer
        exoPlayer.setMediaItem(MediaItem.fromUri(currentVideo?.videoUrl.orEmpty()))
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer.playWhenReady = playWhenReady
        exoPlayer.seekTo(playbackWindowIndex, playbackPosition)
        exoPlayer.addListener(playbackStateListener)
        exoPlayer.prepare()
        player = exoPlayer
    }

    fun releasePlayer() {
        player?.let {
            playbackPosition = it.currentPosition
            playbackWindowIndex = it.currentMediaItemIndex
            playWhenReady = it.playWhenReady
            it.removeListener(playbackStateListener)
            it.release()
        }
        player = null
    }

    /**
     * Without isRefresh the next page is loaded after the stored marker and appended; with isRefresh
     * the first page replaces everything.
     */
    suspend fun getAllComments(isRefresh: Boolean) {
        isLoadingLiveData.value = true

        val queryMap = HashMap<String, Any>().apply {
            // The marker is sent only when paging, so a refresh always starts from the first page.
            if (pendingText != null && !isRefresh) {
                this["marker"] = pendingText!!
            }
        }
        val requestedLink = shareLink
        val result = homeRepository.fetchAllComments(requestedLink, queryMap, Dispatchers.IO)
        // A response for a share that is no longer shown is dropped; the newer request settles the flag.
        if (requestedLink != shareLink) return
        // The loading flag is cleared before the result is checked, so failures clear it too.
        isLoadingLiveData.value = false

        if (result is ResultWrapper.Success<*>) {
            val data =
                (result.value as BaseApiResponse<*>).data as CommentsResponse?
            data?.let {
                val commentsList = it.comments
                // An empty page shows the empty state only on refresh; when paging, the loaded list is
                // kept.
                if (commentsList.isNullOrEmpty()) {
                    if (!isRefresh) {
                        pendingText = null
                    } else {
                        isCommentsEmptyLiveData.value = true
                    }
                } else {
                    isCommentsEmptyLiveData.value = false
                    val unmodifiedUsers = data.usersMap
                    for (eachUser in unmodifiedUsers) {
                        eachUser.value.apply {
                            // A missing subscription type id is looked up as tier 0.
                            eachUser.value.tierLevel =
                                profileManager.getTierLevelById(eachUser.value.subscriptiontTypeId ?: 0)
                        }
                    }
                    val comments = data.totalCommentsCount ?: 0
                    var finalComments = commentsLiveData.value
                    if (isRefresh) {
                        val triple = Triple(it.comments, unmodifiedUsers, data.mentionedUsersMap)
                        // The old maps are emptied before being replaced by this page's maps.
                        usersById?.clear()
                        usersById = unmodifiedUsers
                        replyUsersById?.clear()
                        replyUsersById = data.mentionedUsersMap
                        commentsLiveData.value = triple
                    } else {
                        // When paging with no list loaded yet, this page's comments are dropped.
                        finalComments?.let { triple ->
                            (Triple(
                                triple.first as ArrayList<CommentsEntity>,
                                triple.second,
                                triple.third
                            )).apply {
                                finalComments = this
                                // This appends to the list held by the current value, because the cast
                                // makes no copy; null comments add nothing.
                                this.first.addAll(data.comments ?: arrayListOf())
                                usersById?.putAll(unmodifiedUsers)
                                replyUsersById?.putAll(data.mentionedUsersMap)
                                commentsLiveData.value = Triple(
                                    this.first,
                                    usersById ?: hashMapOf(),
                                    replyUsersById ?: hashMapOf()
                                )
                            }
                        }

                    }
                    // When paging with no comments loaded yet, the counters stay untouched
                    if (isRefresh || finalComments != null) {
                        // This carries the total comment count, or 0 when the server sends none.
                        playbackPositionLiveData.value = comments.toLong()
                        isCommentsEmptyLiveData.value = false
                    }
                }
                // Every response with data replaces the marker used for the next page.
                pendingText = it.marker
            }
        }
    }

    suspend fun getGenerationCount() {
        // This does nothing unless the stored value equals 3.
        if (prefSettingsManager.storedGenerationCountFlow.first() != 3) return
        val isFromOnboarding = prefSettingsManager.storedIsFromGenerationFlow.first() == true
        // The flag is reset afterwards, so completion is reported once.
        if (isFromOnboarding) {
            generatePackageManager.checkForRatingsPopup()
            prefSettingsManager.setIsFromGeneration(false)
        }
    }

    /**
     * This suspends until the preference flow emits, then returns that first value.
     */
    suspend fun getIsMagicEditJoyrideShown() : Boolean{
        return prefSettingsManager.storedJoyRideShownForMagicEditFlow.first() ?: false
    }

    /**
     * This suspends until the preference flow emits, then returns that first value.
     */
    suspend fun isFirstUpvoteDownvote(): Boolean {
        return prefSettingsManager.storedIsFirstUpvoteDownvoteFlow.first() ?: true
    }

    /**
     * The flag goes straight to the preference manager without being read first.
     */
    suspend fun setIsFirstUpvoteDownvote(isFirst: Boolean) {
        prefSettingsManager.setIsFirstUpvoteDownvote(isFirst)
    }


    // ---- Names and helpers the result screen (ResultFragment and its listeners) reads ----

    val userRepository get() = profileManager
    val generationRepository get() = generatePackageManager
    val appRepository get() = announcementManager
    var prompt: PromptEntity?
        get() = promptEntity
        set(value) { promptEntity = value }
    /** The creator of the viewed creation; null for the user's own fresh generation. */
    val user get() = creatorUser
    val commentUsers get() = usersById
    var selectedCommentPosition: Int
        get() = commentPage
        set(value) { commentPage = value }
    var selectedReplyPosition: Int
        get() = replyIndex
        set(value) { replyIndex = value }

    // The screen refreshes its parts when one of these streams changes
    val creationDetails get() = creationDetailsLiveData
    val commentsResult get() = commentsLiveData
    val deleteCommentResult get() = commentsLiveData
    val reportCommentResult get() = commentsLiveData
    val likeCommentResult get() = commentsLiveData
    val loading get() = loadingState
    val publishResult get() = promptLiveData
    val publishStateChanged get() = promptLiveData
    val captionResult get() = promptLiveData
    val refreshEvent get() = promptLiveData
    val saveResult get() = bookmarkLiveData

    fun vote(result: UpvoteDownVoteResult) = setResultVote(result)

    fun getCaption(): String? = getCreationDescription()

    // the JVM name keeps clear of shareLink's getter
    @JvmName("shareUrlForCopy")
    fun getShareLink(): String = getShareUrl()

    fun getSelectedReply(): String = getSelectedReplyId()

    fun getVoteState(): UpvoteDownVoteResult? = voteResultLiveData.value

    /**
     * The user's tier: 0 (a free user, or no user yet) is sent to the plans first; 1 and 2 may edit
     * and animate, and 2 sees the prompts left with a crown.
     */
    fun getAccessLevel(): Int = profileManager.currentUser.value?.tierLevel ?: 0

    /** Non-zero when the user may edit or animate the creation (see getAccessLevel). */
    val requiredPoints get() = getAccessLevel()

    /** The aspect ratio of the creation among those its model supports; null when not found. */
    fun getAspectRatio(): AspectRatio? {
        val modelId = getPromptModels().firstOrNull()?.modelId ?: promptEntity?.modelId
        val model = announcementManager.findModel(modelId = modelId)
        val allAspectRatios = announcementManager.getAspectRatios() ?: return null
        val aspectRatios = model?.supportedAspectRatioIds?.flatMap { id ->
            allAspectRatios.filter { it.aspectRatioId == id }
        }
        return aspectRatios?.find { it.aspectRatioId == promptEntity?.aspectRatioId }
    }

    /**
     * Models of the creation: one per multi-LoRA entry (carrying the strength it was made with),
     * else the prompt's own model. Unknown ids keep a null slot.
     */
    fun getPromptModels(): ArrayList<PromptModelEntity?> {
        val models = ArrayList<PromptModelEntity?>()
        val multiLoraData = promptEntity?.metaData?.multiLoraData
        if (!multiLoraData.isNullOrEmpty()) {
            for (details in multiLoraData) {
                val model = announcementManager.findModel(modelId = details.modelId)
                model?.strengthForResult = details.defaultStrength
                models.add(model)
            }
        } else {
            models.add(announcementManager.getModel(promptEntity?.mediaType, promptEntity?.modelId))
        }
        return models
    }

    /**
     * While a high-resolution download of this creation is being prepared its images show the
     * chosen scale; otherwise the scale is cleared.
     */
    fun applyHrResolutionScale(isPreparing: Boolean) {
        val info = generatePackageManager.hrMediaInfos
        promptEntity?.images?.forEach { image ->
            image.hrResolutionScale =
                if (isPreparing && info != null && info.creationId == image.creationId) info.resolutionScale else null
        }
    }

    /** The parent creation of a remix or magic edit, once it is loaded. */
    var remixPrompt: PromptEntity? = null

    /** The shown picture's place in promptEntity.images (which holds every package of every picture); currentIndex is the pager's page. */
    var currentPosition: Int
        get() = promptEntity?.images?.indexOf(currentImage)?.takeIf { it >= 0 } ?: currentIndex
        set(value) { currentIndex = value }

    /** The current image or video is in one of the user's collections. */
    fun isSaved(): Boolean {
        val saved = if (isVideo()) currentVideo?.savedInCollections else currentImage?.savedInCollections
        return !saved.isNullOrEmpty()
    }

    /**
     * Model id, custom model id and category of the creation, for the "more like this" sheet; null
     * without a prompt.
     */
    val seeMoreModelIds: Triple<String, String, String>?
        get() {
            val entity = promptEntity ?: return null
            val modelId = entity.modelId?.takeIf { it > 0 }?.toString().orEmpty()
            val customModelId = entity.metaData?.customModelId.orEmpty()
            val categoryId = announcementManager.findModel(modelId = entity.modelId)?.categories?.firstOrNull()?.toString().orEmpty()
            return Triple(modelId, customModelId, categoryId)
        }

    /** Shows the creation again with fresh likes and comments. */
    fun refreshCreation() {
        promptLiveData.value = promptEntity
        refreshComments()
    }

    /**
     * Likes the current published image or video once. A creation that is not published, or that
     * the user already likes, is left as it is.
     */
    fun trackLike() {
        val share = (if (isVideo()) currentVideo?.share else currentImage?.share) ?: return
        if (share.likedByUser == true) return
        val shareId = share.shareIdStr ?: return
        share.likedByUser = true
        share.likesCount = (share.likesCount ?: 0L) + 1
        generatePackageManager.onLikeClicked(shareId)
    }

    fun markLiked() = trackLike()

    /** A double tap likes only a published creation. */
    fun isDoubleTapEnabled() = hasImageShareUrl() || hasVideoShareUrl()

    fun reuseCreation(isReuse: Boolean, target: EditTarget?) = prepareEdit(isReuse, target ?: EditTarget.ALL)

    /** Takes the current image or video off the public feed; the screen then shows it unpublished. */
    fun unpublishCreation() {
        val creationId = getCreationId() ?: return
        viewModelScope.launch {
            loadingState.value = true
            val wrapper = homeRepository.unPublishLink(promptEntity?.promptId.orEmpty(), creationId, Dispatchers.IO)
            loadingState.value = false
            when (wrapper) {
                is ResultWrapper.Success -> {
                    if (isVideo()) currentVideo?.share = null else currentImage?.share = null
                    promptLiveData.value = promptEntity
                }
                is ResultWrapper.GenericError ->
                    errorResponse.value = ErrorOrFailResponse(code = wrapper.error?.code, msg = wrapper.error?.message)
                else -> {}
            }
        }
    }

    /** Reports the current creation; the screen thanks the user whatever the answer. */
    fun reportCreation() {
        val creationId = getCreationId() ?: return
        viewModelScope.launch {
            homeRepository.reportPost(creationId, Dispatchers.IO)
        }
    }

    /**
     * Sets the generate screen up to animate the given image at the chosen aspect ratio. Nothing
     * changes while a generation is still polling.
     */
    fun startAnimation(aspectRatioId: Int, imageUri: String?) {
        if (generatePackageManager.pollingProgress.value != PollingProgress.NO_POLLING) return
        generatePackageManager.promptText = ""
        generatePackageManager.updateNegativePrompt("")
        announcementManager.setSubFeature("animate")
        generatePackageManager.inputImageUrl = imageUri
        generatePackageManager.setGenerationType(MediaType.VIDEO)
        // The aspect ratio is resolved against the selected image model
        announcementManager.updateAspectRatio(MediaType.IMAGE, announcementManager.getSelectedModelId(MediaType.IMAGE), aspectRatioId)
        generatePackageManager.setIsFromReuse(true)
        generatePackageManager.setTriggerReuse(true)
    }

    /** Logs that the creation's media was opened full screen, with its screen and style. */
    fun trackOpen() {
        val screen = when (sourceScreen) {
            SourceScreen.GENERATE -> "results"
            SourceScreen.MY_CREATIONS -> "my_creations"
            else -> ""
        }
        val styleName = promptEntity?.artStyleId?.let { announcementManager.findStyle(it)?.displayName } ?: "No Style"
        analyticsLogger.logEvent("interaction", screen, "open", styleName, promptEntity?.mediaType)
    }

    fun onEditCreationOpened() = trackOpen()

    private var preparedVideoUrl: String? = null

    /** A newly shown video starts from its beginning; the same video keeps its position. */
    fun prepareVideo() {
        val url = currentVideo?.videoUrl
        if (url != preparedVideoUrl) {
            preparedVideoUrl = url
            playbackWindowIndex = 0
            playbackPosition = 0L
            playWhenReady = true
        }
    }

    /**
     * Asks the server to segment the current creation for magic edit, then waits for the segmented
     * image; the screen opens the editor once it is ready (segmentedImageDownloadStatus PREPARED).
     */
    fun startMagicEdit() {
        val creationId = getCreationId() ?: return
        viewModelScope.launch {
            loadingState.value = true
            val request = InpaintingRequest(promptEntity?.promptId.orEmpty(), creationId)
            when (val response = magicEditRepository.generateMagicEditedImage(request, Dispatchers.IO)) {
                is ResultWrapper.Success -> {
                    val imageUrl = response.value.data?.imgUrl
                    if (imageUrl.isNullOrEmpty()) {
                        loadingState.value = false
                    } else {
                        generatePackageManager.segParentImageUrl = imageUrl
                        generatePackageManager.startPollingSegmentedImage()
                    }
                }
                is ResultWrapper.GenericError -> {
                    loadingState.value = false
                    errorResponse.value = ErrorOrFailResponse(code = response.error?.code, msg = response.error?.message)
                }
                else -> loadingState.value = false
            }
        }
    }

    /** The pager moved to another image: its comments hang on that image's share. */
    fun onPositionChanged(position: Int) {
        currentIndex = position
        val shareId = getShareId()
        if (shareId != shareLink) {
            shareLink = shareId
            if (shareLink.isNotEmpty()) refreshComments()
        }
    }

    /** Reloads the vote and download state of the current image. */
    fun refreshState() {
        getCreationId()?.let { id ->
            generatePackageManager.getUpvoteDownVoteDetails(id, UpvoteDownVoteResultHandler(this)) {}
        }
        checkMediaDownloadable()
    }

    /** The magic-edit onboarding is shown once. */
    fun shouldShowOnboarding(): Boolean = runBlocking { !getIsMagicEditJoyrideShown() }

    fun markOnboardingShown() {
        viewModelScope.launch { prefSettingsManager.setIsJoyRideShownForMagicEdit() }
    }

    /**
     * Hands the creation's prompt to the generate screen, opened on the given setting.
     */
    fun prepareEdit(isReuse: Boolean, target: EditTarget) {
        val entity = promptEntity ?: return
        generatePackageManager.promptText = entity.promptText
        generatePackageManager.updateNegativePrompt(entity.negativePromptText)
        generatePackageManager.editTarget = target
        generatePackageManager.setIsFromReuse(isReuse)
        generatePackageManager.setTriggerReuse(true)
    }

    fun checkMediaDownloadable() {
        val entity = promptEntity ?: return
        viewModelScope.launch {
            if (entity.mediaType == MediaType.VIDEO && !entity.videos.isNullOrEmpty()) {
                checkVideoMediaDownloadable(this@ExplorePreviewViewModel, entity)
            } else if (entity.mediaType == MediaType.IMAGE) {
                checkImageMediaDownloadable(this@ExplorePreviewViewModel, entity)
            }
        }
    }


    companion object {
        const val DEFAULT_POSITION = 0
        const val INIT_MARKER = 0
    }
}
