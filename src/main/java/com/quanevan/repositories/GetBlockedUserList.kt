/*
 * Returns the result of apiService.getBlockedUsers, which takes no arguments.
 */
package com.quanevan.repositories

suspend fun UserProfileRepo.getBlockedUserList() = run {
    apiService.getBlockedUsers()
}
