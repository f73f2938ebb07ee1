/*
 * Suspending extension on AnnouncementNotificationRepository that returns the custom model
 * redemptions result straight from apiService.
 */
package com.quanevan.repositories

suspend fun AnnouncementNotificationRepository.checkCustomModelRedemptionBody() =
    apiService.getCustomModelRedemptions()
