package com.quanevan.repositories

/**
 * This adds nothing to getLandingPageAssets beyond being callable on AnnouncementNotificationRepository.
 */
suspend fun AnnouncementNotificationRepository.fetchLandingPageAssetsBody() =
    apiService.getLandingPageAssets()
