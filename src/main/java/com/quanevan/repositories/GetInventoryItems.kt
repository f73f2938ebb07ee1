/*
 * Forwards userId to apiService.getInventoryItems and returns that call's result.
 */
package com.quanevan.repositories

suspend fun UserProfileRepo.getInventoryItems(userId: String) = run {
    apiService.getInventoryItems(userId)
}
