/*
 * Keeps the signed-in user's profile state in LiveData fields and connects screen callers to the
 * profile and account repositories. Most request methods start their own IO coroutine, call a
 * repository and branch on the ResultWrapper. A GenericError becomes an ErrorOrFailResponse for
 * the failure listener, a Success has its data cast, posted to a LiveData and/or handed to the
 * success listener, and any other variant is dropped. Construction stores the instance in
 * InstanceHolder, reads the stored token and, when one exists, loads favourite model ids and the
 * subscription before posting loginStatus. Many later properties are only other names for the same
 * LiveData objects.
 */
package com.quanevan.utils.manager

import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.PrefSettingsManager
import com.quanevan.base.ResultWrapper
import com.quanevan.base.SuccessFailureListener
import com.quanevan.models.BlockedUsersModelResponse
import com.quanevan.models.FollowResponseForXp
import com.quanevan.models.PromptModelEntity
import com.quanevan.models.UserIntentResponse
import com.quanevan.models.UserIntentResult
import com.quanevan.models.leaderboard.LeaderBoardProfile
import com.quanevan.models.user.UserEntity
import com.quanevan.models.xpQuests.AvailableRewardsResponse
import com.quanevan.models.xpQuests.InventoryItems
import com.quanevan.models.xpQuests.InventoryRequest
import com.quanevan.models.xpQuests.RedeemedInventoryItems
import com.quanevan.models.xpQuests.XpQuestsPendingResponse
import com.quanevan.models.xpQuests.XpReedemRewardsRequest
import com.quanevan.networking.RegisterDeviceRequest
import com.quanevan.networking.UpdateProfilePicRequest
import com.quanevan.repositories.CollectionsAndAccountRepository
import com.quanevan.repositories.UserProfileRepo
import com.quanevan.utils.IntentChooser
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import javax.inject.Provider

/**
 * The two Provider dependencies are resolved with get() only when a method needs them, not at
 * construction.
 */
class ProfileManager(
    val networkRepository: CollectionsAndAccountRepository,
    val prefSettingsManager: PrefSettingsManager,
    val packageManager: Provider<GeneratePackageManager>,
    val announcementManager: AnnouncementManager,
    val exploreManager: Provider<ExploreManager>,
    val userRepository: UserProfileRepo,
    val modelsManager: ModelsManager
) {
    val prefSettings: PrefSettingsManager get() = prefSettingsManager
    val generatePackageManagerProvider: Provider<GeneratePackageManager> get() = packageManager

    /**
     * Set in init to each ProfileManager as it is built, so it holds the most recent instance; the
     * companion's instance reads it.
     */
    object InstanceHolder {
        internal var instance: ProfileManager? = null
    }

    /**
     * Starts at 0. The same object is also exposed as promptsRemaining, subscriptionType and
     * isNonSubscriber.
     */
    val pageIndex: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Has no value until init's postValue is delivered, so a read of value just after construction
     * may still be null; registerFcm treats anything but true as logged out.
     */
    val loginStatus: MutableLiveData<Boolean> = MutableLiveData()
    val userLiveData: MutableLiveData<UserEntity> = MutableLiveData()
    val deepLinkLiveData: MutableLiveData<String?> = MutableLiveData()
    val accountDeleted: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Only fetchProfile sets this back to false, and only when refresh or initial is passed.
     */
    var loadingStatus: MutableLiveData<Boolean> = MutableLiveData(false)
    var statusMessage: MutableLiveData<String> = MutableLiveData()
    var pendingRequests = HashSet<String>()
    var timer: CountDownTimer? = null
    var isProcessing = false
    val promptStatus = MutableLiveData(false)
    // the user is in the "fe:and:socialmfc:v4-1" experiment (set by each profile refresh)
    var initialized = false
    var intentChooser = IntentChooser.DEFAULT
    /**
     * Starts as an empty list; fetchIntentList replaces it only when the server returns a non-null
     * list.
     */
    var userIntentListLiveData =
        MutableLiveData<ArrayList<UserIntentResult>>(ArrayList())
    /**
     * The same LiveData object as userIntentListLiveData, not a copy.
     */
    val intentListHolder = userIntentListLiveData
    val xpQuestsLiveData =
        MutableLiveData<XpQuestsPendingResponse>()
    val availableRewardsLiveData = MutableLiveData<AvailableRewardsResponse>()
    val inventoryLiveData = MutableLiveData<InventoryItems>()
    val redeemedItemsLiveData = MutableLiveData<RedeemedInventoryItems>()

    /**
     * The token is stored as the device id only after a Success. Any other result leaves the
     * stored id unchanged and reports nothing to the caller.
     */
    suspend fun registerFcmApi(token: String) {
        Log.d("FCM-token-a", token)
        val registerDevice = RegisterDeviceRequest(token)
        when (networkRepository.registerFcm(registerDevice, Dispatchers.IO)) {
            is ResultWrapper.Success -> {
                prefSettingsManager.saveUserDeviceId(token)
            }
            else -> {

            }
        }
    }

    /**
     * A null or empty token makes this ask FirebaseMessaging for the current one. Either way,
     * registration happens only if loginStatus.value is true at the moment of the check.
     */
    fun registerFcm(token: String?) {
        if (token.isNullOrEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                // The outer coroutine only attaches the listener; the token arrives later in the
                // callback, where loginStatus is read and a second IO coroutine does the request.
                FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                    if (token != null) {
                        if (loginStatus.value == true) {
                            CoroutineScope(Dispatchers.IO).launch {
                                registerFcmApi(token)
                            }
                        }
                    }
                }
            }

        } else {
            CoroutineScope(Dispatchers.IO).launch {
                if (loginStatus.value == true) {
                    registerFcmApi(token)
                }
            }
        }
    }

    fun getXpQuests(
        successListener: (XpQuestsPendingResponse) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit
    ) {
        // The scope is created here and not kept, so callers cannot cancel the request. Both
        // listeners run on an IO thread, so any UI work inside them must switch threads.
        CoroutineScope(Dispatchers.IO).launch {
            when (val userProfileData = userRepository.getXpQuests(Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    failureListener.invoke(
                        ErrorOrFailResponse(
                            errorMessage = userProfileData.error?.message,
                            errorCode = userProfileData.error?.code
                        )
                    )
                }
                is ResultWrapper.Success -> {
                    // On success the response is posted to xpQuestsLiveData and, when present,
                    // passed to successListener. Results that are neither GenericError nor
                    // Success reach no listener.
                    xpQuestsLiveData.postValue(
                        userProfileData.value.data as XpQuestsPendingResponse?
                    )
                    (userProfileData.value.data as XpQuestsPendingResponse?)?.let {
                        successListener.invoke(it)
                    }
                }
                else -> {

                }
            }
        }
    }

    fun getAvailableRewards(
        successListener: (AvailableRewardsResponse?) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            when (val userProfileData = userRepository.getAvailableRewards(Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    failureListener.invoke(
                        ErrorOrFailResponse(
                            errorMessage = userProfileData.error?.message,
                            errorCode = userProfileData.error?.code
                        )
                    )
                }
                is ResultWrapper.Success -> {
                    // The listener is called before the LiveData post and may receive null when
                    // the response has no data.
                    successListener.invoke(userProfileData.value.data as AvailableRewardsResponse?)
                    availableRewardsLiveData.postValue(
                        userProfileData.value.data as AvailableRewardsResponse?
                    )
                }
                else -> {
                }
            }
        }
    }

    fun redeemReward(
        request: XpReedemRewardsRequest,
        successListener: (RedeemedInventoryItems?) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            when (val userProfileData = userRepository.redeemRewards(request, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    failureListener.invoke(
                        ErrorOrFailResponse(
                            errorMessage = userProfileData.error?.message,
                            errorCode = userProfileData.error?.code
                        )
                    )
                }
                is ResultWrapper.Success -> {
                    // As in getAvailableRewards, the listener runs first and the LiveData post
                    // follows; null data reaches both.
                    successListener.invoke(userProfileData.value.data as RedeemedInventoryItems?)
                    redeemedItemsLiveData.postValue(
                        userProfileData.value.data as RedeemedInventoryItems?
                    )
                }
                else -> {
                }
            }
        }
    }

    fun getInventoryItems(
        status: String,
        successListener: (InventoryItems?) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // status is passed to the repository unchanged; this method does not check it.
            when (val userProfileData = userRepository.getInventoryItems(status, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    failureListener.invoke(
                        ErrorOrFailResponse(
                            errorMessage = userProfileData.error?.message,
                            errorCode = userProfileData.error?.code
                        )
                    )
                }
                is ResultWrapper.Success -> {
                    successListener.invoke(userProfileData.value.data as InventoryItems?)
                    inventoryLiveData.postValue(userProfileData.value.data as InventoryItems?)
                }
                else -> {
                }
            }
        }
    }

    fun activateInventory(
        request: InventoryRequest,
        successListener: (Any) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            when (val userProfileData = userRepository.activateInventory(request, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    failureListener.invoke(
                        ErrorOrFailResponse(
                            errorMessage = userProfileData.error?.message,
                            errorCode = userProfileData.error?.code
                        )
                    )
                }
                is ResultWrapper.Success -> {
                    // After the listener, the available rewards are fetched again with no-op
                    // listeners, and fetchProfile moves to the main thread to refresh the user.
                    successListener.invoke(userProfileData.value.data)
                    getAvailableRewards({}, {})
                    fetchProfile()
                }
                else -> {
                }
            }
        }
    }

    /**
     * The user is changed in place and nothing is posted. With a null user or no plan whose id
     * matches subscriptiontTypeId, find returns null and the three fields keep their values. For
     * example, a plan with id 4 and tierLevel 2 copies 2 into a user whose subscriptiontTypeId is
     * 4.
     */
    fun applySubscription(user: UserEntity?) {
        val subscription =
            announcementManager.fetchSubscriptionplans()
                .find { user != null && it.id == user.subscriptiontTypeId }
        if (subscription != null) {
            user?.tierLevel = subscription.tierLevel
            user?.planPrompts = subscription.prompts.toInt()
            user?.planName = subscription.displayName
        }
    }

    /**
     * The fuller refresh (fetchProfileRequest): the app's boot fetch passes onAppBoot, the sync after
     * a purchase isFromSubscription. It sets LiveData, so it runs on the main thread; its calls pass
     * their own IO dispatcher.
     */
    fun fetchProfile(refresh: Boolean = false, initial: Boolean = false, isFromSubscription: Boolean = false, onAppBoot: Boolean = false) {
        CoroutineScope(Dispatchers.Main).launch {
            fetchProfileRequest(this@ProfileManager, isFromSubscription, onAppBoot)
            // isFromSubscription and onAppBoot only go to fetchProfileRequest. loadingStatus is
            // cleared after that call returns, and only when refresh or initial is true.
            if (refresh || initial) {
                loadingStatus.value = false
            }
        }

    }

    /** Counts down to the next prompt reset (queryFlow); GetRemainingTimesAction holds the body. */
    fun getRemainingTimes() = GetRemainingTimesAction(this)()

    /**
     * Unlike the rewards methods, this posts to leaderBoardLiveData before calling the listener;
     * the listener gets the uncast data.
     */
    fun fetchLeaderBoardRanking(
        refresh: Boolean?,
        successListener: (Any) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            when (val result = userRepository.fetchLeaderBoardRanking(Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    failureListener.invoke(
                        ErrorOrFailResponse(
                            errorMessage = result.error?.message,
                            errorCode = result.error?.code
                        )
                    )
                }
                is ResultWrapper.Success -> {
                    leaderBoardLiveData.postValue(result.value.data as LeaderBoardProfile?)
                    successListener.invoke(result.value.data)
                }
                else -> {

                }
            }
        }

    }

    fun reportUser(
        userId: String,
        successListener: (Any) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            when (val userProfileData = userRepository.reportUser(userId, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    failureListener.invoke(
                        ErrorOrFailResponse(
                            errorMessage = userProfileData.error?.message,
                            errorCode = userProfileData.error?.code
                        )
                    )
                }
                is ResultWrapper.Success -> {
                    successListener.invoke(userProfileData.value.data)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Every non-Success result, GenericError included, becomes SuccessFailureListener(false), so
     * the caller gets no error message or code.
     */
    fun updateProfilePic(
        request: UpdateProfilePicRequest,
        successFailureListener: (SuccessFailureListener) -> Unit,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            when (networkRepository.updateProfilePic(request, Dispatchers.IO)) {

                is ResultWrapper.Success -> {
                    successFailureListener.invoke(SuccessFailureListener(true))
                }
                else -> {
                    successFailureListener.invoke(SuccessFailureListener(false))
                }
            }
        }

    }

    fun deleteProfilePic(successFailureListener: (SuccessFailureListener) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            when (networkRepository.deleteProfilePic(Dispatchers.IO)) {
                is ResultWrapper.Success -> {
                    successFailureListener.invoke(SuccessFailureListener(true))
                }
                else -> {
                    successFailureListener.invoke(SuccessFailureListener(false))
                }
            }
        }

    }

    /**
     * Only a Success posts true. On failure nothing is posted, so observers of accountDeleted and
     * deleteAccountSuccess hear nothing.
     */
    fun deleteAccount() {
        CoroutineScope(Dispatchers.IO).launch {
            when (networkRepository.deleteAccount(Dispatchers.IO)) {
                is ResultWrapper.Success -> {
                    accountDeleted.postValue(true)
                }
                else -> {

                }
            }
        }
    }

    /**
     * The list goes only to the listener; no LiveData keeps it.
     */
    fun getBlockedUsersList(
        successListener: (BlockedUsersModelResponse?) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            when (val userProfileData = userRepository.getBlockedUserList(Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    failureListener.invoke(
                        ErrorOrFailResponse(
                            errorMessage = userProfileData.error?.message,
                            errorCode = userProfileData.error?.code
                        )
                    )
                }
                is ResultWrapper.Success -> {
                    successListener.invoke(userProfileData.value.data as BlockedUsersModelResponse?)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Updates three local stores at once: the model's isFavorites flag in modelsById, the
     * favoriteModelIds set and the cached "favorited" category. The server call's result is never
     * read, and the local changes are made before it and kept whatever it returns.
     */
    fun makeModelFavoriteUnFav(modelId: Any, isFav: Boolean) {
        var foundModel: PromptModelEntity? = null
        modelsManager.modelsById.also {
            if (it.containsKey(modelId)) {
                val model = it[modelId]
                if (model != null) {
                    model.isFavorites = isFav
                    modelsManager.modelsById[modelId] = model
                }
            }
        }
        if (isFav) {
            if (!favoriteModelIds.contains(modelId)) {
                favoriteModelIds.add(modelId)
            }
        } else {
            favoriteModelIds.remove(modelId)
        }

        // The id goes to the repository as text, so an Int id of 42 is sent as "42".
        val stringId: String = modelId.toString()
        CoroutineScope(Dispatchers.IO).launch {
            userRepository.makeModelFavUNfav(stringId, isFav, Dispatchers.IO)
        }
        val modelList = modelsManager.modelsByCategory
        run {
            if (modelList.isNotEmpty()) {
                // foundModel is null when the id is not in modelsById. In that case the update
                // below does nothing.
                foundModel = modelsManager.modelsById[modelId]

                // Add the model to, or drop it from, the cached "favorited" category
                val categoryModelList =
                    modelList["favorited"]
                // The category is changed only if it already exists and has at least one model. If
                // "favorited" is missing or empty, favouriting a model does not add it there.
                if (!categoryModelList.isNullOrEmpty()) {
                    if (isFav) {
                        foundModel?.let {
                            if (!categoryModelList.contains(it)) categoryModelList.add(it)
                        }
                    } else {
                        categoryModelList.remove(foundModel)
                    }
                    modelList["favorited"] =
                        categoryModelList
                }
            }

        }
    }

    /**
     * blockstatus is passed to the repository as given; this method does not check its value.
     */
    fun changeUserBlockStatus(
        blockstatus: String,
        userId: String,
        successListener: (Any) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            when (val status =
                userRepository.changeUserBlockStatus(blockstatus, userId, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    failureListener.invoke(
                        ErrorOrFailResponse(
                            errorMessage = status.error?.message,
                            errorCode = status.error?.code
                        )
                    )
                }
                is ResultWrapper.Success -> {
                    successListener.invoke(status.value.data)
                }
                else -> {
                }
            }
        }
    }

    fun followUser(
        userId: String,
        successListener: (Any) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit,
    ) {

        // The follow is shown in the explore state right away, on the caller's thread, before the
        // request is made; nothing in this method undoes it when the request fails.
        exploreManager.get().onClickFollow(userId, true)
        CoroutineScope(Dispatchers.IO).launch {

            when (val userProfileData = userRepository.followUser(userId, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    failureListener.invoke(
                        ErrorOrFailResponse(
                            errorMessage = userProfileData.error?.message,
                            errorCode = userProfileData.error?.code
                        )
                    )
                }
                is ResultWrapper.Success -> {
                    // A missing pointsAwarded still reaches updatePoints: pointsLiveData is posted
                    // null and the user's total gains 0. Then the followed users' creations are
                    // fetched again, and the listener runs last.
                    updatePoints(
                        (userProfileData.value.data as FollowResponseForXp?)?.pointsAwarded
                    )
                    exploreManager.get().fetchFollowingCreations(true, true)
                    successListener.invoke(userProfileData.value.data)
                }
                else -> {

                }
            }
        }
    }

    fun unfollowUser(
        userId: String,
        successListener: (Any) -> Unit,
        failureListener: (ErrorOrFailResponse) -> Unit,
    ) {

        // As in followUser, the local unfollow comes first and is not undone on failure; a success
        // awards no points.
        exploreManager.get().onClickFollow(userId, false)
        CoroutineScope(Dispatchers.IO).launch {

            when (val userProfileData = userRepository.unfollowUser(userId, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    failureListener.invoke(
                        ErrorOrFailResponse(
                            errorMessage = userProfileData.error?.message,
                            errorCode = userProfileData.error?.code
                        )
                    )
                }
                is ResultWrapper.Success -> {
                    exploreManager.get().fetchFollowingCreations(true, true)
                    successListener.invoke(userProfileData.value.data)
                }
                else -> {

                }
            }
        }
    }

    fun getPublicProfile(userId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // An empty query map is passed. The result goes to profileLiveData, which is kept
            // apart from the signed-in user's userLiveData, and a failure leaves the last public
            // profile in place.
            when (val result = userRepository.getUserProfile(userId, HashMap<String, Any>(), Dispatchers.IO)) {
                is ResultWrapper.Success -> {
                    profileLiveData.postValue(result.value.data?.user)
                }
                else -> {

                }
            }
        }

    }


    /**
     * Blocks the calling thread while the preference is read. A stored name that is non-empty and
     * neither "unavailable" nor "null" gives "available". Otherwise the stored text itself is
     * returned: "" gives "", and a null value gives the text "null" through toString.
     */
    fun getUserNameStatus(): String? {
        var userName: String? = null
        runBlocking(Dispatchers.IO) {
            prefSettingsManager.getunicuserName().let {
                userName = if (it.isNullOrEmpty() || it == "unavailable" || it == "null") {
                    it.toString()
                } else {
                    "available"

                }
            }
        }
        return userName
    }

    /**
     * Written from an IO coroutine in getAllFavoriteModels and from the caller's thread in
     * makeModelFavoriteUnFav.
     */
    val favoriteModelIds: HashSet<Any> = HashSet()

    /**
     * The set only grows here. The ids are the model ids of the answer's model_ids; an answer
     * without them adds nothing.
     */
    private fun getAllFavoriteModels() {
        // Null entries in the returned list are skipped, and nothing is removed, so ids favourited
        // locally before the answer arrives remain.
        CoroutineScope(Dispatchers.IO).launch {
            when (val result = userRepository.getAllFavModel(Dispatchers.IO)) {
                is ResultWrapper.Success -> {
                    result.value.data?.models?.let { ids ->
                        favoriteModelIds.addAll(ids.filterNotNull())
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Blocks the calling thread until the preference value has been read.
     */
    fun getLastPromptStatus(): Boolean {
        var value = false
        runBlocking(Dispatchers.IO) {
            value = prefSettingsManager.getLastPromptSatus()
        }
        return value
    }

    fun fetchIntentList() {
        CoroutineScope(Dispatchers.IO).launch {
            when (val result = networkRepository.getUserIntents(Dispatchers.IO)) {
                is ResultWrapper.Success -> {
                    // A null response or a null list leaves the previous list, which starts empty,
                    // in place.
                    val response = result.value.data as UserIntentResponse?
                    response?.userIntentList?.let { userIntentListLiveData.postValue(it) }
                }
                else -> {

                }
            }

        }
    }

    /**
     * Holds the last award posted by updatePoints, not the running total; the total is kept in the
     * user's experiencePoints.
     */
    val pointsLiveData = MutableLiveData<Long?>(null)
    val xpAwardedLiveData = MutableLiveData<Long?>(null)
    companion object {
        /** The last ProfileManager built (see InstanceHolder). */
        val instance: ProfileManager? get() = InstanceHolder.instance
    }

    // the names the screens use for the members above
    val currentUser: MutableLiveData<UserEntity> get() = userLiveData
    val user: MutableLiveData<UserEntity> get() = userLiveData
    val profile: MutableLiveData<UserEntity> get() = userLiveData
    val userData: MutableLiveData<UserEntity> get() = userLiveData
    val leaderBoardProfile: MutableLiveData<LeaderBoardProfile> get() = leaderBoardLiveData
    @JvmField val currentUserLiveData: MutableLiveData<UserEntity> = userLiveData
    /**
     * pageIndex, promptsRemaining, subscriptionType and isNonSubscriber are one LiveData, so a
     * value set under any of these names is seen under all of them.
     */
    val promptsRemaining: MutableLiveData<Int> get() = pageIndex
    val deleteAccountSuccess: MutableLiveData<Boolean> get() = accountDeleted
    val pendingQuests: MutableLiveData<XpQuestsPendingResponse> get() = xpQuestsLiveData
    val availableRewards: MutableLiveData<AvailableRewardsResponse> get() = availableRewardsLiveData
    val inventoryItems: MutableLiveData<InventoryItems> get() = inventoryLiveData
    val redeemedItems: MutableLiveData<RedeemedInventoryItems> get() = redeemedItemsLiveData

    /** The username kept in the preferences (blocks while it is read). */
    fun getStoredUsername(): String? = runBlocking(Dispatchers.IO) { prefSettingsManager.getunicuserName() }

    /** Sets the user's name (a chosen or a changed username) and notifies the user's observers. */
    fun setProfileUsername(username: String?) {
        // The current user object is changed in place before the post, so code that already holds
        // that object sees the new name at once. If no user is loaded, nothing happens.
        userLiveData.value?.let {
            it.username = username
            userLiveData.postValue(it)
        }
    }

    fun fetchUserDetail() = fetchProfile()

    /**
     * Both tier getters go straight to getTierLevelById, so the id they take is a subscription
     * plan id.
     */
    fun getTierLevel(id: Int): Int = getTierLevelById(id)

    fun getMainSubscriptionTier(id: Int): Int = getTierLevelById(id)

    /**
     * Suspends until the preference flow emits its first value, then returns that value.
     */
    suspend fun isMagicEditJoyrideShown(): Boolean = prefSettingsManager.magicEditJoyrideShownFlow.first()

    /** Shows the XP a generation or a like earned, as updatePoints does, when above zero. */
    fun addExpLevels(points: Long?) {
        // Zero, negative and null awards are dropped: 0 does nothing, while 15 calls
        // updatePoints(15).
        if (points != null && points > 0) updatePoints(points)
    }

    /**
     * Unlike addExpLevels, this posts any value, null and zero included.
     */
    fun updatePoints(points: Long?) {
        pointsLiveData.postValue(points)
        // the user's total holds the award, so the next profile refresh does not show it again
        userLiveData.value?.let {
            // A null total counts as 0 and a null award adds 0. For example, 120 points plus an
            // award of 15 gives 135, and a null total plus 15 gives 15.
            it.experiencePoints = (it.experiencePoints ?: 0L) + (points ?: 0L)
            userLiveData.postValue(it)
        }
    }

    /**
     * Blocks the calling thread. A null token and an empty token both give false. Because init
     * calls this, building a ProfileManager waits on the preference read.
     */
    fun isLoggedIn(): Boolean {
        var found = false
        runBlocking(Dispatchers.IO) {
            prefSettingsManager.getTokenId()?.let {
                found = it.isNotEmpty()
            }
        }
        return found
    }

    fun logout() {
        // The preferences are cleared before loginStatus is posted false. Only these two change
        // here; userLiveData and favoriteModelIds keep their in-memory values.
        CoroutineScope(Dispatchers.IO).launch {
            prefSettingsManager.clearPrefs()
            loginStatus.postValue(false)
        }
    }

    /**
     * Gives 0 when no user is loaded or when no plan has this id. The user's own fields are not
     * read; only the presence of a user is checked.
     */
    fun getTierLevelById(id: Int): Int {
        var level = 0
        if (userLiveData.value != null) {
            val subscription =
                announcementManager.fetchSubscriptionplans().find { it.id == id }
            level = subscription?.tierLevel ?: 0
        }
        return level
    }

    @JvmField
    val leaderBoardLiveData = MutableLiveData<LeaderBoardProfile>()
    /**
     * link is only logged. deepLinkLiveData is posted null whatever link is.
     */
    fun clearDeepLink(link: String?) {
        Log.d("deepLink-r", link.toString())
        deepLinkLiveData.postValue(null)
    }

    /**
     * Kotlin runs property initializers and init blocks in source order. That means this block
     * runs before queryFlow, queryState and profileLiveData below are set, so it must not touch
     * them. The instance is stored first; in the logged-in case loginStatus turns true only after
     * fetchUserSubscriptionApi returns in the IO coroutine.
     */
    init {
        InstanceHolder.instance = this
        if (isLoggedIn()) {
            getAllFavoriteModels()
            CoroutineScope(Dispatchers.IO).launch {
                announcementManager.fetchUserSubscriptionApi(true)
                loginStatus.postValue(true)
            }
        } else {
            loginStatus.postValue(false)
        }

    }

    /**
     * Starts as the empty string; queryState is a read-only view of the same flow.
     */
    val queryFlow = MutableStateFlow("")
    val queryState: StateFlow<String> = queryFlow.asStateFlow()
    @JvmField
    val profileLiveData = MutableLiveData<UserEntity>()

    // the names the screens use
    val profileLeaderBoard: MutableLiveData<LeaderBoardProfile> get() = leaderBoardLiveData
    // the public profile of the user last opened
    val otherUser: MutableLiveData<UserEntity> get() = profileLiveData
    val profileUpdated: MutableLiveData<UserEntity> get() = profileLiveData
    /**
     * asFlow emits the current user if one is set, then each later update, and collects on the
     * main thread.
     */
    val userProfileFlow: Flow<UserEntity> get() = userLiveData.asFlow()
    // the prompts left to the user; 0 sends a free user to the plans
    val subscriptionType: MutableLiveData<Int> get() = pageIndex
    val isNonSubscriber: MutableLiveData<Int> get() = pageIndex

    /**
     * Blocks like getLastPromptStatus, since it only returns that value.
     */
    fun shouldRefresh(): Boolean = getLastPromptStatus()

    fun setFavoriteModel(modelId: Any, isFav: Boolean) = makeModelFavoriteUnFav(modelId, isFav)

    /** Keeps the user in the shared user cache (GeneratePackageManager.usersById). */
    fun cacheUser(user: UserEntity?) {
        // Nothing is stored for a null user or a null userId. Entries are keyed by userId, so
        // caching the same id again replaces the earlier entry.
        val userId = user?.userId ?: return
        packageManager.get().allUserIdsMap[userId] = user
    }

    // the same objects under the names the Java listeners read
    @JvmField val redeemedInventory: MutableLiveData<RedeemedInventoryItems> = redeemedItemsLiveData
    @JvmField val userProfileLiveData: MutableLiveData<UserEntity> = userLiveData
    @JvmField val packageManagerProvider: Provider<GeneratePackageManager> = packageManager

}
