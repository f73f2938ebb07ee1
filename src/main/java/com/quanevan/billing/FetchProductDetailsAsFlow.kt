/*
 * Collects the manager's billing-client product details, passing each emission to
 * ProductDetailsCollector.
 */
package com.quanevan.billing

internal suspend fun InAppPurchaseManager.fetchProductDetailsAsFlow() {
    billingClient.productDetails.collect(ProductDetailsCollector(this))

}
