/*
 * Shows an observed error message as a short Snackbar on the purchase activity's root view, but
 * only when it is non-empty and the view model has no selected plan.
 */
package com.quanevan.billing

import com.quanevan.billing.newpurchaseflow.PurchasePlanViewModel
import com.google.android.material.snackbar.Snackbar

internal class ErrorSnackbarLambda(
    private val activity: PlanPurchaseActivity
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // A null or empty value shows nothing. A value that is not a String fails this cast.
        val message = value as String?
        message?.takeIf { it.isNotEmpty() }?.let {
            // The error is only shown while no plan is selected
            if ((activity.viewModel as PurchasePlanViewModel).selectedPlan == null) {
                Snackbar.make(activity.binding.root, it, Snackbar.LENGTH_SHORT).show()
            }
        }
    }
}
