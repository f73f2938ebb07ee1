/*
 * Shows subscription plans from a BillingViewModel that belongs to the hosting activity.
 * onViewCreated hands the two action buttons, the plan list and the app bar offset to listener
 * classes, each built with this fragment and an index. It also observes price updates and purchase
 * results through PlanPurchaseObserver, tagged 0 and 1. Last, it restores tier highlighting from
 * any subscriptions already held in billingState.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.billing.BillingViewModel
import com.quanevan.models.user.Subscriptions
import adapters.PurchasePlanAdapter
import fragmentsupport.PlanPurchaseClickListener
import fragmentsupport.PlanPurchaseFragmentBase
import fragmentsupport.PlanPurchaseObserver
import fragmentsupport.PlanPurchaseOffsetListener
import fragmentsupport.PlanSelectionListener
import kotlinx.coroutines.launch
import app.databinding.ScreenBaseBinding as PlanPurchaseBinding

class PlanPurchaseFragment : PlanPurchaseFragmentBase() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_plan_purchase
    }

    lateinit var purchasePlanAdapter: PurchasePlanAdapter
    override fun createViewModel(): BaseViewModel {
        // Passing requireActivity() as the owner shares one BillingViewModel instance with any
        // other component of that activity that asks for it the same way.
        val androidViewModel =
            ViewModelProvider(requireActivity()).get(BillingViewModel::class.java)
        return androidViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (getBinding() as PlanPurchaseBinding).planActionZeroButton.setOnClickListener(PlanPurchaseClickListener(this,0))
        purchasePlanAdapter = PurchasePlanAdapter(arrayListOf(), PlanSelectionListener(this))
        (getBinding() as PlanPurchaseBinding).plansRecyclerView.adapter = purchasePlanAdapter
        (getBinding() as PlanPurchaseBinding).appBarLayout.addOnOffsetChangedListener(PlanPurchaseOffsetListener(this))
        (getBinding() as PlanPurchaseBinding).planActionOneButton.setOnClickListener(PlanPurchaseClickListener(this,1))

        // The observer is still bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed, even though it is registered inside a coroutine.
        lifecycleScope.launch {
            (getViewModel() as BillingViewModel).priceUpdates.observe(viewLifecycleOwner, PlanPurchaseObserver(this@PlanPurchaseFragment, 0))
        }
        (getViewModel() as BillingViewModel).purchaseResult.observe(viewLifecycleOwner, PlanPurchaseObserver(this@PlanPurchaseFragment, 1))

        (getViewModel() as BillingViewModel).billingState.subscriptions?.let {
            updateTierSelection(it)
        }
    }

    /**
     * position, model and extra are ignored, so every click navigates with the same action id and
     * no arguments.
     */
    override fun onItemClick(position: Int?, model: Any, extra: Any?) {
        findNavController().navigate(
            R.id.action_explore_to_explorePreview,
            null,
            null
        )
    }



    /**
     * Does nothing unless subscriptions.selected is true, and a tier level other than 0, 1 or 2
     * leaves the views unchanged. Each level marks its own view and every lower one as selected:
     * level 0 clears all three, level 1 selects both standard views but not pro, and level 2
     * selects all three.
     */
    fun updateTierSelection(subscriptions: Subscriptions) {
        if (subscriptions.selected) {
            when (subscriptions.tierLevel) {
                0 -> {
                    (getBinding() as PlanPurchaseBinding).proTierView.setSelected(false)
                    (getBinding() as PlanPurchaseBinding).standardTierView.setSelected(false)
                    (getBinding() as PlanPurchaseBinding).standardTierExtraView.setSelected(false)
                }
                1 -> {
                    (getBinding() as PlanPurchaseBinding).proTierView.setSelected(false)
                    (getBinding() as PlanPurchaseBinding).standardTierView.setSelected(true)
                    (getBinding() as PlanPurchaseBinding).standardTierExtraView.setSelected(true)
                }
                2 -> {
                    (getBinding() as PlanPurchaseBinding).proTierView.setSelected(true)
                    (getBinding() as PlanPurchaseBinding).standardTierView.setSelected(true)
                    (getBinding() as PlanPurchaseBinding).standardTierExtraView.setSelected(true)
                }
            }
        }
    }
}
