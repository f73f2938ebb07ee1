/*
 * Forwards userId to apiService.followUser and returns that call's result.
 */
package com.quanevan.repositories

suspend fun UserProfileRepo.followUser(userId: String) = run {
    apiService.followUser(userId)
}
