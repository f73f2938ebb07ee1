/*
 * Handles clicks on the plan purchase screen for a second set of action ids, with each instance
 * bound to one id at construction. It can show the plan dialog, restyle the two plan cards and
 * point the upgrade button at the first monthly plan, or open the privacy policy URL. It can also
 * start the plan change, or restore purchases on an active Wi-Fi or mobile network. Paired ids
 * such as UPGRADE_BUTTON_CLICK and UPGRADE_BUTTON_CLICK2 run identical code. Each view-model call
 * casts activity.viewModel to PurchasePlanViewModel, which throws ClassCastException if it holds
 * another type.
 */
package app.billing.listeners

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.core.content.ContextCompat
import com.quanevan.R
import com.quanevan.billing.PlanPurchaseActivity
import com.quanevan.billing.newpurchaseflow.PurchasePlanViewModel

class PlanOptionClickListener(
    private val activity: PlanPurchaseActivity,
    private val actionId: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            ONBOARDING_HOW_IT_WORKS_CLICK -> {
                activity.showPlanDialog()
            }

            MONTHLY_PLAN_CLICK -> {
                // Mirrors the first-card branch of PlanActionClickListener: here the first card
                // gets the gradient and the second card the plain or stroked background, again in
                // a dark or light variant chosen by isFromPopup.
                if (activity.isFromPopup) {
                    activity.binding.secondCard.background =
                        ContextCompat.getDrawable(activity.binding.secondCard.context, R.drawable.bg_dark_navy500_stroke)
                    activity.binding.firstCard.background =
                        ContextCompat.getDrawable(activity.binding.firstCard.context, R.drawable.bg_border_dark_gradient_6dp)
                } else {
                    activity.binding.secondCard.background =
                        ContextCompat.getDrawable(activity.binding.secondCard.context, R.drawable.shape_rect_rounded_small_white)
                    activity.binding.firstCard.background =
                        ContextCompat.getDrawable(activity.binding.firstCard.context, R.drawable.bg_white_gradient_rounded_6dp)
                }
                // Requires at least one monthly plan, since index 0 on an empty list throws.
                activity.updateUpgradeButton((activity.viewModel as PurchasePlanViewModel).monthlyPlans[0])
            }

            PRIVACY_CLICK2 -> {
                activity.openUrl(activity.getString(R.string.privacy_policy_url))
            }

            UPGRADE_BUTTON_CLICK2 -> {
                val viewModel = (activity.viewModel as PurchasePlanViewModel)
                // Passes the activity itself along with its isFromPopup flag.
                viewModel.startPlanChange(activity, activity.isFromPopup)
            }

            PRIVACY_CLICK -> {
                activity.openUrl(activity.getString(R.string.privacy_policy_url))
            }

            UPGRADE_BUTTON_CLICK -> {
                val viewModel = (activity.viewModel as PurchasePlanViewModel)
                viewModel.startPlanChange(activity, activity.isFromPopup)
            }

            // Any other action id restores purchases when a network is available.
            else -> {
                // RESTORE_PURCHASES2 has no branch of its own and reaches here. So does any id
                // outside the companion's list, such as 7.
                val connectivityManager: ConnectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                // With no active network, or one that is neither Wi-Fi nor mobile, the click does
                // nothing and the user gets no feedback.
                val isNetworkAvailable: Boolean =
                    activeNetworkInfo != null && (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI
                            || activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE);
                if (isNetworkAvailable) {
                    (activity.viewModel as PurchasePlanViewModel).restorePurchaseRecord()
                }
            }
        }
    }

    companion object {
        const val ONBOARDING_HOW_IT_WORKS_CLICK = 0
        const val MONTHLY_PLAN_CLICK = 1
        const val UPGRADE_BUTTON_CLICK2 = 2
        const val PRIVACY_CLICK2 = 3
        const val PRIVACY_CLICK = 4
        const val UPGRADE_BUTTON_CLICK = 5
        const val RESTORE_PURCHASES2 = 6
    }
}
