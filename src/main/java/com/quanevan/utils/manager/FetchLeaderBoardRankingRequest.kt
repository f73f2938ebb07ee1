/*
 * Fetches leaderboard rankings through the user repository and merges them into
 * profileManager.leaderBoardLiveData. A top-rankers request clears pendingRequests and builds a
 * fresh list. A paged request sends the stored marker and appends to the users already shown.
 * pendingRequests holds the ids of users already added, so a repeated user is skipped. Errors go
 * to onError, while loading and network errors produce onResult(null).
 */
package com.quanevan.utils.manager

import com.quanevan.base.BaseApiResponse
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.leaderboard.LeaderBoardProfile
import com.quanevan.models.user.UserEntity
import kotlinx.coroutines.Dispatchers

/**
 * Runs the actual fetch. Sets the result via [onResult]. Any errors are set on [onError] callback.
 */
internal suspend fun fetchLeaderBoardRankingRequest(
  profileManager: ProfileManager,
  showOnlyTopRakers: Boolean?,
  onError: (ErrorOrFailResponse) -> Unit,
  onResult: (Any?) -> Unit
) {
  // Only true selects the top-rankers path; both false and null take the paged path.
  val result = if (showOnlyTopRakers == true) {
    // Clearing the seen ids lets users from earlier pages be added again to the new list.
    profileManager.pendingRequests?.clear()
    profileManager.userRepository.fetchLeaderBoardRanking(
      Dispatchers.IO
    )
  } else {
    // The marker of the last stored page, or null when nothing has been stored yet.
    val nextPageMarker = profileManager.leaderBoardLiveData.value?.marker
    profileManager.userRepository.fetchLeaderBoardRankingPages(
      nextPageMarker, Dispatchers.IO
    )
  }
  if (result is ResultWrapper.GenericError) {
    val err = result.error
    onError(
      ErrorOrFailResponse(
        errorMessage = err?.message, errorCode = err?.code
      )
    )
  } else if (result is ResultWrapper.Loading || result is ResultWrapper.NetworkError) {
    onResult(null)
  } else {
    if (result is ResultWrapper.Success) {
      // onResult gets the whole Success wrapper before the merge into live data happens.
      onResult(result)
      val usersList = ArrayList<UserEntity>()
      // For top rankers the list starts empty, so the new response replaces what was shown.
      if (showOnlyTopRakers != true) {
        val shownUsers = profileManager.leaderBoardLiveData.value?.users ?: ArrayList()
        usersList.addAll(shownUsers)
      }
      with(result.value as BaseApiResponse<*>) {
        (data as LeaderBoardProfile?)?.let {
          it.users?.forEach { user ->
            profileManager.applySubscription(user)
            user?.let { notNullUser ->
              if (
                profileManager.pendingRequests?.contains(notNullUser.userId.toString()) == false
              ) {
                usersList.add(notNullUser)
                profileManager.pendingRequests?.add(notNullUser.userId.toString())
              }
            }
          }
        }
        // The stored marker, rank and threshold come from this response, so the next paged call
        // continues from this marker.
        val user = (data as LeaderBoardProfile?)
        profileManager.leaderBoardLiveData.value =
          LeaderBoardProfile(
            user?.marker,
            user?.userRank,
            usersList,
            user?.threshold
          )
      }
    }
  }


}
