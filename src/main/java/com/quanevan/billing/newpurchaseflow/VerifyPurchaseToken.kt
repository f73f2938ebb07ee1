package com.quanevan.billing.newpurchaseflow

import com.quanevan.networking.PaymentRequest

/**
 * Any exception from confirmPurchase reaches the caller, which must handle it.
 */
suspend fun verifyPurchaseToken(
    repository: SubscriptionRepository,
    request: PaymentRequest
) = repository.apiService.confirmPurchase(request)
