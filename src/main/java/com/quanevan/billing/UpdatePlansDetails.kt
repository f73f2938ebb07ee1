/*
 * Attaches product details to each announcement plan by platformId and marks which plan is current
 * from the profile. It also copies the profile's subscription fields onto every plan, then
 * publishes the list to the manager.
 */
package com.quanevan.billing

import com.quanevan.models.user.Subscriptions
import com.quanevan.models.user.UserEntity
import kotlin.jvm.internal.Ref

internal suspend fun updatePlansDetails(
    announcementSubscriptions: List<Subscriptions>,
    manager: InAppPurchaseManager,
    userProfile: UserEntity?,
    isFreeActive: Ref.BooleanRef
) {
    announcementSubscriptions.forEach {
        if (manager.productDetails.containsKey(it.platformId)) {
            it.productDetails = manager.productDetails[it.platformId]

        }
        // Without a profile, the selection flags and subscription fields keep their previous
        // values.
        userProfile?.let { profile ->

            if (isFreeActive.element && it.tierLevel == 0) {
                it.isCurrentPlanActive = true
                it.selected = true
            } else {
                // With isFreeActive false and subscriptiontTypeId 5, the plan with id 5 becomes
                // current and selected, while every other plan, tier 0 included, is cleared.
                if (profile.subscriptiontTypeId != null && profile.subscriptiontTypeId == it.id) {
                    it.isCurrentPlanActive = true
                    it.selected = true
                } else {
                    it.selected = false
                    it.isCurrentPlanActive = false
                }
            }
            it.subscriptionId = profile.subscriptionId ?: ""
            it.subscriptionTypeId = profile.subscriptiontTypeId
            it.validUntil = profile.valid_until
            it.subscriptionPlatform = profile.subscriptionPlatform
        }
    }
    manager.subscriptions.value = announcementSubscriptions
}
