/*
 * Refetches the user profile, flagged as coming from a subscription.
 */
package com.quanevan.billing

internal suspend fun InAppPurchaseManager.syncProfileAndAnnouncementsAfterPayment() {
    profileManager.fetchProfile(isFromSubscription = true)
}
