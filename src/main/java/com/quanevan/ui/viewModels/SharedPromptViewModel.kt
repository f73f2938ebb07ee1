/*
 * Backs the screen for one shared image or video post: its comments, owner, models, reports,
 * publish state and video playback. parseExtras acts only on its first call, storing the post,
 * owner and source and starting loads of the owner's posts, the model list and creation or image
 * details. onCreate takes the first media item's share id as the comment post id and loads
 * comments. Results reach the screen through MutableLiveData fields, set directly on the main
 * thread and posted from IO work. setupPlayer and releasePlayer share saved playback state so that
 * a rebuilt player resumes where the last one stopped.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.MultiLoraWrapper
import com.quanevan.models.OptionSheetItem
import com.quanevan.models.PromptModelEntity
import com.quanevan.models.comments.CommentsEntity
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.models.ImagesDetailsResponse
import com.quanevan.models.prompt.CreationDetailsResponse
import com.quanevan.models.prompt.CreationsDetailsResponse
import com.quanevan.models.prompt.MultiLoraDetails
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.models.sharepost.SharePostDetails
import com.quanevan.models.user.UserEntity
import com.quanevan.repositories.CommentsRepository
import com.quanevan.repositories.HomeRepository
import com.quanevan.utils.MediaType
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ExploreManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ModelsManager
import com.quanevan.utils.manager.ProfileManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.util.MimeTypes
import app.textview.AnalyticsLogger
import app.textview.ImageConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

class SharedPromptViewModel(
    application: Application,
    val packageManager: GeneratePackageManager,
    val profileManager: ProfileManager,
    @JvmField
    internal val announcementManager: AnnouncementManager,
    @JvmField
    internal val exploreManager: ExploreManager,
    @JvmField
    val appCache: ImageConfig,
    val analyticsManager: AnalyticsLogger,
    internal val homeRepository: HomeRepository,
    private val postRepository: CommentsRepository,
    @JvmField val modelsManager: ModelsManager
) : BaseViewModel(application) {
    /**
     * Guards parseExtras: only the first call stores the extras and starts loads, and every later
     * call returns without doing anything.
     */
    private var isFirstLoad = true
    private var isRemixSource = false
    /**
     * Exposed read-only through rootPromptEntity.
     */
    internal var parentPrompt: PromptEntity? = null
    var hasLoadedComments = false
    var hasPendingAction = false
    @JvmField
    var isPlayerReady = false
    var sharePostId: String? = null
    private lateinit var shareUrl: String
    /**
     * Defaults to IMAGE until parseExtras copies the post's type. It drives isImageMedia and
     * isVideoMedia, model resolution in fetchMultiLoraModels and the media type logged by
     * trackOpenEvent.
     */
    var mediaType = MediaType.IMAGE
    /**
     * The first video's URL, set in parseExtras when the post has videos; setupPlayer plays it, so
     * it stays empty for image posts.
     */
    var videoUrl = ""
    var isProfileLoaded = false
    @JvmField
    var isCommentsLoaded = false
    private var shareLinkRentry: String? = null
    var postShareHash: String? = null
    @JvmField
    var isCommentMode = false
    @JvmField
    var hasReportedPost = false
    @JvmField
    var sourceTag: String? = null
    /**
     * Index of the media item on screen. It picks the image or video in the share, description and
     * creation-id getters and is aliased as selectedIndex.
     */
    @JvmField
    var imageIndex = 0
    @JvmField
    var prompt: PromptEntity? = null
    /**
     * Set by fetchMultiLoraModels from the first model/LoRA pair's model.
     */
    @JvmField
    var promptModel: PromptModelEntity? = null
    var mediaIndex = 0
    /**
     * Pairs of a resolved model and its LoRA details from fetchMultiLoraModels; it can receive an
     * empty list.
     */
    val multiLoraLiveData = MutableLiveData<ArrayList<MultiLoraWrapper>>()
    /**
     * The same LiveData is exposed as both seeMoreFromCreator and remixParentLiveData, so
     * observers of either alias receive every value, including the remix parent details posted by
     * getParentDetailsForRemix.
     */
    val sharePostsLiveData = MutableLiveData<SharePostDetails>()
    @JvmField
    val imagePairLiveData = MutableLiveData<Pair<ImageEntity?, CreationDetailsResponse?>>()
    val followStateLiveData = MutableLiveData<Boolean>()
    val promptLiveData = MutableLiveData<PromptEntity>()
    val deleteStateLiveData = MutableLiveData<Boolean>()
    /**
     * Set to true by unPublishPost when the unpublish request succeeds.
     */
    val unpublishLiveData = MutableLiveData<Boolean>()

    /**
     * Must be assigned, directly or through playbackListener, before setupPlayer or releasePlayer
     * touch a live player; otherwise reading it throws UninitializedPropertyAccessException.
     */
    lateinit var playbackStateListener: Player.Listener
    @JvmField
    var player: ExoPlayer? = null
    /**
     * These three values are saved by releasePlayer and applied by setupPlayer, so playback
     * resumes at the same item and position with the same play flag.
     */
    var playWhenReady = true
    var playbackWindowIndex = 0
    var playbackPosition: Long = 0

    val reportStateLiveData = MutableLiveData(false)
    val likedLiveData = MutableLiveData(false)
    /**
     * Filled in onCreate with the share id of the first image or video; commentsPostId returns it.
     */
    var shareLinkCache: String = ""
    var commentCursor: String? = null
    val commentsLiveData =
        MutableLiveData<Triple<ArrayList<CommentsEntity>, Map<String, UserEntity>, Map<String, UserEntity>>>()
    val selectedCommentLiveData = MutableLiveData<CommentsEntity>()

    // Comment paging state, filled by getAllCommentsBlock. The comments belong to the shared post.
    val commentsLoadingLiveData = MutableLiveData<Boolean>()
    val noCommentsLiveData = MutableLiveData<Boolean>()
    val totalCommentsCountLiveData = MutableLiveData<Long>()
    var commentUsersMap: HashMap<String, UserEntity>? = null
    var mentionedUsersMap: HashMap<String, UserEntity>? = null
    /**
     * Comments are keyed to the first media item's share id, not the item at imageIndex.
     */
    val commentsPostId: String
        get() = shareLinkCache

    val timestampLiveData = MutableLiveData<Long>()
    /**
     * Reading either cache before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var userCacheByName: HashMap<String, UserEntity>
    lateinit var userCacheById: HashMap<String, UserEntity>
    var selectedComment: CommentsEntity? = null
    @JvmField
    var selectedCommentIndex = 0
    @JvmField
    var selectedReplyIndex = 0
    @JvmField
    var postOwner: UserEntity? = null
    @JvmField
    var sourceScreen: SourceScreen? = null
    val sharePostsListLiveData = MutableLiveData<ArrayList<SharePostDetails>>()
    val statusLiveData = MutableLiveData<Boolean>()


    /**
     * prompt must already be set by parseExtras for a non-empty id. With prompt null, null ==
     * IMAGE is false, the video branch runs and yields null, so shareLinkCache becomes "". The
     * load is launched on IO, but getAllComments switches to Main itself.
     */
    override fun onCreate(owner: LifecycleOwner) {
        Log.d("LifecycleOwner", "onCreate")

        shareLinkCache = if (prompt?.mediaType == MediaType.IMAGE) {
            prompt?.images?.get(0)?.share?.shareIdStr.orEmpty()
        } else {
            prompt?.videos?.get(0)?.share?.shareIdStr.orEmpty()
        }
        viewModelScope.launch(Dispatchers.IO) {
            getAllComments()
        }
    }

    /** Loads the post's comments; [isRefresh] starts over from the first page. Runs on the main thread: it sets LiveData values. */
    suspend fun getAllComments(isRefresh: Boolean = false) = withContext(Dispatchers.Main) { getAllCommentsBlock(isRefresh) }

    /** Loads the other posts of the post's owner. */
    suspend fun getUserProfilePosts(userId: String?) = getUserProfilePostsBlock(userId)

    // The toasts below must be shown on the main thread; their callers switch to it.
    internal suspend fun showToastOnMain(model: SharedPromptViewModel, message: String) =
        ShowToast(model, message).invokeSuspend()

    /**
     * Wraps the result toast so suspend callers can show it; showSuccessFailToast below switches
     * to Main first.
     */
    internal suspend fun showSuccessFailToastOnMain(success: Boolean) =
        ShowSuccessFailToast(success, this).invokeSuspend()

    internal suspend fun unPublishPostOnMain() = UnpublishSuccessToast(this).invokeSuspend()

    /**
     * Works in two passes: it collects the model ids missing from modelsManager.modelsById into a
     * set, so duplicates collapse, then builds one wrapper per LoRA, or one default wrapper. The
     * branch is chosen from this.prompt, not the parameter. If this.prompt is null, null == false
     * is false and the magic-edited branch runs. The missing details are awaited after the
     * wrappers are built and before promptModel is looked up. The final value assignment needs the
     * main thread; viewModelScope launches on Main by default.
     */
    internal suspend fun fetchMultiLoraModels(
        prompt: PromptEntity?,
        isEachImageModelEnabled: Boolean
    ) {
        val tempMultiLora = ArrayList<MultiLoraWrapper>()

        val modelIdsToFetch = HashSet<Any>()
        val multiLoras = prompt?.metaData?.multiLoraData
        // Posts that are not magic-edited always get at least one wrapper: one per LoRA, or a
        // single default built from the custom model id or the prompt's model id.
        if (this.prompt?.isImageMagicEdited() == false) {
            // ---- Fetch missing model details ----
            if (!multiLoras.isNullOrEmpty()) {
                multiLoras.forEach { multiLora ->
                    val modelId = (multiLora.modelId)
                    if (modelId != null && !modelsManager.modelsById.containsKey(modelId)) {
                        modelIdsToFetch.add(modelId)
                    }
                }
            } else {
                (prompt?.metaData?.customModelId ?: prompt?.modelId)?.let { modelId ->
                    if (!modelsManager.modelsById.containsKey(modelId)) {
                        modelIdsToFetch.add(modelId)
                    }
                }
            }

            // ---- Build MultiLora models ----
            if (!multiLoras.isNullOrEmpty()) {
                multiLoras.forEach { multiLora ->
                    val modelId = multiLora.modelId
                    val model = announcementManager.resolveModel(mediaType, modelId)
                    tempMultiLora.add(MultiLoraWrapper(model, multiLora))
                }
            } else {
                val modelId = (prompt?.metaData?.customModelId ?: prompt?.modelId)
                val model = announcementManager.resolveModel(mediaType, modelId)
                // The default LoRA copies the resolved model's default strength and prefers its
                // customModelId; if the model cannot be resolved, both values are null.
                val defaultLora = MultiLoraDetails(
                    _defaultStrength = model?.defaultStrength?.toDouble(),
                    _modelId = model?.customModelId ?: model?.modelId
                )
                tempMultiLora.add(MultiLoraWrapper(model, defaultLora))
            }
        } else {
            // For magic-edited posts, models are collected and built only when
            // isEachImageModelEnabled is true and LoRAs exist. Otherwise tempMultiLora stays
            // empty, promptModel keeps its old value and the LiveData receives an empty list.
            if (isEachImageModelEnabled && !multiLoras.isNullOrEmpty()) {
                multiLoras.forEach { multiLora ->
                    val modelId = (multiLora.modelId)
                    if (modelId != null && !modelsManager.modelsById.containsKey(modelId)) {
                        modelIdsToFetch.add(modelId)
                    }
                }
            }

            if (isEachImageModelEnabled && !multiLoras.isNullOrEmpty()) {
                multiLoras.forEach { multiLora ->
                    val modelId = multiLora.modelId
                    val model = announcementManager.resolveModel(mediaType, modelId)
                    tempMultiLora.add(MultiLoraWrapper(model, multiLora))
                }
            }
        }

        // ---- Fetch model details if missing ----
        if (modelIdsToFetch.isNotEmpty()) {
            // Awaits the fetch so that the model details are loaded before this function returns.
            modelsManager.getModelDetails(modelIdsToFetch).await()
        }


        // ---- Find model by id ----
        if (tempMultiLora.isNotEmpty())
            // Uses only the first wrapper's model, preferring its customModelId to its modelId.
            promptModel = findModelById(tempMultiLora[0].model?.customModelId ?: tempMultiLora[0].model?.modelId)
        // ---- Assign to livedata ----
        multiLoraLiveData.value = tempMultiLora
    }

    /**
     * A null or empty id falls back to the selected comment's id, or "" when none is selected.
     * loadingState is posted around the request. Both error kinds are forwarded to errorResponse
     * with their code and message, and Loading is ignored.
     */
    fun deleteComment(id: String? = null) {
        val commentId = if (id.isNullOrEmpty()) selectedComment?.commentId.orEmpty() else id
        viewModelScope.launch(Dispatchers.IO) {
            loadingState.postValue(true)
            val wrapper = postRepository.deleteComments(commentId, Dispatchers.IO)
            loadingState.postValue(false)
            when (wrapper) {
                is ResultWrapper.GenericError -> {
                    errorResponse.postValue(ErrorOrFailResponse(code = wrapper.error?.code, msg = wrapper.error?.message))
                }
                is ResultWrapper.Loading -> {}
                is ResultWrapper.NetworkError -> {
                    errorResponse.postValue(ErrorOrFailResponse(code = wrapper.error?.code, msg = wrapper.error?.message))
                }
                is ResultWrapper.Success -> {
                    // Comments are reloaded only when the delete succeeds with non-null data.
                    if (wrapper.value.data != null) {
                        // Reloads the list from the first page; getAllComments switches to Main
                        // for the LiveData updates.
                        viewModelScope.launch(Dispatchers.IO) {
                            getAllComments()
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads only the images list at imageIndex, so for a video post both values come back null.
     */
    fun getShareLinkAndImageUrl(): Pair<String?, String?> {
        val promptEntity = prompt
        val shareLink = promptEntity?.images?.get(imageIndex)?.share?.shareIdStr
        val shareImage = promptEntity?.images?.get(imageIndex)?.imageUrl
        return Pair(shareLink, shareImage)
    }

    /**
     * The list is chosen by the post's own mediaType rather than the mediaType field. A missing
     * value becomes "".
     */
    fun getShareHash(): String {
        return if (prompt?.mediaType == MediaType.IMAGE) {
            prompt?.images?.get(imageIndex)?.share?.shareUrl
        } else {
            prompt?.videos?.get(imageIndex)?.share?.shareUrl
        }.orEmpty()
    }

    /**
     * Sets loadingState.value directly, so it must be called on the main thread. The callbacks use
     * postValue, so they may run on any thread.
     */
    fun getParentDetailsForRemix(parentShareUrl: String) {
        loadingState.value = true

        packageManager.getParentDetailsForRemix(
            parentShareUrl,
            onSuccess = { data ->
                loadingState.postValue(false)
                sharePostsLiveData.postValue(data)
            }, onFailure = {
                loadingState.postValue(false)
                errorResponse.postValue(it)
            }
        )
    }

    /**
     * Always reads item 0, the same id onCreate stores for comments, while getShareHash follows
     * imageIndex.
     */
    fun getShareLink(): String {
        return if (prompt?.mediaType == MediaType.IMAGE) {
            prompt?.images?.get(0)?.share?.shareIdStr
        } else {
            prompt?.videos?.get(0)?.share?.shareIdStr
        }.orEmpty()
    }

    /**
     * Compares the signed-in user's id with the owner's. If both are null, for example with no
     * user loaded and no owner, null == null gives true.
     */
    fun isOwnPost() = profileManager.userLiveData.value?.userId == postOwner?.userId

    fun hasImageShareHash(): Boolean {
        val images = prompt?.images
        // Returns false before indexing when there are no images or imageIndex is past the end,
        // e.g. 2 images with imageIndex 2.
        if (images.isNullOrEmpty() || imageIndex >= images.size) return false
        val shareHash = prompt?.images?.get(imageIndex)?.share?.shareUrl
        return shareHash.isNullOrEmpty().not()
    }

    fun hasVideoShareHash(): Boolean {
        val videos = prompt?.videos
        // Returns false when there are no videos; otherwise it tests the shareUrl of the video at
        // imageIndex.
        if (videos.isNullOrEmpty()) return false
        val shareHash = prompt?.videos?.get(imageIndex)?.share?.shareUrl
        return shareHash.isNullOrEmpty().not()
    }

    /**
     * Likes a comment by its ID.
     *
     * @param id The ID of the comment to like.
     */
    fun likeComment(id: String) {
        // Only a success with non-null data has an effect: the points it awards are added to the
        // profile. Errors and Loading are dropped.
        viewModelScope.launch(Dispatchers.IO) {
            val wrapper = postRepository.likeComment(id, Dispatchers.IO)

            when (wrapper) {
                is ResultWrapper.GenericError -> {}

                is ResultWrapper.Loading -> {}

                is ResultWrapper.NetworkError -> {}

                is ResultWrapper.Success -> {
                    val response = wrapper.value.data
                    if (response != null) {
                        // Update user points
                        profileManager.updatePoints(response.pointsAwarded)
                    }
                }
            }
        }
    }

    /**
     * Tracks analytics and updates share state when the user clicks on a publish CTA.
     * Logs style and monetization details for the interaction.
     */
    fun trackPublishCtaClick() {
        // prompt must be non-null here, or !! throws. The like is sent through packageManager only
        // when the returned flag is false.
        val (shareHash, canPublish) = updateShareState(prompt!!)
        if (!canPublish)
            packageManager
                .onLikeClicked(shareHash)

        // content attribute
        val styleTag = prompt?.artStyleId?.let {
            // Falls back to "No Style" when the post has no style id or the id matches no known
            // style.
            announcementManager.findStyle(it)?.displayName
        } ?: "No Style"

        // monetisation attribute
        val user = postOwner ?: profileManager.userLiveData.value
        val isMonetised = user?.tierLevel != 0

        analyticsManager.logEvent(
            "cta_click",
            "publish",
            "like",
            styleTag,
            isMonetised
        )
    }

    /**
     * Parses extra data passed when initializing this ViewModel.
     * Fetches the owner's posts and the model and creation details of the post.
     *
     * @param sourceScreen Defines where this ViewModel originated from.
     * @param postEntity The prompt entity containing post details.
     * @param owner Optional owner details if the post belongs to a user.
     */
    fun parseExtras(
        sourceScreen: SourceScreen,
        postEntity: PromptEntity?,
        owner: UserEntity?,
        isFromRemix: Boolean,
        sourceTag: String? = null
    ) {
        // Everything below runs once per ViewModel; later calls with other arguments leave the
        // stored post unchanged.
        if (isFirstLoad) {
            isFirstLoad = false
            this.sourceScreen = sourceScreen
            prompt = postEntity
            postOwner = owner
            this.isRemixSource = isFromRemix
            this.sourceTag = sourceTag
            owner?.let { userEntity ->
                val followedUserName = userEntity.username ?: ""
                // The owner's username, or "" when it is missing, is what getUserProfilePosts
                // receives.
                viewModelScope.launch {
                    getUserProfilePosts(followedUserName)
                }
            }
            postEntity?.let {
                mediaType = it.mediaType
                if (!it.videos.isNullOrEmpty())
                    // The !! is covered by the non-empty check on the line above.
                    videoUrl = it.videos!![0].videoUrl

                // The model list is not built for photo booth remixes or magic-edited posts;
                // parseExtras passes false for isEachImageModelEnabled.
                if (!it.isFromPhotoBoothRemix() && !it.isImageMagicEdited()) {
                    viewModelScope.launch {
                        fetchMultiLoraModels(it, false)
                    }
                }

                // Without metaData, all three ids are null and no details are requested.
                prompt?.let { entity ->
                    val (imageId, creationId, rootCreationId) = entity.metaData?.let { meta ->
                        Triple(meta.imageId, meta.creationId, meta.rootCreationId)
                    } ?: Triple(null, null, null)

                    // For photo booth remixes and magic-edited posts, root creation details are
                    // requested when a root id exists, in addition to the request below. The flag
                    // passed to the callback is true here and false for the plain creation
                    // request.
                    if (entity.isFromPhotoBoothRemix() || entity.isImageMagicEdited()) {
                        if (!rootCreationId.isNullOrEmpty()) {
                            val rootList = arrayListOf(rootCreationId)
                            packageManager.fetchCreationDetails(
                                rootList,
                                onSuccess = { results ->
                                    FetchCreationDetailsCallback(rootList, true, this@SharedPromptViewModel).invoke(results as CreationsDetailsResponse?)
                                },
                                failureListener = {
                                    loadingState.postValue(false)
                                    errorResponse.postValue(it)
                                }
                            )
                        }
                    }
                    // imageId takes precedence: when it is present, the creation id is not
                    // requested, so at most one of these two calls runs.
                    if (!imageId.isNullOrEmpty()) {
                        val imageIds = arrayListOf(imageId)
                        packageManager.fetchImageDetails(
                            imageIds,
                            onSuccess = { results ->
                                GetRootImageDataCallback(imageIds, this@SharedPromptViewModel).invoke(results as ImagesDetailsResponse?)
                            },
                            failureListener = {}
                        )
                    } else if (!creationId.isNullOrEmpty()) {
                        val defaultList = arrayListOf(creationId)
                        packageManager.fetchCreationDetails(
                            defaultList, onSuccess = { results ->
                                FetchCreationDetailsCallback(defaultList, false, this@SharedPromptViewModel).invoke(results as CreationsDetailsResponse?)
                            }, failureListener = {
                                loadingState.postValue(false)
                                errorResponse.postValue(it)
                            })
                    }
                }
            }
        }
    }

    fun reportComment(commentId: String? = null) {
        // Falls back to the selected comment's id, or "" when none is selected.
        val commentId = if (commentId.isNullOrEmpty()) selectedComment?.commentId.orEmpty() else commentId
        viewModelScope.launch(Dispatchers.IO) {
            val wrapper = homeRepository.reportComment(commentId, Dispatchers.IO)

            when (wrapper) {
                is ResultWrapper.GenericError -> {}

                is ResultWrapper.Loading -> {}

                is ResultWrapper.NetworkError -> {}

                is ResultWrapper.Success -> {
                    // Successfully reported, show message
                    val userMessage = getAppContext().getString(R.string.report_thanks)
                    withContext(Dispatchers.Main) {
                        showToastOnMain(this@SharedPromptViewModel, userMessage)
                    }
                }
            }
        }
    }

    fun reportSharedPost(shareHash: String?) {
        val haEmpty = packageManager.promptUrlHistory.isEmpty()
        try {
            // Launches on viewModelScope's default Main dispatcher, so loadingState.value can be
            // set directly. A success shows the positive toast and turns search loading on in
            // packageManager; either error shows the failure toast.
            viewModelScope.launch {
                loadingState.value = true
                // With no share hash, the id is popped from promptUrlHistory, so each such report
                // consumes one entry.
                val wrapper = if (shareHash == null) {
                    // An empty history stops the report with a failure toast and no request.
                    if (packageManager.promptUrlHistory.isEmpty()) {
                        loadingState.value = false
                        showSuccessFailToast(false)
                        return@launch
                    }
                    val promptId = packageManager.promptUrlHistory.pop()
                    homeRepository.reportPost(promptId, Dispatchers.IO)
                } else {
                    homeRepository.reportPost(shareHash, Dispatchers.IO)
                }
                loadingState.value = false

                when (wrapper) {
                    is ResultWrapper.GenericError -> {
                        showSuccessFailToast(false)
                    }

                    is ResultWrapper.Loading -> {}
                    is ResultWrapper.NetworkError -> {
                        showSuccessFailToast(false)
                    }

                    is ResultWrapper.Success -> {
                        showSuccessFailToast(true)
                        packageManager.setSearchLoading(true)
                    }
                }

            }

        } catch (exception: Exception) {
            loadingState.value = false
        }

    }

    companion object {
        // Read by this screen's Java listeners
        const val DEFAULT_INDEX = 0

        /**
         * Switches to Main, so it can be called from any dispatcher.
         */
        private suspend fun SharedPromptViewModel.showSuccessFailToast(success: Boolean) {
            withContext(Dispatchers.Main) {
                showSuccessFailToastOnMain(success)
            }
        }

        /**
         * The screen name and style come from where the post was opened. MY_CREATIONS logs
         * "my_creations" with the post's own style; GENERATE logs "results" with the style
         * currently selected in announcementManager, not the post's. Any other source, or null,
         * logs "" for both.
         */
        fun trackOpenEvent(viewModel: SharedPromptViewModel) {
            val screen: String
            val styleName = when (viewModel.sourceScreen) {
                SourceScreen.MY_CREATIONS -> {
                    screen = "my_creations"
                    if (viewModel.prompt?.artStyleId != null) {
                        viewModel.announcementManager.findStyle(viewModel.prompt?.artStyleId)?.displayName ?: "No Style"
                    } else "No Style"
                }

                SourceScreen.GENERATE -> {
                    screen = "results"
                    viewModel.announcementManager.selectedStyle?.displayName ?: "No Style"
                }

                else -> {
                    screen = ""
                    ""
                }
            }

            viewModel.analyticsManager.logEvent(
                "interaction",
                screen,
                "open",
                styleName,
                viewModel.mediaType
            )
        }


    }

    /**
     * The list is chosen by the post's mediaType and indexed by imageIndex.
     */
    fun getCreationDescription(): String? {
        return if (prompt?.mediaType == MediaType.IMAGE)
            prompt?.images?.get(imageIndex)?.creationDescription
        else prompt?.videos?.get(imageIndex)?.creationDescription
    }

    fun getCreationId(): String {
        val list = prompt?.images
        // Falls back to the video list when imageIndex lies outside the images. For example, with
        // 2 images and imageIndex 2, the id is read from videos[2].
        if (list.isNullOrEmpty() || list.size <= imageIndex) {
            return (prompt?.videos?.get(imageIndex)?.creationId).toString()
        }
        return prompt?.images!![imageIndex]?.creationId.toString()
    }

    fun findModelById(id: Any?): PromptModelEntity? {
        Log.d("sssss", "$id")
        return announcementManager.findModel(id = id)
    }

    /**
     * Returns "" when no comment is selected, it has no replies, or the index is -1 or past the
     * end. For example, with 3 replies and index 3, the result is "".
     */
    fun getSelectedReplyId(): String {
        return if (selectedComment == null || selectedComment?.replies.isNullOrEmpty() || selectedReplyIndex == -1 ||
            selectedReplyIndex >= (selectedComment?.replies?.size ?: 0)
        )
            ""
        else
            selectedComment?.replies?.get(selectedReplyIndex)?.commentId ?: ""
    }

    /**
     * Builds a new player each time: tracks are capped at SD, the video loops, and the saved play
     * flag, item index and position are restored. Each rendered frame's presentation time in
     * microseconds is posted to timestampLiveData; postValue lets the listener run off the main
     * thread. playbackStateListener must already be assigned.
     */
    fun setupPlayer(context: Context, playerView: StyledPlayerView) {
        val trackSelector = DefaultTrackSelector(context).apply {
            setParameters(buildUponParameters().setMaxVideoSizeSd())
        }
        val exoPlayer = ExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .build()

        playerView.player = exoPlayer

        val mediaItem = MediaItem.Builder()
            .setUri(videoUrl)
            .setMimeType(MimeTypes.APPLICATION_MP4)
            .build()

        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer.playWhenReady = playWhenReady
        exoPlayer.seekTo(playbackWindowIndex, playbackPosition)
        exoPlayer.addListener(playbackStateListener)
        exoPlayer.setVideoFrameMetadataListener { presentationTimeUs, _, _, _ ->
            timestampLiveData.postValue(presentationTimeUs)
        }

        // Any previous player is stopped and released before the new one replaces it.
        player?.stop()
        player?.release()
        exoPlayer.prepare()
        player = exoPlayer
    }

    fun onClickFollow() {
        postOwner?.run {
            val userId = this.userId ?: return
            // The owner's flag is set before the request. Both callbacks are empty, so the flag
            // keeps its new value whatever the result. The return leaves the whole function when
            // userId is null.
            followedByUser = true
            profileManager.followUser(userId, {}, {})
        }
    }

    fun onClickUnfollow() {
        postOwner?.run {
            val userId = this.userId ?: return
            // Mirrors onClickFollow: the flag is cleared before the request, and a null userId
            // returns early.
            followedByUser = false
            profileManager.unfollowUser(userId, {}, {})
        }
    }

    fun releasePlayer() {
        // The position, item index and play flag are read from the player before it is released,
        // so that setupPlayer can restore them. The listener is removed before release.
        player?.let {
            it.stop()
            playbackPosition = it.currentPosition
            playbackWindowIndex = it.currentMediaItemIndex
            playWhenReady = false
            playWhenReady = it.playWhenReady
            it.removeListener(playbackStateListener)
            it.release()
        }
        // Clearing the reference makes a second call do nothing and keeps setupPlayer from
        // releasing this player again.
        player = null
    }

    /**
     * Runs on Main, so loadingState.value and the other LiveData are set directly. Image posts
     * send the first image's creation id; other posts send "0".
     */
    fun unPublishPost() {
        viewModelScope.launch {
            loadingState.value = true
            val shareId = if (prompt?.mediaType == MediaType.IMAGE) {
                prompt?.images?.get(0)?.creationId
            } else {
                "0"
            }
            val promptId = prompt?.promptId.orEmpty()
            val wrapper = homeRepository.unPublishLink(promptId, shareId!!, Dispatchers.IO)
            loadingState.value = false

            when (wrapper) {
                is ResultWrapper.GenericError -> {
                    errorResponse.value = ErrorOrFailResponse(code = wrapper.error?.code, msg = wrapper.error?.message)

                }

                is ResultWrapper.Loading -> {

                }

                is ResultWrapper.NetworkError -> {
                    errorResponse.value = ErrorOrFailResponse(code = wrapper.error?.code, msg = wrapper.error?.message)
                }

                is ResultWrapper.Success -> {
                    // On success the screen is told, the explore list marks the post, the user's
                    // creations are refetched and the unpublish toast is shown.
                    unpublishLiveData.value = true
                    exploreManager.updatePublishedPost(
                        prompt?.promptId.orEmpty(), shareId
                    )
                    packageManager.fetchMyCreations(true)
                    withContext(Dispatchers.Main) {
                        unPublishPostOnMain()
                    }
                }
            }
        }
    }

    // The names the shared prompt screen (SharedPromptFragment and its listeners) reads
    var creator: UserEntity?
        get() = postOwner
        set(value) {
            postOwner = value
        }
    var promptEntity: PromptEntity?
        get() = prompt
        set(value) {
            prompt = value
        }
    /**
     * Read-only; parentPrompt cannot be changed through this name.
     */
    val rootPromptEntity: PromptEntity? get() = parentPrompt
    val eventPath: String? get() = sourceTag
    var selectedIndex: Int
        get() = imageIndex
        set(value) {
            imageIndex = value
        }
    var selectedCommentPosition: Int
        get() = selectedCommentIndex
        set(value) {
            selectedCommentIndex = value
        }
    var selectedReplyPosition: Int
        get() = selectedReplyIndex
        set(value) {
            selectedReplyIndex = value
        }
    val multiLoraList: MutableLiveData<ArrayList<MultiLoraWrapper>> get() = multiLoraLiveData
    val childPromptEntity: MutableLiveData<PromptEntity> get() = promptLiveData
    val seeMoreFromCreator: MutableLiveData<SharePostDetails> get() = sharePostsLiveData
    /**
     * Same object as seeMoreFromCreator, so both names deliver the same values.
     */
    val remixParentLiveData: MutableLiveData<SharePostDetails> get() = sharePostsLiveData
    val generatePackageManager: GeneratePackageManager get() = packageManager
    val userRepository: ProfileManager get() = profileManager
    val configRepository: AnnouncementManager get() = announcementManager
    val filterManager: ExploreManager get() = exploreManager
    var playbackListener: Player.Listener
        get() = playbackStateListener
        set(value) {
            // Writes the listener setupPlayer adds and releasePlayer removes; assign it before
            // either of them runs with a player.
            playbackStateListener = value
        }

    // State of the prompt texts on the screen, kept here so a rebuilt view shows them the same way
    @JvmField
    var isPromptExpanded = false
    var isPromptTextExpanded = false
    var isNegativePromptExpanded = false
    var shortPromptText: String? = null
    var shortNegativePromptText: String? = null
    var revealPrompt = true
    var revealNegativePrompt = false

    // The cut texts the prompt reveal animation keeps between calls (prompt / negative prompt);
    // JVM names apart from getShareHash()/getShareLink(), which return the post's share values
    @get:JvmName("getRevealedPromptCut")
    @set:JvmName("setRevealedPromptCut")
    var shareHash: String?
        get() = shortPromptText
        set(value) {
            // Setting this property replaces shortPromptText, so the property and the field always
            // hold the same value.
            shortPromptText = value
        }
    /**
     * Stores shortNegativePromptText under a property named shareLink; it holds no share value.
     */
    @get:JvmName("getRevealedNegativeCut")
    @set:JvmName("setRevealedNegativeCut")
    var shareLink: String?
        get() = shortNegativePromptText
        set(value) {
            shortNegativePromptText = value
        }

    fun isImageMedia() = mediaType == MediaType.IMAGE

    fun isVideoMedia() = mediaType == MediaType.VIDEO

    fun isOwnCreation() = isOwnPost()

    fun getCaptionText() = getCreationDescription()

    fun getShareId() = getShareLink()

    /**
     * Both like entry points go through trackPublishCtaClick, so prompt must be set first.
     */
    fun toggleLike() = trackPublishCtaClick()

    fun likePrompt() = trackPublishCtaClick()

    /** Liking needs a signed-in user. */
    fun canLike() = profileManager.isLoggedIn()

    /**
     * The appCache argument is passed on, not the appCache field of this ViewModel.
     */
    fun shareImage(link: String, appCache: ImageConfig, isSharable: Boolean, title: String) =
        getBitmapForSharingImage(link, appCache, isSharable, title)

    fun toggleCommentLike(id: String) = likeComment(id)

    /**
     * A named screen is logged only after parseExtras has set sourceScreen to MY_CREATIONS or
     * GENERATE.
     */
    fun onMediaOpened() = trackOpenEvent(this)

    /**
     * Before calling, set videoUrl through parseExtras and assign playbackListener.
     */
    fun initializePlayer(context: Context, playerView: StyledPlayerView) = setupPlayer(context, playerView)
}
