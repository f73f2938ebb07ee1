/*
 * Passes the page string to apiService.getGlobalLeaderboardByMarker and returns its result.
 */
package com.quanevan.repositories

suspend fun UserProfileRepo.fetchLeaderBoardRankingPages(page: String) = run {
    apiService.getGlobalLeaderboardByMarker(page)
}
