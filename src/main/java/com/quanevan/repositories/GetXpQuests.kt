/*
 * Returns the result of apiService.getPendingQuests, which takes no arguments.
 */
package com.quanevan.repositories

suspend fun UserProfileRepo.getXpQuests() = run {
    apiService.getPendingQuests()
}
