/*
 * Orders subscriptions by descending tierLevel, placing null tiers or null entries after all
 * others.
 */
package com.quanevan.utils

import com.quanevan.models.user.Subscriptions

class SubscriptionTierComparator: Comparator<Subscriptions?> {
    override fun compare(a: Subscriptions?, b: Subscriptions?): Int {
        return compareValues(b?.tierLevel, a?.tierLevel)
    }
}
