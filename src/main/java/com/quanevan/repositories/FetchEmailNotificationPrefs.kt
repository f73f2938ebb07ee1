/*
 * Returns the result of apiService.getEmailNotificationSettings, which takes no arguments.
 */
package com.quanevan.repositories

suspend fun UserProfileRepo.fetchEmailNotificationPrefs() = run {
    apiService.getEmailNotificationSettings()
}
