/*
 * Returns the result of apiService.getGlobalLeaderboard, which takes no page argument.
 */
package com.quanevan.repositories

suspend fun UserProfileRepo.fetchLeaderBoardRanking() = run {
    apiService.getGlobalLeaderboard()
}
