/*
 * Passes the email settings request unchanged to apiService.updateEmailNotifications and returns
 * its result.
 */
package com.quanevan.repositories

import com.quanevan.networking.EmailNotificationSettingsRequest

suspend fun UserProfileRepo.updateEmailNotificationPrefs(request: EmailNotificationSettingsRequest) = run {
    apiService.updateEmailNotifications(request)
}
