/*
 * Fills the current-plan panel when a non-null subscription arrives. The subscription's tier sets
 * the plan name and the cancel link's state. The current user's free-trial flag sets the price and
 * period label. The view model's current tier then sets the icon and description and whether the
 * cancel link is shown. Later steps overwrite earlier ones, so with a current tier of 0 the price
 * ends as the free label whatever the trial branch wrote. The handler finishes by refreshing the
 * activity's plan views and details.
 */
package com.quanevan.billing

import android.widget.TextView
import app.billing.listeners.PlanOptionClickListener
import com.quanevan.R
import com.quanevan.billing.newpurchaseflow.PurchasePlanViewModel
import com.quanevan.models.user.Subscriptions
import com.quanevan.utils.disableView
import com.quanevan.utils.enableView
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import databinding.DialogManagePlanBinding
import androidx.core.content.ContextCompat

internal class SubscriptionsLambda(
    private val activity: PlanPurchaseActivity
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val subscription = value as Subscriptions?
        subscription?.let {
            val binding = activity.binding as DialogManagePlanBinding
            val cancelPlanView: TextView
            val cancelPlanColor: Int
            // A subscription tier of 0 shows "Basic" with a disabled, greyed cancel link. Any
            // other tier shows the subscription's display name with an enabled, red link.
            if (subscription.tierLevel == 0) {
                binding.tvPlanName.setText("Basic")
                disableView(binding.tvCancelPlan)
                cancelPlanView = binding.tvCancelPlan
                cancelPlanColor = R.color.disableColorConversion
            } else {
                binding.tvPlanName.setText(subscription.displayName)
                enableView(binding.tvCancelPlan)
                cancelPlanView = binding.tvCancelPlan
                cancelPlanColor = R.color.colorNoteRed
            }
            cancelPlanView.setTextColor(ContextCompat.getColor(activity, cancelPlanColor))

            // The trial flag comes from the repository's current user, not from the subscription.
            // A null user counts as not in a trial.
            val entity = (activity.viewModel as PurchasePlanViewModel).userRepository.currentUser.value
            if (entity?.isInFreeTrial == true) {
                binding.tvPrice.setText(activity.getString(R.string.label_free_trial))
                hideView(binding.tvLabelWeek)
            } else {
                binding.tvPrice.setText(subscription.formattedOfferedPriceWithCurrencyCode())
                val labelWeek: TextView = binding.tvLabelWeek
                val planDuration = subscription.planDuration
                labelWeek.setText(
                    when (planDuration) {
                        PurchasePlanViewModel.SUBSCRIPTION_TYPE.MONTHLY.value -> "/month"
                        // Any other duration leaves the period label empty but visible.
                        PurchasePlanViewModel.SUBSCRIPTION_TYPE.WEEKLY.value -> "/week"
                        else -> ""
                    }
                )
                showView(labelWeek)
            }

            binding.tvCancelPlan.setOnClickListener(null)
            // Each emission installs a fresh PlanOptionClickListener with option 0 on the cancel
            // link.
            binding.tvCancelPlan.setOnClickListener(PlanOptionClickListener(activity, 0))

            val tierLevel = (activity.viewModel as PurchasePlanViewModel).currentTierLevel
            // This reads the view model's current tier, not the subscription's tier. A value
            // outside 0 to 2 leaves the icon, the description and the cancel link's visibility as
            // set above.
            when (tierLevel) {
                0 -> {
                    binding.ivAccountType.setImageResource(R.drawable.ic_basic_account)
                    binding.tvPlanDescription.setText(
                        activity.getString(R.string.free_acc_desc_new, subscription.prompts)
                    )
                    binding.tvPrice.setText(activity.getString(R.string.free))
                    binding.tvLabelWeek.setText("")
                    hideView(binding.tvCancelPlan)
                }
                1 -> {
                    binding.ivAccountType.setImageResource(R.drawable.ic_starter_account)
                    binding.tvPlanDescription.setText(
                        activity.getString(R.string.pro_start_desc_new, subscription.prompts)
                    )
                    showView(binding.tvCancelPlan)
                }
                2 -> {
                    binding.ivAccountType.setImageResource(R.drawable.ic_pro_account)
                    binding.tvPlanDescription.setText(activity.getString(R.string.pro_account_desc))
                    showView(binding.tvCancelPlan)
                }
            }

            // These refreshes run after every emission, once all panel fields hold their final
            // values.
            activity.updatePlanViews()
            activity.updatePlanDetails()
        }
    }
}
