/*
 * Shows a bottom sheet that invites the user to upgrade so they can train a custom model. When the
 * view model's announcement manager reports a free training still open today, the texts switch to
 * the Pro pitch with the daily allowance. Otherwise only the price line is set, from
 * AppConstants.PRICE_LABEL. The cancel and select buttons get click listeners built with this
 * fragment and an action code, and on each resume the sheet is forced fully open.
 */
package app.navigation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quanevan.R
import com.quanevan.base.AppConstants
import com.quanevan.ui.fragment.FragmentClickListener
import com.quanevan.ui.viewModels.CMPlanUpgradeViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.BaseModelSelectBinding

class CustomModelPlanUpgradeFragment :
    BaseHiltBottomSheetFragment<BaseModelSelectBinding, CMPlanUpgradeViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            val model = viewModel
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val announcementManager = viewModel.announcementManager
        // A free training is offered while today's redemptions are below the daily maximum
        var hasFreeTraining = false
        if (announcementManager.isFreeTrainingAvailable()) {
            val freeTraining = announcementManager.redemptionLiveData.value?.freeTraining
            // The offer needs both a free-training record and a redeemed count below maxPerDay:
            // with maxPerDay 3 and 2 redeemed it shows, and with 3 redeemed it does not.
            hasFreeTraining = freeTraining != null && announcementManager.isFreeTrainingAvailable() &&
                freeTraining.redeemed < freeTraining.maxPerDay
        }

        if (hasFreeTraining) {
            binding.tvTittle.text = "Elevate your AI experience with Pro!"
            // The count falls back to 1 when the redemption data or its free training is null.
            binding.tvModelPriceDesc.text =
                getString(
                    R.string.model_des_pro,
                    viewModel.announcementManager.redemptionLiveData
                        .value
                        ?.freeTraining
                        ?.maxPerDay ?: 1,
                )
            binding.tvSubDesc.text = getString(R.string.model_sub_desc_pro, AppConstants.PRICE_LABEL)
            binding.tvSubDescTier.text = "Join thousands of Pro users who train their own Models!"
            binding.btnSelect.text = "Train your first model free"
        } else {
            binding.tvModelPriceDesc.text = getString(R.string.each_custom_to_train, AppConstants.PRICE_LABEL)
        }

        binding.tvCancel.setOnClickListener(FragmentClickListener(this, 4))
        binding.btnSelect.setOnClickListener(
            FragmentClickListener3(
                this,
                3,
            ),
        )
    }

    override fun createViewModel() = ViewModelProvider(this)[CMPlanUpgradeViewModel::class.java]

    override fun getLayoutId() = R.layout.fragment_custom_model_plan_upgrade

    override fun onResume() {
        super.onResume()
        try {
            // BottomSheetBehavior.from throws when the parent view has no bottom sheet behavior,
            // so a failure is only printed and the sheet keeps its current state.
            val dialog = requireView().parent as View
            val bottomSheetBehavior = BottomSheetBehavior.from(dialog)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
