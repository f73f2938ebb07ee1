/*
 * Sends the payment request through the repository's API service to confirm a purchase and returns
 * its result.
 */
package com.quanevan.billing

import app.billing.listeners.PlanRepository
import com.quanevan.networking.PaymentRequest

internal suspend fun confirmPurchaseToken(
    repository: PlanRepository,
    request: PaymentRequest
) = repository.apiService.confirmPurchase(request)
