package com.quanevan.repositories

/**
 * userId goes straight to getInventoryItems; activation goes through activateInventory.
 */
suspend fun UserProfileRepo.getInventoryItems(userId: String) = safeApiCall {
    apiService.getInventoryItems(userId)
}
