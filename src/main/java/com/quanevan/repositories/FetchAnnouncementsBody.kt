/*
 * Suspending extension that returns the announcements result straight from the repository's
 * apiService, adding no handling of its own.
 */
package com.quanevan.repositories

suspend fun AnnouncementNotificationRepository.fetchAnnouncementsBody() =
    apiService.getAnnouncements()
