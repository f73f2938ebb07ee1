/*
 * Forwards userId to apiService.reportUser and returns that call's result.
 */
package com.quanevan.repositories

suspend fun UserProfileRepo.reportUser(userId: String) = run {
    apiService.reportUser(userId)
}
