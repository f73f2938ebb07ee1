package com.quanevan.billing.newpurchaseflow

import com.quanevan.networking.PaymentRequest
import kotlin.coroutines.CoroutineContext

/**
 * Any exception from confirmPurchase reaches the caller, which must handle it.
 */
suspend fun verifyPurchaseToken(
    repository: SubscriptionRepository,
    request: PaymentRequest
) = repository.apiService.confirmPurchase(request)

/**
 * Runs the confirmation through safeApiCall on the given dispatcher, so failures come back as a
 * ResultWrapper instead of being thrown.
 */
suspend fun SubscriptionRepository.verifyPurchaseToken(
    request: PaymentRequest,
    dispatcher: CoroutineContext
) = safeApiCall(109, dispatcher) { verifyPurchaseToken(this, request) }
