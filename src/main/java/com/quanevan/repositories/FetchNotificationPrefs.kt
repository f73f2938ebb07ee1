/*
 * Returns the result of apiService.getNotificationPreferences unchanged, with no arguments.
 */
package com.quanevan.repositories

suspend fun UserProfileRepo.fetchNotificationPrefs() = run {
    apiService.getNotificationPreferences()
}
