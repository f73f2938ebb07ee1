/*
 * Suspending extension that returns the explore feed result straight from the repository's
 * apiService, adding no handling of its own.
 */
package com.quanevan.repositories

suspend fun AnnouncementNotificationRepository.fetchExploreFeedBody() =
    apiService.getExploreFeed()
