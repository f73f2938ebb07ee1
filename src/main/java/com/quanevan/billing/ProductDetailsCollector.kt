/*
 * Receives each product-details map and stores it on the manager. When the map is non-empty, it
 * finds the user's plan among the announcement subscriptions by the profile's subscriptiontTypeId
 * and uses it to work out whether the free tier is active. It then hands that flag, as a shared
 * BooleanRef, to updatePlansDetails.
 */
package com.quanevan.billing

import android.util.Log
import com.android.billingclient.api.ProductDetails
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ProductDetailsCollector(
    private val manager: InAppPurchaseManager
) : FlowCollector<Map<String, ProductDetails>> {
    /**
     * Stored before the empty check, so an empty emission also clears productDetails.
     */
    override suspend fun emit(value: Map<String, ProductDetails>) {
        manager.productDetails = value
        if (value.isNotEmpty()) {


            val plans = manager.announcementManager.subscriptions
            val userProfile = manager.profileManager.userLiveData.value;
            val userPlan = plans.find {
                userProfile != null && it.id == userProfile.subscriptiontTypeId
            }
            val announcementSubscriptions =
                manager.announcementManager.filteredSubscriptions
            // Stays true when there is no profile or no matching plan; a matched plan with
            // tierLevel 2 sets it false.
            val isFreeActive = Ref.BooleanRef().apply {
                this.element = true
            }
            userPlan?.let {
                isFreeActive.element = it.tierLevel == 0
                it.platform = userProfile?.subscriptionPlatform ?: ""
            }
            if (announcementSubscriptions.isNotEmpty() )
                // Launched in a fresh scope, so emit returns before the plans are updated.
                CoroutineScope(Dispatchers.IO).launch {
                    updatePlansDetails(
                        announcementSubscriptions,
                        manager,
                        userProfile,
                        isFreeActive
                    )
                } else{

            Log.d("announcement","no  announcement")
        }
        }
    }
}
