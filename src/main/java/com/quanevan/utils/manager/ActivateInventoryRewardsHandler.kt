/*
 * A function object over a nullable AvailableRewardsResponse; calling it, even with null, has no
 * effect.
 */
package com.quanevan.utils.manager

import com.quanevan.models.xpQuests.AvailableRewardsResponse

internal object ActivateInventoryRewardsHandler : Function1<AvailableRewardsResponse?, Unit> {
    override fun invoke(response: AvailableRewardsResponse?) {

    }

}
