/*
 * Returns the result of apiService.getAvailableRewards unchanged, with no arguments.
 */
package com.quanevan.repositories

suspend fun UserProfileRepo.getAvailableRewards() = run {
    apiService.getAvailableRewards()
}
