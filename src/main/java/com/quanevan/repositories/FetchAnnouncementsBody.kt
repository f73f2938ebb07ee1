package com.quanevan.repositories

/**
 * The inferred return type follows getAnnouncements, so changing it changes this signature.
 */
suspend fun AnnouncementRepository.fetchAnnouncementsBody() =
    apiService.getAnnouncements()
