/*
 * Keeps the state of the generate, library and feed screens in LiveData objects and fields, and
 * runs each network call in a new coroutine scope that reports through callbacks or LiveData. A
 * generation is sent by generatePackage, generatePhotoBoothRemixImage or runGeneratePackage. Each
 * stores the returned prompt with its package breakdown in generatedPrompt, sets pollingProgress
 * to IN_PROGRESS_POLLING and then calls startPolling. Polling retries each result URL until it
 * answers, walking the downsampled packages before the original, then sets NO_POLLING and reloads
 * the creations. Many later properties return the same LiveData object or field under another
 * name, so a write through one shows through all of them.
 */
package com.quanevan.utils.manager

import android.app.Application
import android.content.Context
import android.text.format.DateUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.PrefSettingsManager
import com.quanevan.base.ResultWrapper
import com.quanevan.models.AddNegativePresetRequest
import com.quanevan.models.AppEvents
import com.quanevan.models.BookMarksRequest
import com.quanevan.models.BulkDeleteRequest
import com.quanevan.models.BookMarksResponse
import com.quanevan.models.CollectionCreationRequest
import com.quanevan.models.CollectionItem
import com.quanevan.models.CreateEditCollectionRequest
import com.quanevan.models.EnhancePromptResponse
import com.quanevan.models.HrMediaInfos
import com.quanevan.models.ModeratedCreationCountResponse
import com.quanevan.models.ModifyCollectionMembershipRequest
import com.quanevan.models.NegativePromptPresets
import com.quanevan.models.PackageBreakdown
import com.quanevan.models.PromptModelEntity
import com.quanevan.models.ResolutionScale
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.models.feed.CommentsResponseForFeed
import com.quanevan.models.inpainting.UserUploadImageReposnse
import com.quanevan.models.prompt.IncomingDeletionData
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.models.prompt.UpVoteDownVote
import com.quanevan.models.remix.RemixModelResponse
import com.quanevan.models.sharepost.SharePostDetails
import com.quanevan.models.user.UserEntity
import com.quanevan.networking.CreationsDetailsRequest
import com.quanevan.networking.DeleteBannerRequest
import com.quanevan.networking.EnhancePromptRequest
import com.quanevan.networking.GenerateRequest
import com.quanevan.networking.HighResolutionRequest
import com.quanevan.networking.ImagesDetailsRequest
import com.quanevan.networking.MagicEditInPaintRequest
import com.quanevan.networking.PhotoBoothGenerateRequest
import com.quanevan.networking.UserInfosRequest
import com.quanevan.repositories.CollectionsAndAccountRepository
import com.quanevan.repositories.GenerateRepository
import com.quanevan.repositories.MagicEditRepository
import com.quanevan.repositories.MyLibraryRepository
import com.quanevan.utils.BookMarkFilter
import com.quanevan.utils.DownloadStatus
import com.quanevan.utils.EditTarget
import com.quanevan.utils.MediaType
import com.quanevan.utils.PollingProgress
import com.quanevan.utils.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.Stack

/**
 * Shares generation state among the screens that hold this instance. The repositories perform the
 * requests. profileManager receives XP and the remaining-prompt count, announcementManager
 * supplies the selected generate type and resolves models, and modelsManager supplies fixed model
 * ids and loads missing models.
 */
class GeneratePackageManager(
    application: Application,
    private val repository: GenerateRepository,
    val profileManager: ProfileManager,
    val prefSettingsManager: PrefSettingsManager,
    val announcementManager: AnnouncementManager,
    private val modelsManager: ModelsManager,
    private val collectionsAndAccountRepository: CollectionsAndAccountRepository,
    private val magicEditRepository: MagicEditRepository,
    private val myLibraryRepo: MyLibraryRepository,
    private val appApiEventManager: AppApiEventManager
) {
    // the names the bodies beside this class use
    val generateRepository: GenerateRepository get() = repository
    val mediaRepository: MyLibraryRepository get() = myLibraryRepo
    /**
     * The same object as pollingProgress, so runGeneratePackage's writes through this name reach
     * every observer of pollingProgress and of its other aliases.
     */
    val pollingProgressLiveData: MutableLiveData<PollingProgress> get() = pollingProgress
    /**
     * The same object as generatedPrompt. runGeneratePackage sets the generated prompt through it,
     * and startPolling later reads it back with !!.
     */
    val promptLiveData: MutableLiveData<PromptEntity> get() = generatedPrompt
    /**
     * Set to true by runGeneratePackage after any successful generation, whatever the generate
     * type. The loading property further down returns this object.
     */
    val isPhotoBoothSuccess = MutableLiveData(false)
    /**
     * The same map as allUserIdsMap, as are usersById and likeStates. fetchUsers adds to it.
     */
    val userCache: HashMap<String, UserEntity> get() = allUserIdsMap
    /**
     * The same object as hrMediaDownloadStatus, which downloadStatus and packageStatus also
     * return.
     */
    val highResDownloadStatus: MutableLiveData<DownloadStatus> get() = hrMediaDownloadStatus
    /**
     * The same object as myCreations, which fetchMyCreations and searchMyCreations replace.
     */
    val promptListLiveData: MutableLiveData<ArrayList<PromptEntity>> get() = myCreations
    var magicEditorUrl: String? = null
    /**
     * Set by proceedWithMagicEditFlow when the upload returns a segmented image URL.
     * startCheckingForSegmentedImage polls it and sets it back to null once the image has
     * answered. segmentedImageUrl reads and writes the same field.
     */
    var magicEditSegmentedImageUrl: String? = null
    var isSegModelAllowed: Boolean = false
    var editTarget: EditTarget? = null
    var parentSupportAppVersion: Boolean = false
    var isMagicEditFlow: Boolean = false
    /**
     * Holds the coroutine launched by the latest startPolling call. Each retry and each next
     * package replaces it with a new job.
     */
    var pollingJob: Job? = null
    /**
     * While this is non-null, generatePackage sends the request through runGeneratePackage. That
     * method copies this request and clears the field before calling the magic edit API, so one
     * edit request is sent once.
     */
    var magicEditInPaintRequest: MagicEditInPaintRequest? = null
    /**
     * Holds the image startPollingSegmentedImage waits for. It is set back to null after the image
     * answers, so a later call does nothing until it is set again.
     */
    var segParentImageUrl: String? = null
    /**
     * Passed as the image to both magic edit APIs in runGeneratePackage, as an empty string when
     * null.
     */
    var inputImageUrl: String? = null
    /**
     * Built by generateHighResolutionMedia with a null URL. The response fills the URL in before
     * startPollingHRMedia polls it, and currentPrompt returns this value.
     */
    var hrMediaInfos: HrMediaInfos? = null
    /**
     * Kept only when the magic edit upload returned a non-empty segmented image URL.
     */
    var userUploadImageRes: UserUploadImageReposnse? = null
    var remixParentId: String? = null
    var selectedPrompt: PromptEntity? = null
    /**
     * Set to true after a photo booth remix succeeds. isCheckingPrompt and isImageMode read and
     * write this same field.
     */
    @JvmField
    var isPhotoBoothGenerated: Boolean = false
    var isRemixFlow: Boolean = false
    /**
     * The paging marker for getAllCreationsInCollection. Null asks for the first page, and each
     * response replaces it with the marker of the next page.
     */
    var lastPromptId: String? = null
    var lastShareId: String? = null
    /**
     * Written through updateBlendMode, which setBlendModeOn, setMultiLoraEnabled and the isBlended
     * setter all call.
     */
    var isBlendModeOn: Boolean = false

    /**
     * Holds user entities by user id. fetchUsers only adds or replaces entries, so a later fetch
     * of the same id replaces the earlier entity.
     */
    var allUserIdsMap: HashMap<String, UserEntity> = hashMapOf()
    var promptPlaceholder: String = ""
    var bookMarkFilter: BookMarkFilter = BookMarkFilter.RECENT
    val notificationHighlighter = MutableLiveData(false)
    /**
     * The media type generatePackage hands to startPolling, as its value string. getLastPrompt
     * sets it from the last prompt, and mediaType, selectedMediaType and the setters read or write
     * it. It is a plain field, written from IO coroutines too.
     */
    var currentMode: MediaType = MediaType.IMAGE
    var numberofImages: Int? = 2
    /**
     * Posted by updateShowLoaderForPrompt and by every loader setter that calls it:
     * setPromptLoading, setLoading, setLoadingState and setAnimateFromCreation. isLoading reads
     * it.
     */
    val showLoaderForPrompt = MutableLiveData(false)
    val generatedPrompt = MutableLiveData<PromptEntity>()
    /**
     * The prompt text shown on the generate screen. promptTextLiveData is the same object, and
     * updatePrompt posts an empty string in place of null.
     */
    val observablePrompt = MutableLiveData("")
    val observableNegativePrompt = MutableLiveData("")
    /**
     * The generation state. It is IN_PROGRESS_PROMPT while the generate request runs and
     * IN_PROGRESS_POLLING once its result is stored. It becomes IN_PROGRESS_INTERMEDIATE after
     * each downsampled package answers, and NO_POLLING after a failed request or once the last
     * package answers.
     */
    val pollingProgress = MutableLiveData(PollingProgress.NO_POLLING)
    /**
     * Posted after every successful URL check in startPolling. It pairs the generated prompt with
     * the model resolved from the prompt's media type and model id.
     */
    val latestGenerationModel = MutableLiveData<Pair<PromptEntity?, PromptModelEntity?>>()
    /**
     * Moves from IDLE to PREPARING when generateHighResolutionMedia starts, and to PREPARED when
     * startPollingHRMedia finds the URL answering.
     */
    val hrMediaDownloadStatus = MutableLiveData(DownloadStatus.IDLE)
    val openSubscriptionPlan = MutableLiveData(false)
    /**
     * Posted true by getLastPrompt when an earlier generation is found and resumed.
     */
    val isPromptGenerated = MutableLiveData(false)
    val selectedImagePosition = MutableLiveData<Int?>(null)
    /**
     * Set by getShareDetails. resetSharedPrompt and its aliases clear it with setValue, which
     * needs the main thread.
     */
    val sharePost = MutableLiveData<SharePostDetails>()
    /**
     * Becomes true after getShareDetails gets an error with code 400, and false after it loads a
     * post with a prompt. Other errors leave it unchanged.
     */
    val showCreationMissingDialog = MutableLiveData<Boolean>()
    val isNegativePromptUpdated = MutableLiveData(false)
    /**
     * Holds the share ids of the posts and remix parents opened. An id is pushed each time
     * getShareDetails or getParentDetailsForRemix loads a post that has a prompt.
     */
    val promptUrlHistory = Stack<String>()
    val isComicsUpdated = MutableLiveData(false)
    val isPhotoBoothRemixGenerated = MutableLiveData(false)
    /**
     * In startPollingSegmentedImage this goes PREPARING, then PREPARED when the image answers,
     * then IDLE one second later.
     */
    val segmentedImageDownloadStatus = MutableLiveData(DownloadStatus.IDLE)
    /**
     * Goes through the same PREPARING, PREPARED, IDLE cycle, driven by
     * startCheckingForSegmentedImage for the magic edit segmented image.
     */
    val magicEditSegmentedImageStatus = MutableLiveData(DownloadStatus.IDLE)
    val isGuestUser = MutableLiveData(false)
    val shouldHighlightUnlockButton = MutableLiveData(false)
    val showUnlockBanner = MutableLiveData(false)
    /**
     * Posted by checkForRatingsPopup: true when the rating popup should show, false otherwise.
     */
    val showRatingPopup = MutableLiveData<Event<Boolean>>()

    /** A true value asks the result screen to show the rating prompt (after a publish or a download). */
    val sharePopupLiveData = MutableLiveData<app.textview.ConsumableValue<Boolean>>()
    val showRatingFeedback = MutableLiveData(Event(false))

    init {
        MutableLiveData<Any>()
    }

    /**
     * Filled by getNegativePreset and addNegativePreset with presets named by their position.
     * negativePresetsLiveData, presets and negativePresets are the same object.
     */
    val negativePromptPresets = MutableLiveData<ArrayList<NegativePromptPresets>>()

    init {
        MutableLiveData<Any?>(null)
    }

    val imageSource = MutableLiveData<Int>()
    /**
     * deletionDataLiveData returns this same object.
     */
    @JvmField
    val incomingDeletionData = MutableLiveData<IncomingDeletionData>()
    /**
     * Replaced as a whole by fetchMyCreations and searchMyCreations. deletePrompt removes an item
     * from the held list in place and posts the list again.
     */
    val myCreations = MutableLiveData<ArrayList<PromptEntity>>()
    /**
     * A pair of (has unread, unread count), where the flag is true only when the count is above
     * zero. unreadNotificationLiveData is the same object.
     */
    val localNotificationData = MutableLiveData<Pair<Boolean, Long>>()
    /**
     * Uses the same pair shape for unread quest XP. unreadQuestXpLiveData and toolbarXpData return
     * this object.
     */
    val localNotificationDataForIncompleteQuiz = MutableLiveData<Pair<Boolean, Long>>()
    val videoPromptText = MutableLiveData<Pair<Boolean, String>>()
    val showUnreadCreationIndicator = MutableLiveData<Boolean>()
    /**
     * A non-empty value makes fetchMyCreations search instead of listing. searchText reads and
     * writes it.
     */
    var searchQuery: String? = ""
    /**
     * Reloaded by getAllCollections. modifyCollectionMembership, editCollection and
     * addCreationsInCollection (when creating) call it after success. collections and
     * collectionsLiveData are this object.
     */
    val allCollectionListLiveData = MutableLiveData<ArrayList<CollectionItem>>()

    // Requests the models of listed prompts that are not loaded yet (edited and animated prompts are skipped)
    private fun fetchModelsForPrompts(list: ArrayList<PromptEntity>?): Job? {
        val models = modelsManager.modelsMap
        // A set, so ids repeated across prompts are requested once. For prompts on models 5, 5 and
        // 7, with 7 already in modelsMap, only {5} is requested.
        val modelIds = HashSet<Any>()
        if (!list.isNullOrEmpty()) {
            list.forEach { entity ->
                val modelId = entity.metaData?.customModelId ?: entity.modelId
                val isEdited = entity.isImageMagicEdited() || entity.isAnimate()
                // Only ids absent from modelsMap are collected, and a prompt with neither id adds
                // nothing.
                if (modelId != null && !models.containsKey(modelId) && !isEdited) {
                    modelIds.add(modelId)
                }
            }
        }
        // Returns null when nothing is missing, so a caller's ?.join() returns at once instead of
        // waiting.
        return if (modelIds.isNotEmpty()) modelsManager.fetchModels(modelIds) else null
    }

    /**
     * Waits for the high-resolution file to exist. Each attempt waits 2 seconds and checks the
     * URL. On a generic or network error it calls itself again, starting a new coroutine, until a
     * check succeeds and PREPARED is posted.
     */
    fun startPollingHRMedia() {
        // Read once per attempt. With no URL yet, nothing is polled and the status stays as it is.
        val hrMediaUrl = hrMediaInfos?.hrMediaUrl
        if (hrMediaUrl != null) {
            CoroutineScope(Dispatchers.IO).launch {
                delay(2000L)
                // Any other result, such as Loading, ends the attempts without posting a status.
                when (repository.checkImageUrl(hrMediaUrl, 107, Dispatchers.IO)) {
                    is ResultWrapper.Success<*> -> hrMediaDownloadStatus.postValue(DownloadStatus.PREPARED)
                    is ResultWrapper.GenericError -> startPollingHRMedia()
                    is ResultWrapper.NetworkError -> startPollingHRMedia()
                    else -> Unit
                }
            }
        }
    }

    /**
     * Blocks the calling thread until the upload returns its result, and passes a null URL on as
     * an empty string. runGeneratePackage calls it inside async(Dispatchers.IO), which keeps the
     * main thread free while it blocks.
     */
    fun uploadImageToLibrary(imageUrl: String?): String? {
        return runBlocking {
            UploadImageToLibrary(imageUrl ?: "", this@GeneratePackageManager).run()
        }
    }

    /**
     * Loads the next page of a collection's creations, starting from lastPromptId. It either
     * appends the page to the list in existingListLiveData or replaces that list.
     */
    fun getAllCreationsInCollection(
        collectionId: String?,
        onSuccess: ((ArrayList<PromptEntity>?) -> Unit)?,
        onFailure: ((ErrorOrFailResponse) -> Unit)?,
        getMore: Boolean,
        existingListLiveData: MutableLiveData<ArrayList<PromptEntity>?>
    ) {
        CoroutineScope(Dispatchers.Main).launch { // callbacks set LiveData values: main thread
            // Sends the marker of the previous response, so two calls in a row return consecutive
            // pages unless lastPromptId is cleared between them.
            when (val response = collectionsAndAccountRepository.getAllCreationsInCollection(collectionId, lastPromptId, Dispatchers.IO)) {
                is ResultWrapper.Success -> {
                    val items = response.value.data?.creations
                    // the marker of the next page (MyCreationsViewModel clears it on a refresh)
                    lastPromptId = response.value.data?.marker
                    // With getMore, the page is added to the same ArrayList already held: 20 held
                    // plus a page of 10 posts 30. Otherwise only the new page is posted, and it
                    // may be null.
                    if (getMore) {
                        val list = existingListLiveData.value ?: ArrayList()
                        items?.let { list.addAll(it) }
                        existingListLiveData.postValue(list)
                    } else {
                        existingListLiveData.postValue(items)
                    }
                    // The callback receives only this page, not the merged list.
                    onSuccess?.invoke(items)
                }
                is ResultWrapper.NetworkError -> {
                    // Network and generic errors both reach onFailure with the error's code and
                    // message, either of which may be null.
                    val error = ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message)
                    onFailure?.invoke(error)
                }
                is ResultWrapper.GenericError -> {
                    val error = ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message)
                    onFailure?.invoke(error)
                }
                else -> Unit
            }
        }
    }

    /**
     * Uploads the image file as a multipart part named file, with collectionId sent as the
     * creation_id text part (empty when null). It reports the detection result.
     */
    fun getFaceDetectionInfo(
        collectionId: String?,
        file: File,
        onSuccess: ((RemixModelResponse) -> Unit)?,
        failureListener: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
            when (val response = repository.getFaceDetectionInfo(
                hashMapOf("creation_id" to collectionId.orEmpty().toRequestBody("text/plain".toMediaTypeOrNull())),
                MultipartBody.Part.createFormData("file", file.name, requestBody), Dispatchers.IO
            )) {
                // the callers set their LiveData's value, which only the main thread may do
                is ResultWrapper.Success -> response.value.data?.let { launch(Dispatchers.Main) { onSuccess?.invoke(it) } }
                is ResultWrapper.NetworkError -> {
                    val error = ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message)
                    // Failure callbacks run on the IO thread, unlike onSuccess, which is moved to
                    // the main thread.
                    failureListener(error)
                }
                is ResultWrapper.GenericError -> {
                    val error = ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message)
                    failureListener(error)
                }
                else -> Unit
            }
        }
    }

    /**
     * Resumes the most recent generation when the server reports one. The first prompt fills the
     * prompt and negative prompt fields, the art style and the media mode, and polling restarts
     * for it.
     */
    fun getLastPrompt() {
        CoroutineScope(Dispatchers.IO).launch {
            when (val responseWrapper = repository.fetchLastPromptGenerationStatus(Dispatchers.IO)) {
                is ResultWrapper.Success -> {
                    val prompts = responseWrapper.value.data?.prompts
                    // An empty or missing list, or any error, changes nothing.
                    if (prompts != null && prompts.size > 0) {
                        // The profile is reloaded before the prompt fields are posted.
                        profileManager.fetchProfile()
                        observablePrompt.postValue(prompts[0].promptText)
                        observableNegativePrompt.postValue(prompts[0].negativePromptText)
                        announcementManager.selectStyleById(prompts[0].artStyleId)
                        val entity = prompts[0]
                        // Images are ordered by package number, then by image URL, before the
                        // prompt is posted.
                        entity.images = prompts[0].images?.sortedWith(
                            compareBy<ImageEntity>({ it.package_num }, { it.imageUrl })
                        )
                        isPromptGenerated.postValue(true)
                        currentMode = prompts[0].mediaType
                        generatedPrompt.postValue(prompts[0])
                        pollingProgress.postValue(PollingProgress.IN_PROGRESS_POLLING)
                        // Gives the posted prompt time to reach generatedPrompt on the main
                        // thread, since startPolling reads generatedPrompt.value with !!.
                        delay(300L)
                        // The preview stays locked and no points are passed, so a resumed
                        // generation adds no XP when it finishes.
                        startPolling(false, prompts[0].mediaType.value, false, null)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Runs on the main thread. A network error or a null data body calls neither callback.
     */
    fun getModeratedCreationsCount(
        onSuccess: (ModeratedCreationCountResponse) -> Unit,
        onFailure: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch { // callbacks set LiveData values: main thread
            when (val response = repository.getModeratedCreationCount(Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    val error = ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message)
                    onFailure(error)
                }
                is ResultWrapper.Success -> {
                    val data = response.value.data
                    if (data != null) {
                        onSuccess(data)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Replaces negativePromptPresets with the server's presets, naming each by its one-based
     * position.
     */
    fun getNegativePreset(failureListener: (ErrorOrFailResponse) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            when (val response = repository.getNegativePresets(Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    val error = ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message)
                    failureListener(error)
                }
                is ResultWrapper.Success -> {
                    val data = response.value.data
                    if (data != null) {
                        val list = ArrayList<NegativePromptPresets>()
                        // Null entries are skipped but still use up their number, so [a, null, c]
                        // gives Preset 1 and Preset 3.
                        for (i in 0 until data.negativePrompts.size) {
                            val presets = data.negativePrompts?.get(i)
                            if (presets != null) {
                                list.add(NegativePromptPresets(presets.negativePromptText, "Preset ${i + 1}"))
                            }
                        }
                        negativePromptPresets.postValue(list)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Loads a shared post as the parent of a remix. Only a post with a prompt reaches onSuccess,
     * and both callbacks run on the IO thread.
     */
    fun getParentDetailsForRemix(
        shareId: String,
        onSuccess: (SharePostDetails) -> Unit,
        onFailure: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            when (val response = repository.getSharePostDetails(shareId, 203, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    val error = ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message)
                    onFailure(error)
                }
                is ResultWrapper.Success -> {
                    val data = response.value.data
                    if (data != null && data.prompt != null) {
                        // The share id is recorded in the history and stamped on the post's user
                        // before the callback sees the post.
                        promptUrlHistory.push(shareId)
                        data.user?.sharedPromptId = shareId
                        onSuccess(data)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Loads a shared post for display. A 400 error shows the creation-missing dialog, and other
     * errors are ignored.
     */
    fun getShareDetails(promptId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            when (val response = repository.getSharePostDetails(promptId, 1114, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    if (response.error?.code == 400) {
                        showCreationMissingDialog.postValue(true)
                    }
                }
                is ResultWrapper.Success -> {
                    val entity = response.value.data
                    val prompt = entity?.prompt
                    prompt?.let {
                        promptUrlHistory.push(promptId)
                        entity.user?.sharedPromptId = promptId
                        showCreationMissingDialog.postValue(false)
                        sharePost.postValue(entity)
                        // Adds the points the prompt awarded to the user's XP each time the post
                        // loads.
                        profileManager.addExpLevels(it.pointsAwarded)
                    }
                }
                else -> Unit
            }
        }
    }

    fun getUnreadNotificationList() {
        CoroutineScope(Dispatchers.IO).launch {
            when (val responseWrapper = repository.getUnreadNotification(Dispatchers.IO)) {
                is ResultWrapper.Success -> {
                    val data = responseWrapper.value.data
                    if (data != null) {
                        // A missing count counts as zero: a count of 3 posts (true, 3), and a null
                        // count posts (false, 0).
                        val unreadCount = data.count ?: 0L
                        val pair = if (unreadCount > 0L) Pair(true, unreadCount) else Pair(false, unreadCount)
                        localNotificationData.postValue(pair)
                    }
                }
                else -> Unit
            }
        }
    }

    fun getUnreadQuestXp() {
        CoroutineScope(Dispatchers.IO).launch {
            when (val responseWrapper = repository.getUnreadQuestXp(Dispatchers.IO)) {
                is ResultWrapper.Success -> {
                    val data = responseWrapper.value.data
                    if (data != null) {
                        // Applies the same rule to XP: a change of 40 posts (true, 40), and none
                        // posts (false, 0).
                        val unReadNotifiedXP = data.xpChange ?: 0L
                        val xpNotificationPair = if (unReadNotifiedXP > 0L) Pair(true, unReadNotifiedXP)
                        else Pair(false, unReadNotifiedXP)
                        localNotificationDataForIncompleteQuiz.postValue(xpNotificationPair)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Runs on the main thread. Both error kinds reach failureListener as an ErrorOrFailResponse,
     * and a null data body calls nothing.
     */
    fun getUpvoteDownVoteDetails(
        promptId: String,
        onSuccess: (UpVoteDownVote) -> Unit,
        failureListener: (Any?) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch { // callbacks set LiveData values: main thread
            when (val response = repository.getUpvoteDownVoteDetails(promptId, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> failureListener(ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message))
                is ResultWrapper.NetworkError -> failureListener(ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message))
                is ResultWrapper.Success -> {
                    val data = response.value.data
                    if (data != null) {
                        onSuccess(data)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * A null collection id is sent as an empty string. On success the callback runs first, then
     * the full collection list is reloaded. Network errors call neither callback.
     */
    fun modifyCollectionMembership(
        collectionId: String?,
        modifyCollectionMembershipRequest: ModifyCollectionMembershipRequest,
        onSuccess: (Any?) -> Unit,
        onError: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch { // callbacks set LiveData values: main thread
            when (val response = collectionsAndAccountRepository.modifyCollectionMembership(
                collectionId ?: "", modifyCollectionMembershipRequest, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    val error = ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message)
                    onError(error)
                }
                is ResultWrapper.Success -> {
                    onSuccess(response.value.data)
                    // refresh all collections
                    getAllCollections(null, {}, {})
                }
                else -> Unit
            }
        }
    }

    /**
     * Likes a post and adds the awarded points to the user's XP when the response carries them.
     * Failures are not reported.
     */
    fun onLikeClicked(shareIdStr: String) {
        CoroutineScope(Dispatchers.IO).launch {
            when (val response = repository.likePrompt(shareIdStr, Dispatchers.IO)) {
                is ResultWrapper.Success -> {
                    if (response.value.data?.pointsAwarded != null) {
                        profileManager.addExpLevels(response.value.data?.pointsAwarded)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Sends the request and ignores the response.
     */
    fun postDeletionBannerInfo(request: DeleteBannerRequest) {
        CoroutineScope(Dispatchers.IO).launch {
            repository.postDeletionBanner(request, Dispatchers.IO)
        }
    }

    /**
     * Uploads the image for a magic edit, with the selected model id as a string. successListener
     * runs first, on the IO thread. Then, if the response names a segmented image, the response is
     * stored and that image is polled.
     */
    fun proceedWithMagicEditFlow(
        imageUrl: String,
        successListener: (UserUploadImageReposnse) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            when (val response = magicEditRepository.uploadImage(
                imageUrl, modelsManager.selectedModelId.toString(), Dispatchers.IO)) {
                is ResultWrapper.GenericError -> failureListener(ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message))
                is ResultWrapper.NetworkError -> failureListener(ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message))
                is ResultWrapper.Success -> {
                    val data = response.value.data
                    if (data != null) {
                        successListener(data)
                        if (!data.segImgUrl.isNullOrEmpty()) {
                            userUploadImageRes = data
                            val segmentedImageUrl = data.segImgUrl
                            if (segmentedImageUrl != null && segmentedImageUrl.isNotEmpty()) {
                                magicEditSegmentedImageUrl = segmentedImageUrl
                                // Starts the PREPARING, PREPARED, IDLE cycle of
                                // magicEditSegmentedImageStatus for the URL just stored.
                                startCheckingForSegmentedImage()
                            }
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Searches the user's creations by prompt text, sending an empty query in place of null.
     * myCreations is replaced with the result.
     */
    fun searchMyCreations(query: String?, isRefresh: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            when (val response = repository.searchCreations(hashMapOf("prompt_text" to (query ?: "")), Dispatchers.IO)) {
                is ResultWrapper.Success -> {
                    val prompts = response.value.data?.prompts
                    // Waits for missing models to load, then sets each prompt's breakdown and jpeg
                    // index, and only then posts the list.
                    fetchModelsForPrompts(prompts)?.join()
                    prompts?.let { setJpegIndexes(it) }
                    myCreations.postValue(prompts)
                }
                else -> Unit
            }
        }
    }

    /**
     * Sends the request and does not read the response.
     */
    fun setUnreadQuestXp() {
        CoroutineScope(Dispatchers.IO).launch {
            repository.setUnreadQuestXp(Dispatchers.IO)
        }
    }

    /**
     * Waits for the magic edit segmented image. PREPARING is posted, then the URL is checked after
     * 2 seconds. Each error starts the method again, posting PREPARING again, until a check
     * succeeds.
     */
    fun startCheckingForSegmentedImage() {
        val segmentedImageUrl = magicEditSegmentedImageUrl
        // A null URL, never set or cleared after a success, means nothing happens.
        if (segmentedImageUrl != null) {
            magicEditSegmentedImageStatus.postValue(DownloadStatus.PREPARING)
            CoroutineScope(Dispatchers.IO).launch {
                delay(2000L)
                when (repository.checkImageUrl(segmentedImageUrl, 137, Dispatchers.IO)) {
                    is ResultWrapper.GenericError -> {
                        startCheckingForSegmentedImage()
                        Log.d("segmented", "polling-er")
                    }
                    is ResultWrapper.NetworkError -> {
                        startCheckingForSegmentedImage()
                    }
                    is ResultWrapper.Success<*> -> {
                        Log.d("segmented", "polling-c")
                        // Completes only while the status is still PREPARING. It posts PREPARED,
                        // waits a second, posts IDLE and clears the URL, so later calls do
                        // nothing.
                        if (magicEditSegmentedImageStatus.value == DownloadStatus.PREPARING) {
                            magicEditSegmentedImageStatus.postValue(DownloadStatus.PREPARED)
                            delay(1000L)
                            magicEditSegmentedImageStatus.postValue(DownloadStatus.IDLE)
                            magicEditSegmentedImageUrl = null
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    // Image creations step through the downsampled packages before the original one; videos poll the first clip
    fun startPolling(
        isPreviewUnlocked: Boolean,
        mediaType: String,
        hasGeneratedSuccessfully: Boolean,
        pointsAwarded: Long?
    ) {
        // There are three routes. A video, or an image with the preview unlocked, polls the first
        // video; runGeneratePackage unlocks it for animate, so an animate generation with image
        // media type lands there. A locked image polls its packages, and any other type returns at
        // once.
        if (mediaType != MediaType.VIDEO.value && !(isPreviewUnlocked && mediaType == MediaType.IMAGE.value)) {
            if (mediaType != MediaType.IMAGE.value) {
                return
            }
            // The new job replaces pollingJob, and each retry or next package repeats this.
            pollingJob = CoroutineScope(Dispatchers.IO).launch {
                // The first check in IN_PROGRESS_POLLING waits 3 seconds. After an intermediate
                // package, the next one is checked at once.
                delay(if (pollingProgress.value == PollingProgress.IN_PROGRESS_POLLING) 3000L else 0L)
                val progress = pollingProgress.value
                // Outside the two in-progress states the URL is empty.
                val imageUrl = if (progress == PollingProgress.IN_PROGRESS_POLLING
                    || progress == PollingProgress.IN_PROGRESS_INTERMEDIATE) {
                    // generatedPrompt must hold a prompt by now, or this throws.
                    val prompt = generatedPrompt.value!!
                    val downsampled = prompt.packageBreakdown?.downsampled
                    val original = prompt.packageBreakdown?.original
                    // Take downsampled [1, 2] and original jpg 3. Index 0 checks the image of
                    // package 1, index 1 package 2, index 2 (the size) package 3, and any larger
                    // index an empty URL. When no image has the package, the URL is also empty.
                    if (!downsampled.isNullOrEmpty()) {
                        when {
                            prompt.currentDownSampledIndex < downsampled.size ->
                                prompt.images?.firstOrNull {
                                    it.package_num == downsampled[prompt.currentDownSampledIndex]
                                }?.imageUrl ?: ""
                            prompt.currentDownSampledIndex == downsampled.size ->
                                prompt.images?.firstOrNull {
                                    it.package_num == (original?.jpg ?: 0)
                                }?.imageUrl ?: ""
                            else -> ""
                        }
                    } else {
                        // Without downsampled packages only the original is checked, or package 0
                        // when there is no breakdown.
                        prompt.images?.firstOrNull { it.package_num == (original?.jpg ?: 0) }?.imageUrl ?: ""
                    }
                } else {
                    ""
                }
                // An error retries with the same arguments, so the points are still added when a
                // later check succeeds.
                when (repository.checkImageUrl(imageUrl, 107, Dispatchers.IO)) {
                    is ResultWrapper.GenericError -> {
                        Log.d("repeatableJob", "GenericError")
                        startPolling(isPreviewUnlocked, mediaType, hasGeneratedSuccessfully, pointsAwarded)
                    }
                    is ResultWrapper.NetworkError -> {
                        Log.d("repeatableJob", "NetworkError")
                        startPolling(isPreviewUnlocked, mediaType, hasGeneratedSuccessfully, pointsAwarded)
                    }
                    is ResultWrapper.Success<*> -> {
                        Log.d("repeatableJob", "Success")
                        val prompt = generatedPrompt.value!!
                        val model = announcementManager.resolveModel(prompt.mediaType, prompt.modelId)
                        val currentProgress = pollingProgress.value
                        if (currentProgress == PollingProgress.IN_PROGRESS_POLLING
                            || currentProgress == PollingProgress.IN_PROGRESS_INTERMEDIATE) {
                            val downsampled = prompt.packageBreakdown?.downsampled
                            // With downsampled [1, 2], three checks succeed in turn. Package 1
                            // moves the index to 1 and package 2 moves it to 2. The original,
                            // found at index 2, ends polling.
                            if (!downsampled.isNullOrEmpty() && prompt.currentDownSampledIndex < downsampled.size) {
                                // Changes the prompt held by generatedPrompt in place, so the next
                                // call finds the index there without a new post.
                                prompt.currentDownSampledIndex = prompt.currentDownSampledIndex + 1
                                pollingProgress.postValue(PollingProgress.IN_PROGRESS_INTERMEDIATE)
                                // Continues with no points, so XP is added only after the first
                                // successful check.
                                startPolling(isPreviewUnlocked, mediaType, false, null)
                            } else {
                                // The last package has answered, so polling stops and the
                                // creations list reloads.
                                pollingProgress.postValue(PollingProgress.NO_POLLING)
                                fetchMyCreations(true)
                            }
                        }
                        Log.d("pointsAwarded-p", pointsAwarded.toString())
                        if (hasGeneratedSuccessfully && pointsAwarded != null) {
                            profileManager.addExpLevels(pointsAwarded)
                        }
                        // Posted after every successful check, intermediate packages included.
                        latestGenerationModel.postValue(Pair(generatedPrompt.value, model))
                    }
                    else -> Unit
                }
            }
        } else {
            // A prompt without videos is not polled, and pollingProgress stays as the caller set
            // it.
            val videos = generatedPrompt.value?.videos
            if (videos.isNullOrEmpty()) {
                return
            }
            pollingJob = CoroutineScope(Dispatchers.IO).launch {
                // Every video attempt waits 2 seconds, including the first.
                delay(2000L)
                // Only the first video's URL is checked.
                val videoUrl = generatedPrompt.value!!.videos?.get(0)?.videoUrl ?: ""
                when (repository.checkImageUrl(videoUrl, 107, Dispatchers.IO)) {
                    is ResultWrapper.GenericError -> {
                        Log.d("repeatableJob", "GenericError")
                        startPolling(isPreviewUnlocked, mediaType, hasGeneratedSuccessfully, pointsAwarded)
                    }
                    is ResultWrapper.NetworkError -> {
                        Log.d("repeatableJob", "NetworkError")
                        startPolling(isPreviewUnlocked, mediaType, hasGeneratedSuccessfully, pointsAwarded)
                    }
                    is ResultWrapper.Success<*> -> {
                        Log.d("repeatableJob", "success")
                        // One answering video ends polling and reloads the creations. Points are
                        // added a second after that.
                        pollingProgress.postValue(PollingProgress.NO_POLLING)
                        fetchMyCreations(true)
                        Log.d("pointsAwarded-p", pointsAwarded.toString())
                        if (hasGeneratedSuccessfully && pointsAwarded != null) {
                            delay(1000L)
                            profileManager.addExpLevels(pointsAwarded)
                        }
                        val prompt = generatedPrompt.value!!
                        val model = announcementManager.resolveModel(prompt.mediaType, prompt.modelId)
                        latestGenerationModel.postValue(Pair(generatedPrompt.value, model))
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Runs the same waiting cycle as startCheckingForSegmentedImage, for segParentImageUrl and
     * segmentedImageDownloadStatus.
     */
    fun startPollingSegmentedImage() {
        val segmentedImageUrl = segParentImageUrl
        if (segmentedImageUrl != null) {
            segmentedImageDownloadStatus.postValue(DownloadStatus.PREPARING)
            CoroutineScope(Dispatchers.IO).launch {
                delay(2000L)
                when (repository.checkImageUrl(segmentedImageUrl, 137, Dispatchers.IO)) {
                    is ResultWrapper.GenericError -> {
                        startPollingSegmentedImage()
                        Log.d("segmented", "polling-er")
                    }
                    is ResultWrapper.NetworkError -> {
                        startPollingSegmentedImage()
                    }
                    is ResultWrapper.Success<*> -> {
                        Log.d("segmented", "polling-c")
                        if (segmentedImageDownloadStatus.value == DownloadStatus.PREPARING) {
                            segmentedImageDownloadStatus.postValue(DownloadStatus.PREPARED)
                            delay(1000L)
                            segmentedImageDownloadStatus.postValue(DownloadStatus.IDLE)
                            segParentImageUrl = null
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Adds text to the negative prompt after a comma. "blurry" plus "dark" posts "blurry, dark",
     * and an empty prompt becomes just "dark".
     */
    fun appendNegativePrompt(text: String) {
        // Reads the current value, which does not yet include a change that is still being posted.
        val current = observableNegativePrompt.value.orEmpty()
        // The check is on substrings, so "dark" is not added to a prompt that already contains
        // "darker".
        if (!current.contains(text)) {
            val newText = if (current.isNotEmpty()) "$current, $text" else text
            observableNegativePrompt.postValue(newText)
        }
    }

    /**
     * Sets the prompt's package breakdown from the model feature that matches its sub-feature.
     * startPolling and setJpegIndexes read that breakdown, and a null prompt gets nothing.
     */
    fun updatePackageBreakdown(entity: PromptEntity?) {
        // Resolves the prompt's own model, by custom model id first.
        val modelId = entity?.metaData?.customModelId ?: entity?.modelId
        val model = announcementManager.resolveModel(modelID = modelId)
        // For example, image_to_image takes the prompt model's controlNet breakdown. animate,
        // photobooth_remix and magic_edit use fixed models from modelsManager instead. Any other
        // value, null included, takes textToImage and falls back to textToVideo.
        val breakdown: PackageBreakdown? = when (entity?.metaData?.subFeature) {
            "standard_remix" -> model?.features?.ipAdaptor?.packageBreakdown
            "animate" -> {
                model?.features?.imageToVideo?.packageBreakdown
                announcementManager.resolveModel(modelID = modelsManager.animateModelId)
                    ?.features?.imageToVideo?.packageBreakdown
            }
            "photobooth_remix" -> announcementManager.resolveModel(modelID = modelsManager.photoBoothRemixModelId)
                ?.features?.faceswap?.packageBreakdown
            "image_to_image" -> model?.features?.controlNet?.packageBreakdown
            "photo_booth" -> model?.features?.roop?.packageBreakdown
            "magic_edit" -> announcementManager.resolveModel(modelID = modelsManager.magicEditModelId)
                ?.features?.imageInpainting?.packageBreakdown
            else -> model?.features?.textToImage?.packageBreakdown
                ?: model?.features?.textToVideo?.packageBreakdown
        }
        // The result is null when the model or feature cannot be resolved, which clears any
        // breakdown already set.
        entity?.packageBreakdown = breakdown
    }

    /**
     * Hands the events to appApiEventManager with empty callbacks, so results are not seen here.
     */
    fun addAppEvents(events: AppEvents) {
        CoroutineScope(Dispatchers.IO).launch { appApiEventManager.addAppEvents(events, {}, {}) }
    }

    /**
     * Callbacks run on the IO thread. A network error or a null data body calls neither.
     */
    fun addBookMark(
        request: BookMarksRequest,
        successListener: (BookMarksResponse) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            when (val response = repository.addBookMark(request, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    val error = ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message)
                    failureListener(error)
                }
                is ResultWrapper.Success -> {
                    val data = response.value.data
                    if (data != null) {
                        successListener(data)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Sends the creations of the request under the given name. The collection list is reloaded
     * after success only when createNewFeatureItem is true. submitToCollection passes a collection
     * id as the name and false.
     */
    fun addCreationsInCollection(
        createNewFeatureItem: Boolean,
        name: String,
        createCollectionsRequest: CollectionCreationRequest,
        onSuccess: (Any?) -> Unit,
        onError: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch { // callbacks set LiveData values: main thread
            when (val response = collectionsAndAccountRepository.addCreationsInCollection(
                name, createCollectionsRequest, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    val error = ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message)
                    onError(error)
                }
                is ResultWrapper.Success -> {
                    onSuccess(response.value.data)
                    if (createNewFeatureItem) getAllCollections(null, {}, {})
                }
                else -> Unit
            }
        }
    }

    /**
     * Saves the presets, then rebuilds negativePromptPresets from the server's answer before
     * onSuccess runs on the IO thread.
     */
    fun addNegativePreset(
        presets: ArrayList<NegativePromptPresets>,
        onSuccess: (Any?) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            when (val response = repository.addNegativePresets(AddNegativePresetRequest(presets), Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    val error = ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message)
                    failureListener(error)
                }
                is ResultWrapper.Success -> {
                    val data = response.value.data
                    if (data != null) {
                        val list = ArrayList<NegativePromptPresets>()
                        // Walks the positions of the list sent, reading the server's list at each
                        // one. Sending 3 and getting 2 back gives Preset 1 and Preset 2.
                        for (i in 0 until presets.size) {
                            val preset = data.negativePrompts?.getOrNull(i)
                            if (preset != null) {
                                list.add(NegativePromptPresets(preset.negativePromptText, "Preset ${i + 1}"))
                            }
                        }
                        negativePromptPresets.postValue(list)
                        onSuccess(data)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * On success, removes the deleted ids from the caller's list in place and posts it: ids [a, c]
     * turn [a, b, c] into [b]. With a null LiveData or list, only successListener runs.
     */
    fun bulkDeleteCreations(
        creationIds: ArrayList<String>,
        successListener: () -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit,
        creationsLiveData: MutableLiveData<ArrayList<PromptEntity>?>?
    ) {
        CoroutineScope(Dispatchers.Main).launch { // callbacks set LiveData values: main thread
            when (val response = repository.bulkDeleteCreations(BulkDeleteRequest(creationIds), Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    val error = ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message)
                    failureListener(error)
                }
                is ResultWrapper.Success -> {
                    val list = creationsLiveData?.value
                    list?.removeAll { creationIds.contains(it.promptId) }
                    creationsLiveData?.postValue(list)
                    successListener()
                }
                else -> Unit
            }
        }
    }

    /**
     * Publishes the ids using the same request body type that bulk delete uses. onComplete runs on
     * the IO thread with true or false, and not at all for any other result.
     */
    fun bulkPublishCreations(creationIds: ArrayList<String>, onComplete: (Boolean) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            when (repository.bulkPublishCreations(BulkDeleteRequest(creationIds), Dispatchers.IO)) {
                is ResultWrapper.Success -> onComplete(true)
                is ResultWrapper.GenericError -> onComplete(false)
                is ResultWrapper.NetworkError -> onComplete(false)
                else -> Unit
            }
        }
    }

    /**
     * Reads the current settings once. Hidden forever posts false, and a last popup time of 0
     * posts true. A time on an earlier day posts true, and a time today posts false.
     */
    fun checkForRatingsPopup() {
        CoroutineScope(Dispatchers.IO).launch {
            val hideForever = prefSettingsManager.hideRatingPopupForever.first()
            Log.i("robin", "check rating time hideforever $hideForever")
            if (hideForever) {
                showRatingPopup.postValue(Event(false))
                return@launch
            }
            val lastRatingTime = prefSettingsManager.lastRatingPopupTime.first()
            if (lastRatingTime == 0L) {
                Log.i("robin", "check rating time")
                showRatingPopup.postValue(Event(true))
            } else {
                Log.i("robin", "isToday ${DateUtils.isToday(lastRatingTime)}")
                // DateUtils.isToday compares against today in the device's time zone.
                if (!DateUtils.isToday(lastRatingTime)) {
                    showRatingPopup.postValue(Event(true))
                } else {
                    showRatingPopup.postValue(Event(false))
                }
            }
        }
    }

    /**
     * Runs on the main thread. The created collection, possibly null, goes to onSuccess, and the
     * collection list is not reloaded here.
     */
    fun createCollection(
        createEditCollectionRequest: CreateEditCollectionRequest,
        onSuccess: (CollectionItem?) -> Unit,
        onError: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch { // callbacks set LiveData values: main thread
            when (val responseWrapper = collectionsAndAccountRepository.createCollection(
                createEditCollectionRequest, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    val error = ErrorOrFailResponse(errorCode = responseWrapper.error?.code, errorMessage = responseWrapper.error?.message)
                    onError(error)
                }
                is ResultWrapper.Success -> {
                    onSuccess(responseWrapper.value.data)
                }
                else -> Unit
            }
        }
    }

    /**
     * Sends the bookmark id in a BookMarksRequest, and callbacks run on the IO thread.
     */
    fun deleteBookMark(
        bookMarkId: String?,
        onSuccess: (Any?) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            when (val response = repository.deleteBookMark(BookMarksRequest(bookMarkId), Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    val error = ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message)
                    failureListener(error)
                }
                is ResultWrapper.Success -> {
                    val data = response.value.data
                    if (data != null) {
                        onSuccess(data)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * A null id is sent as an empty string. Success passes the data on without reloading the
     * collection list.
     */
    fun deleteCollection(
        collectionId: String?,
        onSuccess: (Any?) -> Unit,
        onError: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch { // callbacks set LiveData values: main thread
            when (val responseWrapper = collectionsAndAccountRepository.deleteCollection(collectionId ?: "", Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    val error = ErrorOrFailResponse(errorCode = responseWrapper.error?.code, errorMessage = responseWrapper.error?.message)
                    onError(error)
                }
                is ResultWrapper.Success -> {
                    onSuccess(responseWrapper.value.data)
                }
                else -> Unit
            }
        }
    }

    /**
     * A null collection id is sent as an empty string, and network errors call neither callback.
     */
    fun deleteCreationsInCollection(
        collectionId: String?,
        createCollectionsRequest: CollectionCreationRequest,
        onSuccess: (Any?) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch { // callbacks set LiveData values: main thread
            when (val response = collectionsAndAccountRepository.deleteCreationsInCollection(
                collectionId ?: "", createCollectionsRequest, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    val error = ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message)
                    failureListener(error)
                }
                is ResultWrapper.Success -> onSuccess(response.value.data)
                else -> Unit
            }
        }
    }

    /**
     * onSuccess receives the whole Success wrapper rather than its data, on the IO thread.
     */
    fun deleteModerationCreationCount(
        onSuccess: (Any?) -> Unit,
        onFailure: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            when (val response = repository.deleteAllModeratedCreations(Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    val error = ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message)
                    onFailure(error)
                }
                is ResultWrapper.Success -> onSuccess(response)
                else -> Unit
            }
        }
    }

    /**
     * Deletes the prompt on the server, then drops every item with its id from myCreations,
     * whatever the response.
     */
    fun deletePrompt(prompt: PromptEntity) {
        CoroutineScope(Dispatchers.IO).launch {
            // A null id is sent as an empty string.
            repository.deletePrompt(prompt.promptId ?: "", Dispatchers.IO)
            val list = myCreations.value
            list?.removeAll { it.promptId == prompt.promptId }
            myCreations.postValue(list)
        }
    }

    /**
     * On success, onSuccess runs first, then all collections are reloaded into
     * allCollectionListLiveData.
     */
    fun editCollection(
        collectionId: String,
        createEditCollectionRequest: CreateEditCollectionRequest,
        onSuccess: (Any?) -> Unit,
        onError: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch { // callbacks set LiveData values: main thread
            when (val response = collectionsAndAccountRepository.editCollection(
                collectionId, createEditCollectionRequest, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    val error = ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message)
                    onError(error)
                }
                is ResultWrapper.Success -> {
                    onSuccess(response.value.data)
                    getAllCollections(null, {}, {})
                }
                else -> Unit
            }
        }
    }

    /**
     * Callbacks run on the IO thread. A null data body or a network error calls neither.
     */
    fun enhancePrompt(
        request: EnhancePromptRequest,
        onSuccess: (EnhancePromptResponse) -> Unit,
        onFailure: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            when (val response = repository.enhancePrompt(request, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    val error = ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message)
                    onFailure(error)
                }
                is ResultWrapper.Success -> {
                    val data = response.value.data
                    if (data != null) {
                        onSuccess(data)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Returns the launched job so a caller can wait for or cancel it. onSuccess may be null, and
     * network errors call neither callback.
     */
    fun fetchCreationDetails(
        creationIds: ArrayList<String>,
        onSuccess: ((Any?) -> Unit)?,
        failureListener: (ErrorOrFailResponse) -> Unit
    ): Job {
        val request = CreationsDetailsRequest(creationIds)
        return CoroutineScope(Dispatchers.IO).launch {
            when (val response = repository.fetchCreationDetails(request, Dispatchers.IO)) {
                is ResultWrapper.Success -> {
                    onSuccess?.invoke(response.value.data)
                }
                is ResultWrapper.GenericError -> {
                    val error = ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message)
                    failureListener(error)
                }
                else -> Unit
            }
        }
    }

    /** The comments of the given shares and the users in them, for the linear feed. */
    fun fetchCommentsForLinearFeed(ids: ArrayList<String>, onResult: (CommentsResponseForFeed?) -> Unit): Job =
        CoroutineScope(Dispatchers.IO).launch(block = FetchCommentsForLinearFeedLambda(ids, this, onResult))

    /**
     * Works like fetchCreationDetails, for image ids, except that network errors also reach
     * failureListener.
     */
    fun fetchImageDetails(
        imageIds: ArrayList<String>,
        onSuccess: ((Any?) -> Unit)?,
        failureListener: (ErrorOrFailResponse) -> Unit
    ): Job {
        val request = ImagesDetailsRequest(imageIds)
        return CoroutineScope(Dispatchers.IO).launch {
            when (val response = repository.fetchImageMetaData(request, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> failureListener(ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message))
                is ResultWrapper.NetworkError -> failureListener(ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message))
                is ResultWrapper.Success -> {
                    onSuccess?.invoke(response.value.data)
                }
                else -> Unit
            }
        }
    }

    /**
     * Loads the first 70 creations, or runs the search while searchQuery is set. Either way,
     * myCreations is replaced after the missing models have loaded and the jpeg indexes are set.
     */
    fun fetchMyCreations(isRefresh: Boolean) {
        if (!searchQuery.isNullOrEmpty()) {
            searchMyCreations(searchQuery, isRefresh)
        } else {
            // A null query becomes empty, so later reads see a string.
            searchQuery = ""
            CoroutineScope(Dispatchers.IO).launch {
                when (val response = repository.fetchMyCreations(hashMapOf("limit" to 70), Dispatchers.IO)) {
                    is ResultWrapper.Success -> {
                        val prompts = response.value.data?.prompts
                        fetchModelsForPrompts(prompts)?.join()
                        prompts?.let { setJpegIndexes(it) }
                        myCreations.postValue(prompts)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Asks for a high-resolution copy of a creation's media, then polls for it. The status is set
     * with setValue, so this must be called on the main thread.
     */
    fun generateHighResolutionMedia(
        entity: PromptEntity,
        mediaUrl: String,
        scale: ResolutionScale,
        onFailure: (ErrorOrFailResponse) -> Unit
    ) {
        val model = announcementManager.getHighResolutionModel(entity.mediaType)
        // Model id 0 is sent when no high-resolution model exists for the media type.
        val request = HighResolutionRequest(entity.promptId ?: "", mediaUrl, model?.modelId ?: 0, scale.resolutionScaleId)
        // Replaces any earlier request's infos; the URL is still null at this point.
        hrMediaInfos = HrMediaInfos(null, entity, mediaUrl, scale)
        hrMediaDownloadStatus.value = DownloadStatus.PREPARING
        CoroutineScope(Dispatchers.IO).launch {
            when (val response = repository.generateHRMediaAPI(request, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    val error = ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message)
                    onFailure(error)
                }
                is ResultWrapper.NetworkError -> {
                    val error = ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message)
                    onFailure(error)
                }
                is ResultWrapper.Success -> {
                    // Stores the URL the response names before polling starts, since
                    // startPollingHRMedia reads it from hrMediaInfos.
                    hrMediaInfos?.hrMediaUrl = response.value.data?.url
                    startPollingHRMedia()
                }
                else -> Unit
            }
        }
    }

    /**
     * Starts a generation. pollingProgress is set with setValue, so this must be called on the
     * main thread. Failures reset it to NO_POLLING after failureListener runs.
     */
    fun generatePackage(
        application: Application,
        request: GenerateRequest,
        failureListener: ((ErrorOrFailResponse) -> Unit)?
    ) {
        pollingProgress.value = PollingProgress.IN_PROGRESS_PROMPT
        // A magic edit made on the inpainting screen, or a picked generate type (e.g. image_to_image), goes out through the full generate dispatch
        if (magicEditInPaintRequest != null || announcementManager.selectedGenerateType != null) {
            // Runs on the main thread because runGeneratePackage sets LiveData values directly.
            CoroutineScope(Dispatchers.Main).launch { runGeneratePackage(application, request) { failureListener?.invoke(it) } }
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            when (val response = repository.generatePromptAPI(request, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    val error = ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message)
                    failureListener?.invoke(error)
                    pollingProgress.postValue(PollingProgress.NO_POLLING)
                }
                is ResultWrapper.NetworkError -> {
                    val error = ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message)
                    failureListener?.invoke(error)
                    pollingProgress.postValue(PollingProgress.NO_POLLING)
                }
                is ResultWrapper.Success -> {
                    val data = response.value.data
                    // The breakdown is set before the prompt is posted and polled, since
                    // startPolling picks the package URLs from it.
                    updatePackageBreakdown(data)
                    generatedPrompt.postValue(data)
                    pollingProgress.postValue(PollingProgress.IN_PROGRESS_POLLING)
                    delay(300L)
                    // The preview stays locked and the points go along, so the first successful
                    // check adds them. The media type comes from currentMode.
                    startPolling(false, currentMode.value, true, data?.pointsAwarded)
                    // The list reloads now and again when polling finishes.
                    fetchMyCreations(true)
                }
                else -> Unit
            }
        }
    }

    /**
     * Works like generatePackage for a photo booth remix, which is always polled as an image. Call
     * it on the main thread, since it sets pollingProgress with setValue.
     */
    fun generatePhotoBoothRemixImage(
        request: PhotoBoothGenerateRequest,
        failureListener: (ErrorOrFailResponse) -> Unit
    ) {
        pollingProgress.value = PollingProgress.IN_PROGRESS_PROMPT
        CoroutineScope(Dispatchers.IO).launch {
            when (val response = repository.generatePhotoBoothRemixImage(request, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    val error = ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message)
                    failureListener(error)
                    pollingProgress.postValue(PollingProgress.NO_POLLING)
                }
                is ResultWrapper.NetworkError -> {
                    val error = ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message)
                    failureListener(error)
                    pollingProgress.postValue(PollingProgress.NO_POLLING)
                }
                is ResultWrapper.Success -> {
                    // Posted on success even when the data body is null. navigateToResult returns
                    // this object.
                    isPhotoBoothRemixGenerated.postValue(true)
                    val data = response.value.data
                    if (data != null) {
                        // Images are ordered by package number, then by image URL.
                        data.images = data.images?.sortedWith(
                            compareBy<ImageEntity>({ it.package_num }, { it.imageUrl })
                        )
                    }
                    // as in generatePackage: polling reads the package URL from the breakdown
                    updatePackageBreakdown(data)
                    generatedPrompt.postValue(response.value.data)
                    pollingProgress.postValue(PollingProgress.IN_PROGRESS_POLLING)
                    Log.d("pointsAwarded", response.value.data?.pointsAwarded.toString())
                    delay(300L)
                    startPolling(false, MediaType.IMAGE.value, true, response.value.data?.pointsAwarded)
                    fetchMyCreations(true)
                    // A plain field written from the IO thread; isCheckingPrompt and isImageMode
                    // read it.
                    isPhotoBoothGenerated = true
                }
                else -> Unit
            }
        }
    }

    /**
     * Runs on the main thread. successListener runs before allCollectionListLiveData is posted, a
     * null list is posted as it is, and network errors call nothing.
     */
    fun getAllCollections(
        userId: String?,
        successListener: (ArrayList<CollectionItem>?) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch { // callbacks set LiveData values: main thread
            when (val response = collectionsAndAccountRepository.getAllCollections(userId, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    val error = ErrorOrFailResponse(errorCode = response.error?.code, errorMessage = response.error?.message)
                    failureListener(error)
                }
                is ResultWrapper.Success -> {
                    successListener(response.value.data?.collectionItems)
                    allCollectionListLiveData.postValue(response.value.data?.collectionItems)
                }
                else -> Unit
            }
        }
    }

    /**
     * Resolves each prompt's breakdown and stores the original's jpg package number as its jpeg
     * index, or 0 without one. A breakdown with original jpg 3 gives jpegIndex 3.
     */
    private fun setJpegIndexes(list: ArrayList<PromptEntity>) {
        val iterator = list.listIterator()
        while (iterator.hasNext()) {
            val entity = iterator.next()
            // The breakdown comes from the prompt's model, as the other creation lists resolve it
            updatePackageBreakdown(entity)
            entity.jpegIndex = entity.packageBreakdown?.original?.jpg ?: 0
        }
    }

    fun updateComicsUpdated(isUpdated: Boolean) {
        isComicsUpdated.postValue(isUpdated)
    }

    fun updateMediaType(mediaType: MediaType) {
        currentMode = mediaType
    }

    fun resetSharedPrompt() {
        // Uses setValue, so call it on the main thread. resetSharePreview and onSharePostOpened
        // come here too.
        sharePost.value = null
    }

    /**
     * Every blend alias comes here, and the change is logged.
     */
    fun updateBlendMode(isBlendModeOn: Boolean) {
        this.isBlendModeOn = isBlendModeOn
        Log.d("isBlendModeOn", isBlendModeOn.toString())
    }

    fun updateShowLoaderForPrompt(show: Boolean) {
        showLoaderForPrompt.postValue(show)
    }

    fun updateNegativePromptUpdated(isUpdated: Boolean) {
        isNegativePromptUpdated.postValue(isUpdated)
    }

    /**
     * A null negative prompt is posted as null, unlike updatePrompt, which posts an empty string.
     */
    fun updateNegativePrompt(negativePrompt: String?) {
        observableNegativePrompt.postValue(negativePrompt)
    }

    fun updatePrompt(prompt: String?) {
        observablePrompt.postValue(prompt ?: "")
    }


    // state of the generate screen that the screens set and read
    var isFilterVisible: Boolean = false

    // true while the XP use-now screen is in front (between its onResume and onPause)
    var isScreenActive: Boolean = false
        private set

    fun setScreenActive(active: Boolean) {
        isScreenActive = active
    }
    /**
     * Set through setEditPromptMode and setEditScreenOpen.
     */
    var isEditPromptMode: Boolean = false
    /**
     * Posted by setSearchLoading and by setAnimateMode.
     */
    val isSearchLoading = MutableLiveData(false)
    // the image picked as generate input: its url, its image id and its creation id
    @JvmField var selectedCollectionId: String? = null
    @JvmField var activeCollectionId: String? = null
    @JvmField var pendingSearchText: String? = null
    /**
     * These are the same objects as observablePrompt and observableNegativePrompt, not copies.
     */
    @JvmField val promptTextLiveData: MutableLiveData<String> = observablePrompt
    @JvmField val negativePromptTextLiveData: MutableLiveData<String> = observableNegativePrompt
    /**
     * True only in IN_PROGRESS_POLLING; the prompt and intermediate states read false.
     */
    val isPolling: Boolean get() = pollingProgress.value == PollingProgress.IN_PROGRESS_POLLING

    /**
     * The Kotlin setter of isFilterVisible already has the JVM name setFilterVisible, so this
     * function is renamed for Java.
     */
    @JvmName("updateFilterVisible")
    fun setFilterVisible(visible: Boolean) {
        isFilterVisible = visible
    }

    /**
     * Renamed for Java for the same reason, since isEditPromptMode's setter is setEditPromptMode.
     */
    @JvmName("updateEditPromptMode")
    fun setEditPromptMode(editMode: Boolean) {
        isEditPromptMode = editMode
    }

    /**
     * Renamed for Java, since isBlendModeOn's setter is setBlendModeOn.
     */
    @JvmName("updateBlendModeOn")
    fun setBlendModeOn(on: Boolean) = updateBlendMode(on)

    /**
     * Changes the same blend flag as setBlendModeOn.
     */
    fun setMultiLoraEnabled(enabled: Boolean) = updateBlendMode(enabled)

    fun setSelectedCollectionId(id: String?) {
        selectedCollectionId = id
    }

    fun setActiveCollectionId(id: String?) {
        activeCollectionId = id
    }

    fun setPendingSearchText(text: String?) {
        pendingSearchText = text
    }

    /**
     * Posts the value, so callers on any thread may use it.
     */
    fun setSearchLoading(loading: Boolean) = isSearchLoading.postValue(loading)

    fun setPromptText(text: String?) = updatePrompt(text)

    /** Adds the text to the end of the prompt, after a space when the prompt is not empty. */
    fun appendPromptText(text: String) {
        // "a cat" plus "at night" posts "a cat at night". The value read does not yet include a
        // change that is still being posted.
        val current = observablePrompt.value.orEmpty()
        updatePrompt(if (current.isEmpty()) text else "$current $text")
    }

    /**
     * The same field as currentMode under another name.
     */
    var mediaType: MediaType
        get() = currentMode
        set(value) {
            currentMode = value
        }
    /**
     * One field sits behind isAnimateFlow, refreshRequired and setNeedsRefresh, so setting any of
     * them sets all.
     */
    @JvmField
    var isUpdateRequired: Boolean = false
    /**
     * searchState returns this same object.
     */
    @JvmField
    val messageLiveData = MutableLiveData<Pair<Boolean, String>>()
    /**
     * creationCountLiveData, selectedCount and selectionCount all return this object.
     */
    val selectedCountLiveData = MutableLiveData<Int>()

    /**
     * Renamed for Java, since the mediaType property's setter is setMediaType.
     */
    @JvmName("updateMediaTypeTo")
    fun setMediaType(mediaType: MediaType) = updateMediaType(mediaType)

    /**
     * setPromptLoading, setLoading and setLoadingState all post the same loader flag.
     */
    fun setPromptLoading(loading: Boolean) = updateShowLoaderForPrompt(loading)

    fun setLoading(loading: Boolean) = updateShowLoaderForPrompt(loading)

    /**
     * True only while the loader flag holds true; a null value reads false.
     */
    val isLoading: Boolean get() = showLoaderForPrompt.value == true
    @JvmField val negativePresetsLiveData: MutableLiveData<ArrayList<NegativePromptPresets>> = negativePromptPresets
    // the high-resolution media being prepared for the last result
    val currentPrompt: HrMediaInfos? get() = hrMediaInfos

    fun likePost(shareId: String) = onLikeClicked(shareId)

    val downloadStatus: MutableLiveData<DownloadStatus> get() = hrMediaDownloadStatus
    @JvmField val negativePrompt: MutableLiveData<String> = observableNegativePrompt
    val negativePromptLiveData: MutableLiveData<String> get() = observableNegativePrompt
    val isRemixLoadingLiveData = MutableLiveData(false)
    val selectedMediaType: MediaType get() = currentMode
    // setPromptText is the function above; the setter keeps clear of its JVM name
    @set:JvmName("assignPromptText")
    var promptText: String?
        get() = observablePrompt.value
        set(value) {
            // A null prompt text is posted as an empty string.
            updatePrompt(value)
        }
    // the video length chosen for a video generation (seconds)
    @JvmField var batchCount: Int? = null
    // the custom seeds switch of the generate screen
    @JvmField var useSeed: Boolean = false
    /**
     * The same field as magicEditSegmentedImageUrl.
     */
    var segmentedImageUrl: String?
        get() = magicEditSegmentedImageUrl
        set(value) {
            magicEditSegmentedImageUrl = value
        }
    /**
     * The same field as searchQuery, so a non-empty value switches fetchMyCreations to searching.
     */
    var searchText: String?
        get() = searchQuery
        set(value) {
            searchQuery = value
        }
    // a reuse of a creation's settings waits for the generate screen
    var reusePending: Boolean = false
    var isFromReuse: Boolean = false

    @JvmName("updateIsFromReuse")
    fun setIsFromReuse(fromReuse: Boolean) {
        isFromReuse = fromReuse
    }

    fun setTriggerReuse(trigger: Boolean) {
        reusePending = trigger
    }

    /** Reloads the creations list (MyCreationsViewModel's paging calls it with isRefresh). */
    fun getAllCreations(isRefresh: Boolean) = fetchMyCreations(isRefresh)

    fun setNegativePromptText(text: String?) = updateNegativePrompt(text)

    fun setGenerationType(mediaType: MediaType) = updateMediaType(mediaType)

    /** Reloads the user's creations from the first page. */
    fun refreshCreations() = fetchMyCreations(true)

    // the names the screens use
    // HomeActivity fetches the profile and the announcements again whenever this turns true
    val isCallUserApis = MutableLiveData(false)
    // HomeActivity hides its bottom navigation while this is true
    val isAllItemsFetched = MutableLiveData(false)
    // the number of creations picked in the selection mode of the library (null: not selecting)
    val creationCountLiveData: MutableLiveData<Int> get() = selectedCountLiveData
    val selectedCount: MutableLiveData<Int> get() = selectedCountLiveData
    val selectionCount: MutableLiveData<Int> get() = selectedCountLiveData
    // the search of the library: whether it is active, and its text
    val searchState: MutableLiveData<Pair<Boolean, String>> get() = messageLiveData
    val presets: MutableLiveData<ArrayList<NegativePromptPresets>> get() = negativePromptPresets
    val negativePresetText: MutableLiveData<String> get() = observableNegativePrompt
    /**
     * Also returns observableNegativePrompt, so posting a name here changes the negative prompt
     * text.
     */
    val presetNameLiveData: MutableLiveData<String> get() = observableNegativePrompt
    // the position of the negative preset picked in the list, -1 for none
    val selectedNegativePresetIndex = MutableLiveData(-1)
    /**
     * selectedIndex, editingPresetIndex and selectedPresetIndex all return
     * selectedNegativePresetIndex.
     */
    val selectedIndex: MutableLiveData<Int> get() = selectedNegativePresetIndex
    val editingPresetIndex: MutableLiveData<Int> get() = selectedNegativePresetIndex
    val selectedPresetIndex: MutableLiveData<Int> get() = selectedNegativePresetIndex
    val progressLiveData: MutableLiveData<PollingProgress> get() = pollingProgress
    val promptEntityLiveData: MutableLiveData<PromptEntity> get() = generatedPrompt
    val unreadNotificationLiveData: MutableLiveData<Pair<Boolean, Long>> get() = localNotificationData
    val unreadQuestXpLiveData: MutableLiveData<Pair<Boolean, Long>> get() = localNotificationDataForIncompleteQuiz
    /**
     * The same object as unreadQuestXpLiveData.
     */
    val toolbarXpData: MutableLiveData<Pair<Boolean, Long>> get() = localNotificationDataForIncompleteQuiz
    val deletionDataLiveData: MutableLiveData<IncomingDeletionData> get() = incomingDeletionData
    /**
     * Reads batchCount.
     */
    val videoDuration: Int? get() = batchCount
    /**
     * isCheckingPrompt and isImageMode both read and write isPhotoBoothGenerated.
     */
    var isCheckingPrompt: Boolean
        get() = isPhotoBoothGenerated
        set(value) {
            isPhotoBoothGenerated = value
        }
    /**
     * Writes go through updateBlendMode, which logs them.
     */
    var isBlended: Boolean
        get() = isBlendModeOn
        set(value) {
            updateBlendMode(value)
        }
    // a finished generation has its result ready to be shown in the library
    var isImageReady: Boolean = false
    var shouldOpenLibrary: Boolean = false
    var isFirstLoad: Boolean = true
    // setPollingActive is the function below; the setter keeps clear of its JVM name
    @set:JvmName("assignPollingActive")
    var isPollingActive: Boolean = false
    // the explore tab is asked to show its second page (ExploreFragment resets it)
    val notifyExploreUpdateGenerate = MutableLiveData(false)
    /**
     * The same object as notifyExploreUpdateGenerate.
     */
    val exploreRequested: MutableLiveData<Boolean> get() = notifyExploreUpdateGenerate
    // the library is asked to show its uploads or its models page
    val openMyUploads = MutableLiveData(false)
    val openMyModels = MutableLiveData(false)
    val myModelsSelected = MutableLiveData(false)
    // the owner's name while the library shows another user's creations; null or empty for the own library
    var username: String? = null
    // a true value asks the screens opened from the library to return to it
    val libraryNavigation = MutableLiveData(false)
    /**
     * The same object as openMyModels, so posting through either name notifies observers of both.
     */
    val greatEffectMessageEvent: MutableLiveData<Boolean> get() = openMyModels

    fun setPollingActive(active: Boolean) {
        isPollingActive = active
    }

    fun setLoadingState(loading: Boolean) = updateShowLoaderForPrompt(loading)

    /**
     * Sets isScreenActive.
     */
    fun setResumed(resumed: Boolean) = setScreenActive(resumed)

    /**
     * Sets isEditPromptMode.
     */
    fun setEditScreenOpen(open: Boolean) = setEditPromptMode(open)

    /**
     * Renamed for Java, since selectedPrompt's setter is setSelectedPrompt.
     */
    @JvmName("updateSelectedPrompt")
    fun setSelectedPrompt(prompt: PromptEntity?) {
        selectedPrompt = prompt
    }

    // an animate flow started from a creation: the same state MyUploadsRepoViewModel sets
    var isImageMode: Boolean
        get() = isPhotoBoothGenerated
        set(value) {
            isPhotoBoothGenerated = value
        }
    /**
     * isAnimateFlow and refreshRequired share isUpdateRequired, so marking an animate flow also
     * marks a refresh.
     */
    var isAnimateFlow: Boolean
        get() = isUpdateRequired
        set(value) {
            isUpdateRequired = value
        }
    var refreshRequired: Boolean
        get() = isUpdateRequired
        set(value) {
            isUpdateRequired = value
        }

    fun setNeedsRefresh(needs: Boolean) {
        isUpdateRequired = needs
    }

    /**
     * setAnimateMode posts the search loading flag, and setAnimateFromCreation posts the prompt
     * loader flag.
     */
    fun setAnimateMode(on: Boolean) = setSearchLoading(on)

    fun setAnimateFromCreation(on: Boolean) = setPromptLoading(on)

    /**
     * Same as proceedWithMagicEditFlow, including the segmented image polling it may start.
     */
    fun uploadUserImage(
        imageUrl: String,
        successListener: (UserUploadImageReposnse) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit
    ) = proceedWithMagicEditFlow(imageUrl, successListener, failureListener)

    // a photo booth generation succeeded, so the uploads list is fetched again
    val loading: MutableLiveData<Boolean> get() = isPhotoBoothSuccess
    /**
     * Read from profileManager on each access, not stored here.
     */
    val pendingRequests: HashSet<String> get() = profileManager.pendingRequests
    // the prompts left to the user (0: the magic edit button becomes an upgrade action)
    val creditBalance: MutableLiveData<Int> get() = profileManager.pageIndex
    val usersById: HashMap<String, UserEntity> get() = allUserIdsMap

    fun resetSharePreview() = resetSharedPrompt()

    fun refresh() = refreshCreations()

    /** Publishes one creation. */
    fun publishPrompt(creationId: String) = bulkPublishCreations(arrayListOf(creationId)) {}

    // the users of the loaded posts by user id (the feed adapters read their like and follow state)
    val likeStates: HashMap<String, UserEntity> get() = allUserIdsMap
    // Screens holding posts redraw when one of these changes: the post whose details were loaded
    // last, the connection state, and a post whose owner was followed or unfollowed.
    val postUpdated: MutableLiveData<SharePostDetails> get() = sharePost
    val networkStatus = MutableLiveData<Boolean>()
    val userFollowUpdated = MutableLiveData<SharePostDetails>()
    // true asks the screens opened from Generate to go back to it; they reset it first, so it
    // acts once.
    val navigateToGenerate = MutableLiveData(false)
    var messageReceiver = false
    /**
     * Posts the value, so it may be called from any thread.
     */
    fun updateGenerateState(navigate: Boolean) = navigateToGenerate.postValue(navigate)
    // a photo booth remix was generated, so the remix screen goes back to the generate screen
    val navigateToResult: MutableLiveData<Boolean> get() = isPhotoBoothRemixGenerated

    /**
     * Writes the same object that navigateToResult and isPhotoBoothRemixGenerated name.
     */
    fun setNavigateToResult(navigate: Boolean) = isPhotoBoothRemixGenerated.postValue(navigate)

    /**
     * Clears sharePost with setValue, so call it on the main thread.
     */
    fun onSharePostOpened() = resetSharedPrompt()

    /**
     * Loads the users of the ids into allUserIdsMap (usersById). The Deferred completes after the
     * callback has run.
     */
    fun fetchUsers(
        userIds: List<String>,
        onSuccess: () -> Unit,
        onError: (Int?, String?) -> Unit
    ): Deferred<Unit> = CoroutineScope(Dispatchers.IO).async {
        // All ids go in one request, and callbacks run on the IO thread. A network error, or any
        // result other than the two named, reaches onError with nulls.
        when (val result = repository.fetchUserInfos(UserInfosRequest(ArrayList(userIds)), Dispatchers.IO)) {
            is ResultWrapper.Success -> {
                // Merges into allUserIdsMap: existing ids are overwritten and others are kept.
                result.value.data?.users?.forEach { (id, user) -> allUserIdsMap[id] = user }
                onSuccess()
            }
            is ResultWrapper.GenericError -> onError(result.error?.code, result.error?.message)
            else -> onError(null, null)
        }
    }

    // the same LiveData objects under the names the Java listeners read
    @JvmField val negativePresets: MutableLiveData<ArrayList<NegativePromptPresets>> = negativePromptPresets
    /**
     * collections and collectionsLiveData are allCollectionListLiveData itself.
     */
    @JvmField val collections: MutableLiveData<ArrayList<CollectionItem>> = allCollectionListLiveData
    @JvmField val collectionsLiveData: MutableLiveData<ArrayList<CollectionItem>> = allCollectionListLiveData
    /**
     * The same object as hrMediaDownloadStatus.
     */
    @JvmField val packageStatus: MutableLiveData<DownloadStatus> = hrMediaDownloadStatus

    /** Adds the creations of the request to an existing collection. */
    fun submitToCollection(
        collectionId: String,
        request: CollectionCreationRequest,
        onSuccess: (Any?) -> Unit,
        onError: (ErrorOrFailResponse) -> Unit
    ) = addCreationsInCollection(false, collectionId, request, onSuccess, onError)

    /**
     * Sends the generation chosen by announcementManager.selectedGenerateType, or a pending magic
     * edit, then stores and polls the result as generatePackage does. It sets LiveData values
     * directly, so it runs on the main dispatcher. It is an extension on CoroutineScope so that
     * async can be used for uploads.
     */
    private suspend fun CoroutineScope.runGeneratePackage(
        context: Context,
        request: GenerateRequest,
        onResult: (ErrorOrFailResponse) -> Unit
    ) {
        val announcement = announcementManager
        val isAnimate = announcement.selectedGenerateType == "animate"

        val result = when {
            isAnimate -> {
                // An animate request without an image repo id gets one from an upload first.
                if (request.imageRepoId.isNullOrEmpty()) {
                    val animateImageRepo = async {
                        imageRepoIdUpload(request)
                    }.await()

                    // An empty upload result sets NO_POLLING, but the request below is still sent
                    // with its image repo id unchanged.
                    if (animateImageRepo.isNullOrEmpty()) {
                        pollingProgressLiveData.value = PollingProgress.NO_POLLING
                    } else {
                        request.imageRepoId = animateImageRepo
                    }
                }

                generateRepository.generateAnimatedVideo(request, Dispatchers.IO)
            }

            announcement.selectedGenerateType == "photo_booth" -> {
                // Photo booth uploads only when neither an image repo id nor a creation id is
                // given.
                if (request.imageRepoId.isNullOrEmpty() && request.creationId.isNullOrEmpty()) {
                    val photoBoothRepo = async {
                        imageRepoIdUploadAlt(request)
                    }.await()

                    if (photoBoothRepo.isNullOrEmpty()) {
                        pollingProgressLiveData.value = PollingProgress.NO_POLLING
                    } else {
                        request.imageRepoId = photoBoothRepo
                    }
                }

                generateRepository.generatePromptPhotoBoothAPI(request, Dispatchers.IO)
            }

            announcement.selectedGenerateType == "standard_remix" -> {
                if (request.imageRepoId.isNullOrEmpty() && request.creationId.isNullOrEmpty()) {
                    // uploadImageToLibrary blocks its thread, so it runs on IO while this
                    // coroutine suspends in await, leaving the main thread free.
                    val remixRepo = async(Dispatchers.IO) {
                        uploadImageToLibrary(request.localImageUri ?: "")
                    }.await()

                    if (remixRepo.isNullOrEmpty()) {
                        pollingProgressLiveData.value = PollingProgress.NO_POLLING
                    } else {
                        request.imageRepoId = remixRepo
                    }
                }

                generateRepository.generateStandardPromptAPI(request, Dispatchers.IO)
            }

            announcement.selectedGenerateType == "image_to_image" -> {
                // image_to_image follows the same upload rule as standard_remix.
                if (request.imageRepoId.isNullOrEmpty() && request.creationId.isNullOrEmpty()) {
                    val imageRepo = async(Dispatchers.IO) {
                        uploadImageToLibrary(request.localImageUri ?: "")
                    }.await()

                    if (imageRepo.isNullOrEmpty()) {
                        pollingProgressLiveData.value = PollingProgress.NO_POLLING
                    } else {
                        request.imageRepoId = imageRepo
                    }
                }

                generateRepository.generatePromptMultiPartAPI(request, Dispatchers.IO)
            }

            // Reached only when no selected generate type matched. The request is copied and the
            // field cleared, so the edit is sent once.
            magicEditInPaintRequest != null -> {
                val savedMagicRequest = magicEditInPaintRequest!!.copy()
                magicEditInPaintRequest = null
                // A request carrying an original image goes through callMagicEditApiForUserUpload,
                // and any other goes through callMagicEditApi. Both use inputImageUrl.
                if (savedMagicRequest.originalImage != null) {
                    generateRepository.callMagicEditApiForUserUpload(inputImageUrl ?: "", savedMagicRequest, Dispatchers.IO)
                } else {
                    generateRepository.callMagicEditApi(inputImageUrl ?: "", savedMagicRequest, Dispatchers.IO)
                }
            }

            else -> generateRepository.generatePromptAPI(request, Dispatchers.IO)
        }

        // Failures call onResult, then set NO_POLLING. A Loading result returns and leaves
        // pollingProgress at IN_PROGRESS_PROMPT.
        when (result) {
            is ResultWrapper.GenericError -> {
                onResult(ErrorOrFailResponse(errorMessage = result.error?.message, errorCode = result.error?.code))
                pollingProgressLiveData.value = PollingProgress.NO_POLLING
            }

            is ResultWrapper.NetworkError -> {
                onResult(ErrorOrFailResponse(errorMessage = result.error?.message, errorCode = result.error?.code))
                pollingProgressLiveData.value = PollingProgress.NO_POLLING
            }

            is ResultWrapper.Loading -> return
            is ResultWrapper.Success -> {
                // Set for every successful generate type, not only photo booth.
                isPhotoBoothSuccess.value = true
                val promptEntity = result.value.data?.apply {
                    // Images are ordered by package number, then by creation id, as the two
                    // comparators of this package do.
                    images = images?.sortedWith(compareBy<ImageEntity>({ it.package_num }, { it.creationId }))
                }

                // The breakdown is set first, because startPolling reads it.
                updatePackageBreakdown(promptEntity)
                promptLiveData.value = promptEntity
                pollingProgressLiveData.value = PollingProgress.IN_PROGRESS_POLLING

                // Waits 300 ms before the first poll, as the other generate paths do.
                delay(300)
                // The generate type is read again after the delay
                startPolling(
                    announcementManager.selectedGenerateType == "animate",
                    request.mediaType,
                    true,
                    promptEntity?.pointsAwarded
                )
                fetchMyCreations(true)

                // Lowers the local count of remaining prompts by one without a request. 3 becomes
                // 2 in both pageIndex (creditBalance) and the user object, while 0 or an unknown
                // count stays as it is.
                profileManager.apply {
                    val remaining = userLiveData.value?.promptsRemaining ?: 0
                    if (remaining > 0) {
                        val updatedRemaining = remaining - 1
                        pageIndex.value = updatedRemaining
                        userLiveData.value?.promptsRemaining = updatedRemaining
                        // Reassigns the same user object, so observers are notified of the changed
                        // count.
                        userLiveData.value = userLiveData.value
                    }
                }
            }
        }
    }
}
