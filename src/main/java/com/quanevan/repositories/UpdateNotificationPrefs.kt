/*
 * Passes the settings request unchanged to apiService.updateNotificationSettings and returns its
 * result.
 */
package com.quanevan.repositories

import com.quanevan.networking.NotificationSettingsRequest

suspend fun UserProfileRepo.updateNotificationPrefs(request: NotificationSettingsRequest) = run {
    apiService.updateNotificationSettings(request)
}
