package com.quanevan.repositories

/**
 * This adds nothing to getLandingPageAssets beyond being callable on AnnouncementRepository.
 */
suspend fun AnnouncementRepository.fetchLandingPageAssetsBody() =
    apiService.getLandingPageAssets()
