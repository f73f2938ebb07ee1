/*
 * Forwards userId to apiService.unfollowUser and returns that call's result.
 */
package com.quanevan.repositories

suspend fun UserProfileRepo.unfollowUser(userId: String) = run {
    apiService.unfollowUser(userId)
}
