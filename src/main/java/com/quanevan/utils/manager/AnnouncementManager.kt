/*
 * Keeps the app-wide configuration from the announcements answer and hands it to screens through
 * LiveData and lookup helpers. Construction launches the landing-asset and explore-feed fetches
 * and a Firebase Remote Config fetch. fetchAnnouncements stores the answer in `announcements`,
 * posts styles, prompts, banners and subscription tiers, and on request starts the profile fetch
 * and model caching through ModelsManager. The aspect-ratio, category and generation-type lookups
 * read that stored answer, so they give null or empty results until it arrives. Model lookups go
 * through resolveModel, which falls back to the ModelsManager defaults, and selection state
 * (style, category, aspect ratio ids, sub-feature) lives in fields changed by the select and
 * update methods.
 */
package com.quanevan.utils.manager

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.quanevan.base.BaseApiResponse
import com.quanevan.base.FEATURE_FLAGS
import com.quanevan.base.ResultWrapper
import com.quanevan.models.Announcements
import com.quanevan.models.AspectRatio
import com.quanevan.models.BannerAnnouncement
import com.quanevan.models.Categories
import com.quanevan.models.CustomModelRedemptionResponse
import com.quanevan.models.GenerationType
import com.quanevan.models.GenerationTypes
import com.quanevan.models.HighResolutionModel
import com.quanevan.models.ImageAsset
import com.quanevan.models.ImageUploadConfigs
import com.quanevan.models.ModelStoreMetaData
import com.quanevan.models.NegativePrompt
import com.quanevan.models.PromptModelEntity
import com.quanevan.models.Styles
import com.quanevan.models.SurpriseMe
import com.quanevan.models.sharepost.SharePostDetails
import com.quanevan.models.user.Subscriptions
import com.quanevan.models.user.UserEntity
import com.quanevan.repositories.AnnouncementNotificationRepository
import com.quanevan.utils.MediaType
import com.quanevan.utils.SourceScreen

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


import javax.inject.Provider

import java.util.concurrent.TimeUnit

/**
 * The profile and package managers come in as Providers and are resolved with get() inside the
 * methods that use them, not at construction; ModelsManager is held directly and also exposed as
 * modelsManager.
 */
class AnnouncementManager(
    private val repository: AnnouncementNotificationRepository,
    val profileManager: Provider<ProfileManager>,
    private val modelManager: ModelsManager,
    private val packageManager: Provider<GeneratePackageManager>
) {
    // === Properties ===
    @JvmField
    var announcements: Announcements? = null
    /**
     * Set by selectStyle and selectStyleById; null when no style is selected or the selected one
     * was toggled off.
     */
    var selectedStyle: Styles? = null
    /**
     * Compared against the sub-feature names in updateMaxCharacterCount; set it through
     * updateCurrentScreen so the limit is recomputed.
     */
    var currentScreen: String? = null
    // the generate type picked on the generate screen (animate, photo_booth, standard_remix, image_to_image)
    val selectedGenerateType: String? get() = subFeature


    /**
     * Set to true when an announcements answer succeeds; no method here sets it back to false.
     */
    val isLoading = MutableLiveData(false)
    /**
     * -1 means no ratio chosen yet; findAspectRatio then matches only a ratio whose id is -1.
     */
    var aspectRatioIdImage = -1
    var aspectRatioIdVideo = -1
    /**
     * updateMaxCharacterCount falls back to this same 1000 whenever the model lacks a limit for
     * the screen.
     */
    var maxCharacterCount: Int = 1000 // Default max character count

    // === LiveData ===
    val stylesLiveData = MutableLiveData<Pair<ArrayList<Styles>?, Int?>>()
    val surpriseMeLiveData = MutableLiveData<ArrayList<SurpriseMe>>()
    val surpriseMeVideoLiveData = MutableLiveData<ArrayList<SurpriseMe>>()
    val bannerLiveData = MutableLiveData<ArrayList<BannerAnnouncement>>()
    val imageAssetsLiveData = MutableLiveData<ArrayList<ImageAsset>>()
    val sharePostsLiveData = MutableLiveData<ArrayList<SharePostDetails>>()
    val customModelRedemptionLiveData = MutableLiveData<CustomModelRedemptionResponse>()
    val negativePromptsLiveData = MutableLiveData<ArrayList<NegativePrompt>>()
    val promptModelsLiveData = MutableLiveData<ArrayList<PromptModelEntity>>()
    /**
     * Posted true only when the announcements call fails with error code 412.
     */
    val isUpgradeRequired = MutableLiveData(false)

    /**
     * The tiers exactly as the announcements answer lists them; replaced only when an answer
     * carries a tier list.
     */
    var subscriptionOptions: List<Subscriptions> = emptyList()
    /**
     * The tiers for platform "android" or "all", highest tierLevel first.
     */
    var filteredSubscriptions: List<Subscriptions> = emptyList()
    /**
     * Styles whose displayName equals one of these, exactly and case-sensitively, are marked paid
     * when announcements arrive.
     */
    var styleNamesPaid: ArrayList<String> = arrayListOf(
        "Realistic", "Anime", "Cyberpunk", "Cosmic", "Synthwave", "3D"
    )

    val featureLoadingLiveData = MutableLiveData<Boolean>(false)
    /**
     * Posted true once the announcements are stored, before the model fetch in
     * fetchModelDetailsAndCache has run.
     */
    val modelsLoadedLiveData = MutableLiveData<Boolean>(false)
    /**
     * Image and video categories are kept apart; selectSourceCategory picks the video list only
     * for the edit-prompt screen.
     */
    val categoriesImageLiveData = MutableLiveData<ArrayList<Categories>>()
    val categoriesVideoLiveData = MutableLiveData<ArrayList<Categories>>()

    // === Init block ===
    init {
        // Starts asynchronously, so the landing assets and feed may arrive before or after the
        // remote config fetch.
        fetchFeedAndLandingAssets()
        Firebase.remoteConfig.apply {
            // One hour, 3600 seconds, is the minimum fetch interval, so fetches within that hour
            // get the cached remote values.
            val cacheExpiration = TimeUnit.HOURS.toSeconds(1)
            setConfigSettingsAsync(
                remoteConfigSettings { minimumFetchIntervalInSeconds = cacheExpiration }
            )
            fetchAndActivate()
                .addOnSuccessListener { }
        }

    }


    /**
     * Marks only the category with the same catId as selected, changing the objects in place, then
     * reposts the same list so observers run; with no list loaded it posts null.
     */
    fun selectCategory(category: Categories) {
        categoriesImageLiveData.value?.forEach {
            it.isSelected = it.catId == category.catId
        }
        categoriesImageLiveData.postValue(categoriesImageLiveData.value)
    }

    /**
     * Works as a toggle. Picking style 5 while it is unselected selects it, records its index and
     * sets selectedStyle; picking 5 again clears its flag and leaves the index at -1 and
     * selectedStyle null. Every other style is cleared, and a new list of the same objects is
     * posted so observers get a fresh list reference; with no styles loaded it posts (null, -1).
     */
    fun selectStyle(style: Styles?) {
        var list: ArrayList<Styles>? = null
        selectedStyle = null
        var styleId = -1
        stylesLiveData.value?.first?.let { styles ->
            val copy = ArrayList<Styles>(styles.size)
            for ((i, s) in styles.withIndex()) {
                val isSelected = (style != null && s.id == style.id)
                if (isSelected && !s.selected) {
                    styleId = i
                    selectedStyle = style
                }
                s.selected = if (isSelected && s.selected) {
                    false
                } else {isSelected}
                copy.add(s)
            }
            list = copy
        }
        stylesLiveData.postValue(Pair(list, styleId))
    }
    /**
     * Unlike selectStyle there is no toggle: the matching style is always selected and every other
     * one cleared. A null or unknown id clears all and posts a null index.
     */
    fun selectStyleById(styleId: Int?) {
        var list: ArrayList<Styles>? = null
        selectedStyle = null
        var styleIndex: Int? = null
        stylesLiveData.value?.first?.let { styles ->
            val copy = ArrayList<Styles>(styles.size)
            for ((i, s) in styles.withIndex()) {
                val isSelected = (styleId != null && s.id == styleId)
                if (isSelected) {
                    styleIndex = i
                    selectedStyle = s
                }
                s.selected = isSelected
                copy.add(s)
            }
            list = copy
        }
        stylesLiveData.postValue(Pair(list, styleIndex))
    }

    /**
     * Reads the limit from the feature config of the prompt model for the package manager's
     * current mode. The plain case tries text-to-image, then text-to-video, then 1000, so a
     * video-only model still gets its limit.
     */
    fun updateMaxCharacterCount() {
        val pkgManager = packageManager.get()
        val promptModel = getPromptModel(pkgManager.currentMode)
        when (currentScreen) {
            "standard_remix" -> {
                maxCharacterCount = promptModel?.features?.ipAdaptor?.maxCharacterCount ?: 1000
            }

            "image_to_image" -> {
                maxCharacterCount = promptModel?.features?.controlNet?.maxCharacterCount ?: 1000
            }

            "photo_booth" -> {
                maxCharacterCount = promptModel?.features?.roop?.maxCharacterCount
                    ?: 1000
            }

            else -> {
                maxCharacterCount = promptModel?.features?.textToImage?.maxCharacterCount
                    ?: promptModel?.features?.textToVideo?.maxCharacterCount ?: 1000
            }
        }
    }

    /**
     * Keeps the requested ratio only when the model is enabled and supports aspect ratios;
     * otherwise the model's default is used, or -1 when the model is unknown. Example: a disabled
     * model with default 3 and a request for 5 stores 3. The model is looked up in
     * modelManager.models only, not in videoModels.
     */
    fun updateAspectRatio(mediaType: MediaType, modelID: Any?, aspectRatioId: Int) {
        Log.e("onClickTryMe8","onClickTryMe              ${modelID}")
        val model = modelManager.models[modelID]
        Log.e("onClickTryMe9","onClickTryMe")
        val enable = model?.enable ?: false
        val aspectSupported = model?.isAspectRatioSupported ?: false
        val defaultAspect = model?.defaultAspectRatioId ?: -1
        val defaultAspectRatio = if ((enable && aspectSupported)) aspectRatioId else defaultAspect
        if (mediaType == MediaType.IMAGE) {
            aspectRatioIdImage = defaultAspectRatio
        } else {
            aspectRatioIdVideo = defaultAspectRatio
        }
    }

    /** Makes modelId the current model of the media type (a null media type counts as image). */
    fun updateCurrentModel(mediaType: MediaType?, modelId: Any?) {
        if (mediaType == MediaType.VIDEO) modelManager.selectedVideoModelId = modelId
        else modelManager.selectedImageModelId = modelId
    }
    /**
     * The guard checks only the image categories, so with none loaded nothing happens, the video
     * list included. Otherwise the category is stored and its models fetched before the selection
     * flags are updated.
     */
    fun selectSourceCategory(screen: SourceScreen?, category: String?) {
        // Guard against empty lists
        if (categoriesImageLiveData.value.isNullOrEmpty()) return

        modelManager.selectedCategory = category
        modelManager.fetchModels(category = category)

        if (screen == SourceScreen.EDIT_PROMPT) {
            categoriesVideoLiveData.value?.forEach { it.isSelected = it.catId == category }
            categoriesVideoLiveData.postValue(categoriesVideoLiveData.value)
        } else {
            categoriesImageLiveData.value?.forEach { it.isSelected = it.catId == category }
            categoriesImageLiveData.postValue(categoriesImageLiveData.value)
        }
    }
    /**
     * Each call launches on a new IO scope; only a success posts, and the data is cast unchecked
     * to the redemption response type. Errors post nothing, so observers keep the last value.
     */
    fun checkForCustomModelRedemption() {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            val response = repository.checkCustomModelRedemption(Dispatchers.IO)
            when (response) {
                is ResultWrapper.Success -> {
                    customModelRedemptionLiveData.postValue(
                        (response.value as BaseApiResponse<CustomModelRedemptionResponse>).data
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Fetches announcements and updates LiveData
     */
    fun fetchAnnouncements(fetchImageData : Boolean) {

        // A new scope per call, so overlapping calls run in parallel and the last to finish wins
        // on every field it writes.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            val response = repository.fetchAnnouncements(Dispatchers.IO)
            when (response) {

                is ResultWrapper.GenericError -> {
                    // Only code 412 is acted on; any other error, and every non-generic failure,
                    // leaves all state unchanged.
                    if (response.error?.code == 412) {
                        isUpgradeRequired.postValue(true)
                    }
                }

                is ResultWrapper.Success -> {
                    isLoading.postValue(true)
                    val announcements = response.value.data
                    FEATURE_FLAGS.isDebugLogging =
                        announcements?.featureFlags?.userXpEnabled ?: false
                    FEATURE_FLAGS.isPaymentEnabled =
                        announcements?.featureFlags?.IsCommentsEnabled ?: false
                    FEATURE_FLAGS.isNewUiEnabled = announcements?.featureFlags?.rewardSoon ?: true
                    // Stored before anything is posted, so observers reacting to the posts below
                    // can already use the lookup methods.
                    this@AnnouncementManager.announcements = response.value.data
                    val defaultStyle =
                        Styles(
                            -1, "No Style - Default", "",
                            isPaid = false,
                        )
                    // Inserts a placeholder with id -1 at index 0 of the answer's own list, so
                    // index 0 is always "no style" in the posted list.
                    announcements?.styles?.add(0, defaultStyle)
                    announcements?.styles?.forEach {
                        // Overrides whatever the server sent: a style is paid only if its name is
                        // in styleNamesPaid, so the placeholder is never paid.
                        it.isPaid = styleNamesPaid.contains(it.displayName)
                    }
                    // -1 marks that no style is selected yet.
                    stylesLiveData.postValue(Pair(announcements?.styles, -1))
                    surpriseMeLiveData.postValue(announcements?.surpriseMe ?: ArrayList())
                    surpriseMeVideoLiveData.postValue(
                        announcements?.surpriseMeVideo ?: ArrayList())
                    // Unlike the prompt lists, the banners are posted as they come, null included.
                    bannerLiveData.postValue(announcements?.bannerAnnouncements)
                    negativePromptsLiveData.postValue(
                        announcements?.negativePrompts ?: ArrayList())
                    // Example: tiers android level 2, all level 1, ios level 3 give
                    // filteredSubscriptions [android 2, all 1]. With no tier list both fields keep
                    // their previous values.
                    announcements?.subscriptionOptions?.let { tiers ->
                        subscriptionOptions = tiers
                        filteredSubscriptions = tiers
                            .filter { it.platform == "android" || it.platform == "all" }.sortedByDescending { it.tierLevel }
                    }


                    modelsLoadedLiveData.postValue(true)

                    // Only when asked: the profile is fetched as at app boot, then the community
                    // models and categories are loaded.
                    if (fetchImageData) {
                        profileManager.get().fetchProfile(onAppBoot = true)
                        // The store's categories and the default models (a community refresh) with the announcements
                        fetchModelDetailsAndCache()
                    }

                }

                else -> {}
            }
        }
    }

    /**
     * Runs two independent coroutines: the landing assets post imageAssetsLiveData, and the
     * explore feed loads only when a user is logged in.
     */
    fun fetchFeedAndLandingAssets() {
        Log.d("call", "fetchFeedAndLandingAssets")
        // Landing page assets
        CoroutineScope(Dispatchers.IO).launch {
            repository.fetchLandingPageAssets(Dispatchers.IO).let { response ->
                when (response) {
                    is ResultWrapper.Success -> {
                        // This app is a mobile one: the android asset, then ios, then mobile. Null
                        // data posts nothing.
                        response.value.data?.let { landing ->
                            imageAssetsLiveData.postValue(
                                if (true)
                                    landing.landingPageAsset?.android
                                        ?: landing.landingPageAsset?.ios
                                        ?: landing.landingPageAsset?.mobile
                                else
                                    landing.landingPageAsset?.web
                            )
                        }
                    }


                    else -> {
                    }
                }
            }
        }
        // Check profile and fetch explore feed if logged in
        Log.d("call", "checkUserLoginAndFetchExploreFeed")
        CoroutineScope(Dispatchers.IO).launch {
            // The login check runs on the IO dispatcher; a logged-out user gets no feed request at
            // all.
            if (profileManager.get().isLoggedIn()) {
                Log.d("call", "explore")
                fetchFeedExplore()
            }
        }
    }


    /**
     * Fills each post in place: the user's tier through the profile manager, the style name, the
     * model badge, featured flag and type, and the aspect ratio object, and only then posts the
     * image posts. Styles and ratios come from the stored announcements, so if those are not
     * loaded yet the names and ratios stay unset.
     */
    fun fetchFeedExplore() {
        CoroutineScope(Dispatchers.IO).launch {
            repository.fetchExploreFeed(Dispatchers.IO).let { response ->
                when (response) {
                    is ResultWrapper.Success -> {
                        val feedAssets = response.value.data?.feedAssets

                        feedAssets?.let {
                            updateUserTiers(it)
                            it.forEach { promptDetails ->
                                val style = findStyle(promptDetails.prompt?.artStyleId)
                                style?.let {
                                    promptDetails.prompt?.artStyleName = it.displayName
                                }
                            }

                            it.forEach { promptDetails ->
                                val promptModel =
                                    resolveModel(
                                        promptDetails.prompt?.mediaType,
                                        promptDetails.prompt?.modelId
                                    )
                                // resolveModel falls back to the default model, so a post whose
                                // model id is unknown shows the default model's badge and type.
                                promptModel?.let {
                                    promptDetails.prompt?.modelName = it.modelBadgeName
                                    promptDetails.prompt?.featuredModel = it.featured
                                    promptDetails.prompt?.modelCategory = it.modelType
                                }
                            }
                            it.forEach { promptDetails ->
                                promptDetails.prompt?.aspectRatioType = getAspectRatios()?.find {
                                    it.aspectRatioId == promptDetails.prompt?.aspectRatioId
                                }
                            }
                        }
                        // A null or empty feed posts nothing, keeping the previous list; video
                        // posts are dropped from what is posted.
                        if (feedAssets != null && feedAssets.isNotEmpty()) {
                            val finalPrompts = ArrayList(feedAssets.filter { it.prompt?.mediaType == MediaType.IMAGE })
                            sharePostsLiveData.postValue(finalPrompts)
                        }
                    }


                    else -> {
                    }
                }
            }
        }
    }

    /**
     * join() makes the community model fetch finish before the details are fetched and the
     * categories posted, so the selected community tab has its models ready.
     */
    suspend fun fetchModelDetailsAndCache() {
        // Load the community category before caching the model details
        modelManager.fetchModels(category = "community", sort = "newest").join()
        modelManager.fetchModelDetails(onError = {}, onSuccess = {})
        val categories = getCategories()
        if (categories.isNotEmpty()) {
            // Only "community" is marked selected; with no category of that id none is.
            categories.forEach { it.isSelected = it.catId == "community" }
            categoriesImageLiveData.postValue(categories)
        }
    }

    /**
     * Null when the selected model lists no supported ratios. The null check stops a ratio with a
     * null id from matching; example: with aspectRatioIdImage at 5 and supported ratios 1 and 5,
     * ratio 5 is returned.
     */
    fun findAspectRatio(mediaType: MediaType): AspectRatio? {
        val ratios = getAspectRatiosForMedia(mediaType) ?: return null
        val id = if (mediaType == MediaType.IMAGE) aspectRatioIdImage else aspectRatioIdVideo
        return ratios.find { it.aspectRatioId != null && it.aspectRatioId == id }
    }

    /**
     * Takes the selected id of the media type from ModelsManager and resolves it, so an unknown id
     * yields a default model rather than null.
     */
    fun getPromptModel(mediaType: MediaType): PromptModelEntity? {
        val modelId = if (mediaType == MediaType.IMAGE)
            modelManager.imageModelId else modelManager.videoModelId
        return resolveModel(mediaType, modelId)
    }

    /**
     * Unlike getPromptModel this returns the raw id with no fallback.
     */
    fun getDefaultModelId(mediaType: MediaType): Any? {
        return if (mediaType == MediaType.IMAGE)
            modelManager.imageModelId else modelManager.videoModelId
    }



    /**
     * Orders by ModelsManager.categoryOrder only when it has as many ids as the map has
     * categories; otherwise the map's values come in HashMap order. Example: 4 categories and 4
     * ordered ids give that order; an ordered id missing from the map is skipped. If no ordered id
     * matches, the unordered values are returned, and with no map an empty list.
     */
    fun getCategories(): ArrayList<Categories> {
        val categoryMap = announcements?.modelListWrapper?.modelCategories
        val sortedCategories = ArrayList<Categories>()
        var categories: ArrayList<Categories>? = null
        categoryMap?.let {
            categories = ArrayList(it.values)

        }
        val tabs = modelManager.categoryOrder
        if (categories?.size == tabs.size) {
            tabs.forEach {
                val category = categoryMap?.get(it)
                category?.let { cat -> sortedCategories.add(cat) }
            }
        }
        if (sortedCategories.isNotEmpty()) {
            sortedCategories.let {
                categories = it
            }
        }

        return categories ?: arrayListOf()
    }

    /**
     * Looks in models first; a video id then tries videoModels and then the default video model.
     * Any other media type, null included, goes straight to the default image model, so an image
     * id missing from models never returns null unless the default does.
     */
    fun resolveModel(mediaType: MediaType? = MediaType.IMAGE, modelID: Any?): PromptModelEntity? {
        Log.d("modelIdCheck", "$modelID")
        var model = modelManager.models[modelID]
        if (model == null ) {
            if (mediaType == MediaType.VIDEO) {
                model = modelManager.videoModels[modelID]
                if (model == null){
                    model = modelManager.getDefaultModel(MediaType
                        .VIDEO)
                }
            } else {
                model = modelManager.getDefaultModel(MediaType.IMAGE)
            }
        }

        return model
    }

    /**
     * Null for a null id or while no styles have been posted.
     */
    fun findStyle(style: Int?): Styles? {
        stylesLiveData.value?.let { (styles, _) ->
            return styles?.find { style != null && it.id == style }
        }
        return null
    }


    /**
     * For each sub-feature of the model, resolved as an image model, the matching generation type
     * is added as a copy when enabled, in the model's sub-feature order. The flags are set on the
     * stored config before copying, so it keeps the last computed values too. Example: user tier 1
     * and required tier 2 give isPayWalled true, and isPaid true since the required tier is not 0.
     */
    fun getGenerationTypes(modelID: Any?): ArrayList<GenerationType> {
        val userData = profileManager.get().userLiveData.value
        val promptModel = resolveModel(MediaType.IMAGE, modelID)
        val allowedGenerationTypes = ArrayList<GenerationType>()
        promptModel?.features?.getAllSubFeatures()?.let {
            if (it.isNotEmpty()) {
                for (feature in it) {
                    if (feature.type == "animate") {
                        val animate = getGenerationTypesConfig()?.imageToVideo
                        if (animate?.enable == true) {
                            animate.isPayWalled = requiresUpgrade(animate, userData)
                            animate.isPaid = isPayWalled(animate)
                            allowedGenerationTypes.add(animate.copy())
                        }
                    }
                    if (feature.type == "photo_booth") {
                        val roop = getGenerationTypesConfig()?.roop
                        if (roop?.enable == true) {
                            roop.isPayWalled = requiresUpgrade(roop, userData)
                            roop.isPaid = isPayWalled(roop)
                            allowedGenerationTypes.add(roop.copy())
                        }
                    }
                    if (feature.type == "standard_remix") {
                        val ipAdaptor = getGenerationTypesConfig()?.ipAdaptor
                        if (ipAdaptor?.enable == true) {
                            ipAdaptor.isPayWalled = requiresUpgrade(ipAdaptor, userData)
                            ipAdaptor.isPaid = isPayWalled(ipAdaptor)
                            allowedGenerationTypes.add(ipAdaptor.copy())
                        }
                    }
                    if (feature.type == "image_to_image") {
                        val controlNet = getGenerationTypesConfig()?.controlNet
                        if (controlNet?.enable == true) {
                            controlNet.isPayWalled = requiresUpgrade(controlNet, userData)
                            controlNet.isPaid = isPayWalled(controlNet)
                            allowedGenerationTypes.add(controlNet.copy())
                        }
                    }
                    if (feature.type == "photobooth_remix") {
                        val faceSwap = getGenerationTypesConfig()?.faceswap
                        if (faceSwap?.enable == true) {
                            faceSwap.isPayWalled = requiresUpgrade(faceSwap, userData)
                            faceSwap.isPaid = isPayWalled(faceSwap)
                            allowedGenerationTypes.add(faceSwap.copy())
                        }
                    }
                    if (feature.type == "magic_edit") {
                        val inpaintModel = getGenerationTypesConfig()?.imageInpainting
                        if (inpaintModel?.enable == true) {
                            inpaintModel.isPayWalled = requiresUpgrade(inpaintModel, userData)
                            inpaintModel.isPaid = isPayWalled(inpaintModel)
                            allowedGenerationTypes.add(inpaintModel.copy())
                        }
                    }
                }
            }
        }
        return allowedGenerationTypes
    }

    /**
     * True for any required tier other than 0; a missing tier counts as 0, so false.
     */
    fun isPayWalled(type: GenerationType): Boolean {
        return (type.requiredSubscriptionTierLevel?:0) != 0
    }

    /**
     * A missing user or tier counts as 0. Example: no user and required tier 2 gives 0 < 2, true;
     * required tier missing gives 0 < 0, false.
     */
    fun requiresUpgrade(type: GenerationType, userData: UserEntity?): Boolean {
        return (userData?.subscriptionTierLevel?:0) < (type.requiredSubscriptionTierLevel?:0)
    }

    /**
     * False while the announcements, flags or the free-training entry are missing.
     */
    fun isFreeCustomTraining(): Boolean {
        return this.announcements?.featureFlags?.freeCustomModelTraining?.enable ?: false
    }

    /**
     * Each post's user is passed to applySubscription; posts without a user are skipped.
     */
    fun updateUserTiers(sharePostDetails: List<SharePostDetails>) {
        sharePostDetails.forEach {
            it.user?.let { user ->
                profileManager.get().applySubscription(it.user)
                user.tierLevel = it.user?.tierLevel?:0
            }
        }
    }

    fun updateUserEntities(userEntity: ArrayList<UserEntity>) {
        userEntity.forEach {
            profileManager.get().applySubscription(it)
            it.tierLevel = it.tierLevel
        }
    }

    /**
     * Recomputes maxCharacterCount at once, so the limit always matches the last screen set.
     */
    fun updateCurrentScreen(screen: String?) {
        this.currentScreen = screen
        updateMaxCharacterCount()
    }

    fun getAspectRatios(): ArrayList<AspectRatio>? {
        return announcements?.modelListWrapper?.aspectRatios
    }

    fun getModelCategories(): HashMap<String, Categories>? {
        return announcements?.modelListWrapper?.modelCategories
    }

    fun getTrendingSearches(): ArrayList<String> {
        return announcements?.trendingSearchResponse?.trendingSearchesList ?: arrayListOf()
    }

    /**
     * 0 when the announcements or the inpainting config are missing.
     */
    fun getDefaultInpaintId(): Int{
        return announcements?.modelListWrapper?.generationTypes?.imageInpainting?.default_model_id ?: 0
    }

    fun getGenerationTypesConfig(): GenerationTypes? {
        return announcements?.modelListWrapper?.generationTypes ?: null
    }

    /**
     * The first high-resolution model whose asset type equals the media type, or null.
     */
    fun getHighResolutionModel(mediaType: MediaType): HighResolutionModel? {
        val models = announcements?.modelListWrapper?.highResolutionModels
        return models?.find { it.assetType == mediaType }
    }

    fun getImageUploadConfigs(): ImageUploadConfigs? {
        return announcements?.imageUploadConfigs
    }

    fun getModelMetadata(): HashMap<String, ModelStoreMetaData>? {
        return announcements?.modelListWrapper?.metadata
    }

    fun getIpAdaptor(): GenerationType? {
        return announcements?.modelListWrapper?.generationTypes?.ipAdaptor
    }

    /**
     * The result follows the order of the model's supported ids, not the global list. Example:
     * supported ids [3, 1] give ratio 3 then ratio 1; ids with no global ratio are skipped. Null
     * when the model lists no ids, and empty while the global ratios are not loaded.
     */
    fun getAspectRatiosForMedia(mediaType: MediaType): ArrayList<AspectRatio>? {
        var aspectRatioList: ArrayList<AspectRatio>? = null
        val aspectRatios = getAspectRatios()
        val model = getPromptModel(mediaType)
        val supportedAspectRatios = model?.supportedAspectRatioIds ?: return null
        val sortedAspectRatio = ArrayList<AspectRatio>()
        aspectRatioList = sortedAspectRatio
        supportedAspectRatios.forEach {
            val ar = aspectRatios?.filter { item -> it.toInt() == item.aspectRatioId }
            ar?.let { sortedAspectRatio.addAll(it) }
        }
        return aspectRatioList
    }

    /**
     * Same ordering as getAspectRatiosForMedia but for the given model. The global ratios must be
     * loaded whenever the model lists any id, since the filter dereferences them with !!.
     */
    fun getAspectRatiosForEntity(model: PromptModelEntity?): ArrayList<AspectRatio>? {
        var aspectRatioList: ArrayList<AspectRatio>? = null
        val aspectRatios = getAspectRatios()

        val supportedAspectRatios = model?.supportedAspectRatioIds ?: return null
        val sortedAspectRatio = ArrayList<AspectRatio>()
        aspectRatioList = sortedAspectRatio
        supportedAspectRatios.forEach {
            val ar = aspectRatios!!.filter { item -> it.toInt() == item.aspectRatioId }
            sortedAspectRatio.addAll(ar)
        }
        return aspectRatioList
    }

    // the names the screens use for the lookups above
    val categoriesLiveData: MutableLiveData<ArrayList<Categories>> get() = categoriesImageLiveData

    /**
     * From here most members forward to the methods above under the names the screens call, so
     * changes belong in the target method.
     */
    fun getCategoriesMap(): HashMap<String, Categories>? = getModelCategories()

    fun updateCategories(category: Categories) = selectCategory(category)

    /**
     * modelId wins over id; the media type defaults to image, so a video id is found only if it is
     * in models.
     */
    fun findModel(modelId: Any? = null, id: Any? = null): PromptModelEntity? = resolveModel(modelID = modelId ?: id)

    fun getModel(mediaType: MediaType? = MediaType.IMAGE, modelId: Any?): PromptModelEntity? = resolveModel(mediaType, modelId)

    fun getModelById(modelId: Any?): PromptModelEntity? = resolveModel(modelID = modelId)

    fun getStyleById(styleId: Int?): Styles? = findStyle(styleId)

    fun setSelectedStyleId(styleId: Int?) = selectStyleById(styleId)

    fun findStyleById(styleId: Int?): Styles? = findStyle(styleId)

    /**
     * The same ModelsManager instance, exposed as a field for Java callers.
     */
    @JvmField val modelsManager: ModelsManager = modelManager

    /**
     * Renamed for the JVM because its default getter name would clash with
     * getGenerationTypesConfig().
     */
    @get:JvmName("generationTypesConfigValue")
    val generationTypesConfig: GenerationTypes? get() = getGenerationTypesConfig()

    fun generationTypes(): GenerationTypes? = getGenerationTypesConfig()

    fun aspectRatios(): ArrayList<AspectRatio>? = getAspectRatios()

    /** The selected model id of the media type (the image or the video selection). */
    fun getSelectedModelId(mediaType: MediaType): Any? = getDefaultModelId(mediaType)

    fun getSelectedModel(mediaType: MediaType): PromptModelEntity? = getPromptModel(mediaType)

    /** The model that animates images: the default model of the image-to-video generation type. */
    fun getAnimateModel(): PromptModelEntity? =
        getGenerationTypesConfig()?.imageToVideo?.default_model_id?.let { resolveModel(MediaType.VIDEO, it) }

    // the category of the LoRA feature last opened from a result
    var loRaFeatureCategoryDetails: Categories? = null

    val joyrideShownForCustomModel = MutableLiveData(false)

    /**
     * Reads and writes aspectRatioIdImage directly, with no check against the model as
     * updateAspectRatio does.
     */
    var imageAspectRatioId: Int
        get() = aspectRatioIdImage
        set(value) {
            aspectRatioIdImage = value
        }
    /**
     * Reads and writes aspectRatioIdVideo directly, like imageAspectRatioId.
     */
    var videoAspectRatioId: Int
        get() = aspectRatioIdVideo
        set(value) {
            aspectRatioIdVideo = value
        }

    /** The aspect ratio the selected image model starts with (the selected ratio when it names none). */
    val defaultRatioId: Int get() = getPromptModel(MediaType.IMAGE)?.defaultAspectRatioId ?: aspectRatioIdImage

    /**
     * Renamed for the JVM because its default getter name would clash with getCategoriesMap().
     */
    @get:JvmName("categoriesMapValue")
    val categoriesMap: HashMap<String, Categories>? get() = getModelCategories()

    fun metadataMap(): HashMap<String, ModelStoreMetaData>? = getModelMetadata()

    fun isFreeTrainingAvailable(): Boolean = isFreeCustomTraining()

    val redemptionLiveData: MutableLiveData<CustomModelRedemptionResponse> get() = customModelRedemptionLiveData

    fun findModelEntity(mediaType: MediaType? = null, modelId: Any? = null): PromptModelEntity? =
        resolveModel(mediaType ?: MediaType.IMAGE, modelId)

    fun findPromptModel(mediaType: MediaType? = null, modelId: Any? = null): PromptModelEntity? = findModelEntity(mediaType, modelId)

    fun getPromptModelEntity(mediaType: MediaType? = null, modelId: Any? = null): PromptModelEntity? = findModelEntity(mediaType, modelId)

    fun setCategory(category: Categories) = selectCategory(category)

    val subscriptions: List<Subscriptions> get() = subscriptionOptions

    val negativePrompts: MutableLiveData<ArrayList<NegativePrompt>> get() = negativePromptsLiveData

    // the sub-feature (animate, photo_booth, standard_remix, image_to_image, photobooth_remix, magic_edit) in use, null for plain generation
    var subFeature: String? = null

    /**
     * Renamed for the JVM because the property setter of subFeature already has the name
     * setSubFeature.
     */
    @JvmName("updateSubFeature")
    fun setSubFeature(feature: String?) {
        subFeature = feature
    }

    /** The generation type config of the sub-feature in use (null for plain generation). */
    fun currentGenerationType(): GenerationType? {
        // Null while the announcements are missing or for any name not listed, plain generation
        // included.
        val config = getGenerationTypesConfig() ?: return null
        return when (subFeature) {
            "animate" -> config.imageToVideo
            "photo_booth" -> config.roop
            "standard_remix" -> config.ipAdaptor
            "image_to_image" -> config.controlNet
            "photobooth_remix" -> config.faceswap
            "magic_edit" -> config.imageInpainting
            else -> null
        }
    }

    /** The plans, as the announcements answer lists them; empty until that answer is in. */
    fun fetchSubscriptionplans(): List<Subscriptions> = subscriptionOptions

    /** The plans come with the announcements, so this fetches those. */
    fun fetchUserSubscriptionApi(fetchImageData: Boolean) = fetchAnnouncements(fetchImageData)

    // the names the screens use
    fun getAllRatios(): ArrayList<AspectRatio>? = getAspectRatios()

    fun getUploadConfigs(): ImageUploadConfigs? = getImageUploadConfigs()

    fun uploadConfigs(): ImageUploadConfigs? = getImageUploadConfigs()

    fun getConfigs(): ImageUploadConfigs? = getImageUploadConfigs()

    fun getSelectedGenerationType(): GenerationType? = currentGenerationType()

    /** The remix generation type, the one "Remix" on a shared creation and the feed's remix button start. */
    fun getGenerationType(): GenerationType? = getGenerationTypesConfig()?.ipAdaptor

    fun setSelectedFeature(feature: String?) = setSubFeature(feature)

    fun setAction(action: String?) = setSubFeature(action)

    fun setActionType(actionType: String?) = setSubFeature(actionType)

    // the model a generation of the media type starts from, and its aspect ratio
    fun getSelectedOption(mediaType: MediaType): Any? = getDefaultModelId(mediaType)

    fun getMediaSelection(mediaType: MediaType): Any? = getDefaultModelId(mediaType)

    fun getNumberOfImages(mediaType: MediaType): Any? = getDefaultModelId(mediaType)

    /**
     * These setters all go through updateAspectRatio, so the requested ratio can be replaced by
     * the model's default.
     */
    fun setSelectedOption(mediaType: MediaType, modelId: Any?, aspectRatioId: Int) =
        updateAspectRatio(mediaType, modelId, aspectRatioId)

    fun applyMediaSelection(mediaType: MediaType, modelId: Any?, aspectRatioId: Int) =
        updateAspectRatio(mediaType, modelId, aspectRatioId)

    fun setNumberOfImages(mediaType: MediaType, modelId: Any?, aspectRatioId: Int) =
        updateAspectRatio(mediaType, modelId, aspectRatioId)

    fun setMediaDefaults(mediaType: MediaType, modelId: Any?, aspectRatioId: Int) =
        updateAspectRatio(mediaType, modelId, aspectRatioId)

    /**
     * Read-only views of the same LiveData and selection, so observing them equals observing the
     * originals.
     */
    val loadingVisible: MutableLiveData<Boolean> get() = isLoading
    val styleSelection: Styles? get() = selectedStyle
    val stylesWithSelection: MutableLiveData<Pair<ArrayList<Styles>?, Int?>> get() = stylesLiveData
    val selectedStyleIndex: MutableLiveData<ArrayList<NegativePrompt>> get() = negativePromptsLiveData
    /** Selects a style by id; -1 selects none. */
    fun selectStyle(styleId: Int) = selectStyleById(styleId)

    /** Checks again whether a free custom model training is left (after one was started). */
    fun refresh() = checkForCustomModelRedemption()
}
