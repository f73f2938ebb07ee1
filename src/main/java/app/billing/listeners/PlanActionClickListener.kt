/*
 * Routes a click on the plan purchase screen to one action on PlanPurchaseActivity. The action id
 * is fixed at construction, so each view gets its own instance. The actions are: going back,
 * showing the plan dialog, restyling the two plan cards and pointing the upgrade button at the
 * first weekly plan, restoring purchases on an active Wi-Fi or mobile network, and opening the
 * terms URL. The listener keeps no state of its own and only drives the activity's binding, view
 * model and helpers.
 */
package app.billing.listeners

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.core.content.ContextCompat
import com.quanevan.R
import com.quanevan.billing.PlanPurchaseActivity
import com.quanevan.billing.newpurchaseflow.PurchasePlanViewModel

class PlanActionClickListener(
    private val activity: PlanPurchaseActivity,
    private val actionId: Int,
) : View.OnClickListener {
    /**
     * The clicked view is never read; only actionId decides what happens.
     */
    override fun onClick(view: View) {
        when (actionId) {
            BACK_CLICK -> {
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back behaviour.
                activity.onBackPressedDispatcher.onBackPressed()
            }

            HOW_IT_WORKS_CLICK -> {
                activity.showPlanDialog()
            }

            FIRST_CARD_CLICK -> {
                // Both branches give the second card a gradient background and the first card a
                // plain or stroked one; isFromPopup only picks the dark or light variant. The
                // monthly branch in PlanOptionClickListener sets the mirrored pair.
                if (activity.isFromPopup) {
                    activity.binding.secondCard.background =
                        ContextCompat.getDrawable(activity.binding.secondCard.context, R.drawable.bg_border_dark_gradient_6dp)
                    activity.binding.firstCard.background =
                        ContextCompat.getDrawable(activity.binding.firstCard.context, R.drawable.bg_dark_navy500_stroke)
                } else {
                    activity.binding.secondCard.background =
                        ContextCompat.getDrawable(activity.binding.secondCard.context, R.drawable.bg_white_gradient_rounded_6dp)
                    activity.binding.firstCard.background =
                        ContextCompat.getDrawable(activity.binding.firstCard.context, R.drawable.shape_rect_rounded_small_white)
                }
                // Index 0 throws if weeklyPlans is empty.
                activity.updateUpgradeButton(activity.viewModel.weeklyPlans[0])
            }

            RESTORE_PURCHASES -> {
                val connectivityManager: ConnectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo

                // A null activeNetworkInfo, or a network type other than Wi-Fi or mobile, skips
                // the restore with no feedback to the user.
                if (activeNetworkInfo != null && (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI || activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE)) {
                    (activity.viewModel as PurchasePlanViewModel).restorePurchaseRecord()
                }
            }

            // Runs exactly the same code as RESTORE_PURCHASES.
            RESTORE_PURCHASES_SECONDARY -> {
                val connectivityManager: ConnectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo

                if (activeNetworkInfo != null && (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI || activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE)) {
                    (activity.viewModel as PurchasePlanViewModel).restorePurchaseRecord()
                }
            }

            // Any other action id opens the terms of service.
            else -> {
                // LEARN_MORE_CLICK has no branch of its own, so it also lands here.
                activity.openUrl(activity.getString(R.string.terms_of_services_url))
            }
        }
    }

    companion object {
        const val BACK_CLICK = 0
        const val RESTORE_PURCHASES = 1
        const val RESTORE_PURCHASES_SECONDARY = 2
        const val FIRST_CARD_CLICK = 3
        const val HOW_IT_WORKS_CLICK = 4
        const val LEARN_MORE_CLICK = 5
    }
}
