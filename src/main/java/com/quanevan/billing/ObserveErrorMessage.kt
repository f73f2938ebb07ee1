/*
 * Subscribes the activity to its view model's error messages for the activity's lifecycle and
 * shows each one through ErrorSnackbarLambda.
 */
package com.quanevan.billing

import com.quanevan.billing.newpurchaseflow.PurchasePlanViewModel

internal fun observeErrorMessage(activity: PlanPurchaseActivity) {
    val viewModel = activity.viewModel as PurchasePlanViewModel
    viewModel.errorMessage.observe(activity, FunctionObserver(ErrorSnackbarLambda(activity)))
}
