/*
 * Loads the previous leaderboard page by page through CreationRepository, attaches user records to
 * each leader, and publishes the merged result in leaderBoardProfile. fetchPreviousLeaderBoard
 * drives paging with marker. A refresh drops the marker and the seen ids, while later calls append
 * leaders and add only users not yet seen. toggleFollow sends a follow or unfollow request through
 * ProfileManager and flips the local follower state in both this list and the manager's
 * leaderboard. Blocking getters and coroutine-launched setters read and write reward flags in
 * PrefSettingsManager.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanevan.base.BaseViewModel
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.PrefSettingsManager
import com.quanevan.base.ResultWrapper
import com.quanevan.models.leaderboard.LeaderBoardProfile
import com.quanevan.models.leaderboard.LeaderUserProfile
import com.quanevan.models.user.UserEntity
import com.quanevan.models.xpQuests.RewardItems
import com.quanevan.repositories.CreationRepository
import com.quanevan.utils.manager.GeneratePackageManager as PackageManager
import com.quanevan.utils.manager.ProfileManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

@HiltViewModel
class LastWeekLeadersViewModel @Inject constructor(
    application: Application,
    private val profileManager: ProfileManager,
    private val packageManager: PackageManager,
    private val leaderboardRepository: CreationRepository,
    private val prefSettingsManager: PrefSettingsManager
) : BaseViewModel(application) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var pageIndex = DEFAULT_INDEX
    var hasMore = false
    /**
     * Paging cursor from the last successful response. Null requests the first page, and each
     * success overwrites it with the server's value, which may be null.
     */
    var marker : String? = null
    var selectedUserId : String? = null
    var rewardItems : RewardItems? = null
    private val isLoading = MutableLiveData(false)
    val leaderBoardProfile=MutableLiveData<LeaderBoardProfile>()
    /**
     * Ids already placed into the published users list, used to drop repeats across appended
     * pages. It is cleared only on a refresh.
     */
    private val seenUserIds = HashSet<String>()

    /**
     * Blocks the calling thread until the preference flow emits its first value. Any exception,
     * including first() on a flow that completes empty, yields false.
     */
    fun getIsXpViewRewardsBtnClicked(): Boolean {
        return runBlocking(Dispatchers.IO) {
            try {
                prefSettingsManager.isXpViewRewardsBtnClickedFlow.first()
            } catch (_: Exception) {
                false
            }
        }
    }

    /**
     * The write is launched and not awaited, so the caller gets no completion or error signal.
     */
    fun setIsXpViewRewardsBtnClicked(){
        viewModelScope.launch {
            prefSettingsManager.setIsXpViewRewardsBtnClicked()
        }
    }

    /**
     * Same blocking read as the rewards-button flag, falling back to an empty string when reading
     * fails.
     */
    fun getRewardLeaderboardId(): String {
        return runBlocking(Dispatchers.IO) {
            try {
                prefSettingsManager.rewardLeaderboardIdFlow.first()
            } catch (_: Exception) {
                ""
            }
        }
    }

    fun setRewardLeaderboardId(leaderboardId :String){
        viewModelScope.launch {
            prefSettingsManager.setRewardLeaderboardId(leaderboardId)
        }
    }



    fun fetchPreviousLeaderBoard(isRefresh: Boolean){
        viewModelScope.launch {
            isLoading.value=true
            if (isRefresh){
                marker = null
            }
            // After a refresh the marker is null here, so the first page is requested; otherwise
            // the cursor saved from the previous page is sent.
            when (val result = leaderboardRepository.fetchLeaderBoard(marker, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    isLoading.value=false
                    errorResponse.value =
                        ErrorOrFailResponse(
                            msg = result.error?.message,
                            code = result.error?.code
                        )
                }

                is ResultWrapper.NetworkError -> {
                    // A network error only clears loading; the published data and marker stay as
                    // they were.
                    isLoading.value=false
                }

                is ResultWrapper.Success -> {
                    isLoading.value=false
                    val data = result.value.data
                    marker = data?.marker

                    val leaders = data?.leaders
                    if(leaders?.isNotEmpty() == true){
                        val userIds = leaders.mapNotNull { it.userId }
                        if (userIds.isNotEmpty()){
                            // Suspends until the user fetch completes, then reads results from
                            // packageManager.usersById rather than from the callbacks.
                            val deferred = packageManager.fetchUsers(userIds, ::onUserDataReceived, ::onError)
                            deferred.await()
                            val tempList = mutableListOf<UserEntity?>()
                            // A leader whose id has no entry in usersById keeps a null userData
                            // and is left out of users, so users can be shorter than leaders.
                            leaders.forEach { leaderUserProfile ->
                                val userData = packageManager.usersById[leaderUserProfile.userId]
                                if (userData != null) {
                                    leaderUserProfile.userData = userData
                                    tempList.add(userData)
                                }
                            }
                            // Replaces the server's users list. If no leader had a userId, the
                            // server's own list is kept.
                            data?.users = tempList.filterNotNull()
                        }
                    }

                    val listUser: MutableList<UserEntity?> = mutableListOf()
                    val shouldClear = isRefresh
                    // On a non-refresh load, the previously published users come first, so the new
                    // page's users are appended after them.
                    if (shouldClear) seenUserIds.clear() else listUser.addAll(leaderBoardProfile.value?.users ?: mutableListOf<UserEntity?>())
                    // Every entry is passed to cacheUser, including nulls, before the null check.
                    data?.users?.forEachIndexed { index, userEntity ->
                        profileManager.cacheUser(userEntity)
                        userEntity?.let {
                            val uid = it.userId.toString()
                            // This id is added even when it was already seen
                            if (uid !in seenUserIds || uid == "11111111-1111-1111-1111-111111111111") {
                                listUser.add(it)
                                seenUserIds.add(uid)
                            }
                        }
                    }

                    // A refresh publishes the page as built above and replaces the earlier
                    // leaders; listUser is not used on this path.
                    if (isRefresh) {
                        leaderBoardProfile.value = data
                    } else {
                        // Example: published users [A, B] and new page users [B, C] give [A, B,
                        // C], because B is already in seenUserIds.
                        data?.users = listUser.filterNotNull()
                        // Copies the old leaders so the new page is added after them. If nothing
                        // was published yet, the page's own leaders stay as they are.
                        val mutableLeaders = leaderBoardProfile.value?.leaders?.let { ArrayList(it) }
                        if (mutableLeaders != null) {
                            mutableLeaders.addAll(data?.leaders ?: mutableListOf())
                            data?.leaders = mutableLeaders
                        }
                        leaderBoardProfile.value = data
                    }
                }
            }

        }

    }

    private fun onUserDataReceived() {

    }

    private fun onError(code: Int?, message: String?){

    }

    /**
     * Follows when followedByUser is false and unfollows otherwise, including when userData or the
     * flag is null. The local state is then flipped without waiting for the request.
     */
    fun toggleFollow(userEntity: LeaderUserProfile){
        val isToggled = userEntity.userData?.followedByUser == false

        if (isToggled){
            userEntity.userId?.let { profileManager.followUser(it, ::onPostFollowed, ::onPostFollowFailed) }
        }else{
            userEntity.userId?.let { profileManager.unfollowUser(it, ::onPostFollowed, ::onPostFollowFailed) }
        }

        modifyStoredValue(userEntity)

        // Both refreshes pass true and are started after the local change, so they run alongside
        // the follow request.
        profileManager.fetchProfile(true)

        profileManager.fetchLeaderBoardRanking(true, ::onPostFollowed, ::onPostFollowFailed)
    }

    private fun onPostFollowed(data: Any) {

    }

    private fun onPostFollowFailed(error: ErrorOrFailResponse){

    }

    /**
     * Example: followedByUser true and totalFollowers 10 become false and 9. A null flag counts as
     * following, so the count is decremented and the flag becomes false.
     */
    fun modifyStoredValue(userEntity: LeaderUserProfile?){
        leaderBoardProfile.value?.leaders?.find {
            it.userId == userEntity?.userId
        }?.let { leaderUserProfile ->
            if (leaderUserProfile.userData?.followedByUser != false) {
                leaderUserProfile.userData?.totalFollowers = leaderUserProfile.userData?.totalFollowers?.minus(1)
            } else {
                leaderUserProfile.userData?.totalFollowers = leaderUserProfile.userData?.totalFollowers?.plus(1)
            }
            leaderUserProfile.userData?.followedByUser = leaderUserProfile.userData?.followedByUser == false
        }

        // Repeats the same flip on the profile manager's leaderboard, so a leader present in both
        // lists is changed once in each.
        profileManager.profileLeaderBoard.value?.leaders?.find {
            it.userId == userEntity?.userId
        }?.let { leaderUserProfile ->
            if (leaderUserProfile.userData?.followedByUser != false) {
                leaderUserProfile.userData?.totalFollowers = leaderUserProfile.userData?.totalFollowers?.minus(1)
            } else {
                leaderUserProfile.userData?.totalFollowers = leaderUserProfile.userData?.totalFollowers?.plus(1)
            }
            leaderUserProfile.userData?.followedByUser = leaderUserProfile.userData?.followedByUser == false
        }
    }
}
