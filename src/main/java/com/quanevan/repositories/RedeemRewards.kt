/*
 * Passes the request unchanged to apiService.redeemRewards and returns its result.
 */
package com.quanevan.repositories

import com.quanevan.models.xpQuests.XpReedemRewardsRequest

suspend fun UserProfileRepo.redeemRewards(request: XpReedemRewardsRequest) = run {
    apiService.redeemRewards(request)
}
