package com.quanevan.repositories

/**
 * page is forwarded unchanged as the marker for getGlobalLeaderboardByMarker.
 */
suspend fun UserProfileRepo.fetchLeaderBoardRankingPages(page: String) = safeApiCall {
    apiService.getGlobalLeaderboardByMarker(page)
}
