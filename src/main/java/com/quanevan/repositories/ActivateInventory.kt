/*
 * Passes the request unchanged to apiService.activateInventoryItem and returns its result.
 */
package com.quanevan.repositories

import com.quanevan.models.xpQuests.InventoryRequest

suspend fun UserProfileRepo.activateInventory(request: InventoryRequest) = run {
    apiService.activateInventoryItem(request)
}
