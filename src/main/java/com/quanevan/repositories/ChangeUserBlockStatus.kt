/*
 * Forwards userId and status to apiService.updateUserBlockStatus and returns whatever it returns.
 */
package com.quanevan.repositories

suspend fun UserProfileRepo.changeUserBlockStatus(userId: String, status: String) = run {
    apiService.updateUserBlockStatus(userId, status)
}
