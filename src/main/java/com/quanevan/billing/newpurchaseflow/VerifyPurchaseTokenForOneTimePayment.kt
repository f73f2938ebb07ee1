/*
 * Passes a user token and one-time payment request straight to the repository's API finalize call.
 */
package com.quanevan.billing.newpurchaseflow

import com.quanevan.networking.OneTimePaymentRequest

suspend fun verifyPurchaseTokenForOneTimePayment(
    repository: SubscriptionRepository,
    userToken: String,
    request: OneTimePaymentRequest
) = repository.apiService.finalizeCustomModel(userToken, request)
