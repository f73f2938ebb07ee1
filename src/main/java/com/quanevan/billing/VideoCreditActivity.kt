/*
 * Screen for buying credit vouchers. `onCreate` wires the click handlers and the LiveData and Flow
 * observers. `selectedVoucherIndex` in the view model is the shared selection: taps on the adapter
 * set or clear it, Buy Now and the plans observer read it, and the plans observer fills the price,
 * expiry and lock state for that voucher. When `BadgeResources.isEnabled()`, three tabs switch
 * between the main content and fragments added to `fragmentContainer`.
 */
package com.quanevan.billing

import adapters.ImageListAdapter
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.base.BaseViewModel
import com.quanevan.ui.viewModels.FragmentType
import creditinfo.CreditInfoFragment
import creditlog.PurchasedCreditLogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.VideoCreditBinding
import com.quanevan.utils.disable
import com.quanevan.utils.enable
import com.quanevan.utils.gone
import com.quanevan.utils.hideIfEmpty
import com.quanevan.utils.setOnClick
import com.quanevan.utils.show
import app.textview.AppHelpers as BadgeResources
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoCreditActivity : BaseActivity<VideoCreditBinding, VideoCreditViewModel>() {

    override fun getLayoutId() = R.layout.video_credit

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this)[VideoCreditViewModel::class.java]

    /**
     * Clears `backPressedFlag` after the default back handling and then ends the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.backPressedFlag.value = false
        finish()
    }

    /**
     * Assigned in `onCreate`. The plans observer calls `setData` on it, so it must be assigned
     * before that observer is registered.
     */
    lateinit var adapter: ImageListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Refresh the plan data once the user's free generations are used up
        lifecycleScope.launch {
            viewModel.userProfileFlow.collect { profile ->
                if (profile.freeGenerationsLeft == 0 && profile.generationsExpireAt == 0) {
                    viewModel.getPlanData()
                }
            }
        }
        binding.tvCreditLogs.setOnClick {
            if (isOnClickEnabled(0)) {
                FirebaseParamsHelper.logEventViewCreditLogs(VideoCreditActivity::class.java.simpleName)
            }
        }

        binding.ivbackArrow.setOnClick {
            if (isOnClickEnabled(0)) {
                this.finish()
            }
        }
        binding.xpEarnedPoints.hideIfEmpty()
        // Tapping the selected voucher again clears the selection. For example, with index 2
        // selected, tapping 2 sets -1 and dims Buy Now, while tapping 3 sets 3 and copies that
        // image's aed, imageUrl and totalPrice into the view model.
        adapter = ImageListAdapter(mutableListOf(), itemClickListener = { image, position ->
            // Mark this image as selected
            if (viewModel.selectedVoucherIndex != position) {
                viewModel.selectedVoucherIndex = position
                showBuyButton()
                viewModel.creditVoucherSelectedAed.set(image.aed)
                viewModel.creditVoucherItemImage.set(image.imageUrl)
                viewModel.creditVoucherSelectedAmount.set("${image.totalPrice}")
            } else {
                viewModel.selectedVoucherIndex = -1
                hideBuyButton()
            }
        })
        binding.recyclerView.adapter = adapter
        binding.btnBuyNow.setOnClick {
            if (isOnClickEnabled(0))
                if (AppUtils.isNetworkAvailable(this)) {
                    // Indexes `voucherList` with the current selection, so a valid index (not -1)
                    // is required here. The voucher id is force-unwrapped for `initiatePurchase`.
                    val id = viewModel.voucherList[viewModel.selectedVoucherIndex].voucherId
                    InAppPurchaseHandler.newInstance(this, id)
                    viewModel.initiatePurchase(id!!)
                } else {
                    showLongToast("Please check your internet connection")
                }
        }
        // Unlike back press, this opens HomeActivity before finishing.
        binding.ivClose?.setOnClick {
            viewModel.backPressedFlag.value = false
            openActivity(HomeActivity::class.java)
            finish()
        }
        binding.tvGetProToUnlock.setOnClick {
            // `indexOfFirst` gives -1 when no voucher is recommended, and then nothing happens.
            // Otherwise the adapter is refreshed and the buy flow runs through the same Buy Now
            // handler.
            viewModel.selectedVoucherIndex =
                viewModel.voucherList.indexOfFirst { it.recommended }
            if (viewModel.selectedVoucherIndex >= 0) {
                adapter.notifyDataSetChanged()
                binding.btnBuyNow.performClick()
            }
        }

        // The tab views are nullable bindings. Buy Credits is shown first.
        if (BadgeResources.isEnabled()) {
            binding.tabBuyCredits?.setOnClick {
                showTab(FragmentType.BuyCredits)
            }

            binding.tabCreditInfo?.setOnClick {
                showTab(FragmentType.CreditInfo)
            }
            binding.tabPurchasedLog?.setOnClick {
                showTab(FragmentType.PurchasedCreditLog)
            }
            showTab(FragmentType.BuyCredits)
        }

        // Only a successful verification acts, and a failure is ignored. With plan status 3, the
        // selected credit's totalCredit is added to the stored token balance locally (credit 50
        // plus 20 gives 70). Any other status refetches the plan.
        viewModel.verificationResultLiveData.observe(this) { succeeded ->
            if (succeeded) {
                viewModel.planResponseLiveData.apply {
                    if (value?.status == 3) {
                        value?.profile?.tokenBalance?.run {
                            viewModel.storeProfileData(copy(credit = credit + viewModel.selectedCredit.totalCredit))
                        }
                    } else {
                        viewModel.getPlanData()
                    }
                }
            }
        }
        // Listen for changes to the profile object
        viewModel.profileManager.profileLiveData.observe(this) { profile ->
            viewModel.creditsAvailable.set(profile.totalCredit)
            // Mirrors the manager's profile into the view model's own LiveData.
            viewModel.profileLiveData.value = profile
        }
        // Listen for changes to the user data
        viewModel.profileManager.userLiveData.observe(this) { profile ->
            showTransactionComplete { showLongToast("Purchase Successful!") }
            // Runs on every user emission, including the value LiveData redelivers when the
            // observer starts, so the success toast path runs each time.
            viewModel.creditsAvailable.set(profile.totalCredit)
            viewModel.userLiveData.value = profile
        }

        // Listen for changes to the plans object
        viewModel.plansLiveData.observe(this) { plans ->
            viewModel.voucherList = plans.voucherApi.voucherList
            // The list is walked in full, but only the entry at `selectedVoucherIndex` is acted
            // on. With -1, only the adapter update below happens.
            viewModel.voucherList.forEachIndexed { index, voucher ->
                if (index == viewModel.selectedVoucherIndex) {
                    // The voucher counts as pro-locked when both expiry and usageLimit are 0.
                    setProgress(
                        viewModel.voucherList[viewModel.selectedVoucherIndex].expiry == 0 &&
                                viewModel.voucherList[viewModel.selectedVoucherIndex].usageLimit == 0
                    )

                    FirebaseParamsHelper.logEventCreditSelected(
                        packageName = voucher.packageName,
                        price = voucher.credit?.salePriceAed.getOrDefault()
                    )
                    // Force-unwrapped, so a selected voucher without credit data throws here.
                    viewModel.selectedCredit = voucher.credit!!
                    viewModel.localCredit.set(voucher.credit.localCredit)
                    // The name check is case-insensitive. A match replaces the guideline's layout
                    // params with a 16:9 view tied to the start, end and top of cl_activity.
                    if (voucher.credit.name?.contains("pro", true) == true) {
                        binding.viewUnlockGuideline.layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintSet.MATCH_CONSTRAINT_PERCENT,
                            ConstraintSet.MATCH_CONSTRAINT_SPREAD
                        ).apply {
                            dimensionRatio = "16:9"
                            startToStart = R.id.cl_activity
                            endToEnd = R.id.cl_activity
                            topToTop = R.id.cl_activity
                        }
                    }
                    // Sale price divided by local credit, with null defaults of 0 and 1. For
                    // example, 30 / 60 gives 0.5. A missing price gives 0, which shows "-".
                    viewModel.creditAmountPerCurrencyUnit =
                        (voucher.credit?.salePriceAed ?: 0).toDouble() / (voucher.credit?.localCredit
                            ?: 1)
                    if (viewModel.creditAmountPerCurrencyUnit > 0) {
                        runOnUiThread {
                            viewModel.currencyAmountPerCreditUnit.set("${currencyPrefix()}${viewModel.creditAmountPerCurrencyUnit}")
                        }
                    } else {
                        runOnUiThread {
                            viewModel.currencyAmountPerCreditUnit.set("-")
                        }
                    }
                    // An expiry string is shown only when the selection is the initial one (not
                    // -1) and that voucher has an expiry or a positive usage limit. In every other
                    // case the field is null.
                    viewModel.validUpto.set(
                        if (viewModel.initialVoucherSelectedIndex != -1
                            && viewModel.initialVoucherSelectedIndex == index
                            && (voucher.expiry != 0 || voucher.usageLimit > 0)
                        ) {
                            voucher.getExpiryString()
                        } else null
                    )
                }
            }
            // The adapter receives the whole list after each plans update.
            adapter.setData(viewModel.voucherList)

        }

    }

    /**
     * Swaps the package region for the locked group and dismisses the progress indicator.
     */
    private fun setProgress(isProLocked: Boolean) {
        binding.grpPackageRegion.isGone = isProLocked
        binding.grpProLocked.isVisible = isProLocked
        dismissProgress()
    }

    private fun showBuyButton() {
        binding.btnBuyNow.apply {
            alpha = 1f
            enable()
        }
    }

    private fun hideBuyButton() {
        binding.btnBuyNow.apply {
            alpha = .6f
            disable()
        }
    }

    /**
     * Public entry point to the same enable and dim logic used by selection.
     */
    fun setBuyButtonEnabled(enabled: Boolean) {
        if (enabled) showBuyButton()
        else hideBuyButton()
    }

    /**
     * The cast throws if the base class holds a different binding type.
     */
    private val binding: VideoCreditBinding
        get() = getBinding() as VideoCreditBinding

    /**
     * Marks exactly one tab as selected. The Buy Credits and default branches show the main
     * content, and the two fragment tabs show the container and hide Buy Now.
     */
    private fun showTab(type: FragmentType) {
        binding.tabBuyCredits?.isSelected = type == FragmentType.BuyCredits
        binding.tabCreditInfo?.isSelected = type == FragmentType.CreditInfo
        binding.tabPurchasedLog?.isSelected = type == FragmentType.PurchasedCreditLog

        // Null when the layout has no container or nothing has been added to it yet.
        val fragment =
            binding.fragmentContainer?.let { supportFragmentManager.findFragmentById(it.id) }

        when (type) {
            FragmentType.BuyCredits -> {
                binding.mainContent?.show()
                binding.fragmentContainer?.gone()
                binding.btnBuyNow.show()

            }

            FragmentType.PurchasedCreditLog -> {
                binding.mainContent?.gone()
                binding.fragmentContainer?.show()
                binding.btnBuyNow.gone()

                // Returns early when this fragment is already the one found in the container, so
                // repeated taps don't add duplicates.
                if (fragment is PurchasedCreditLogFragment) return
                val pcFragment = PurchasedCreditLogFragment()
                val fragTransaction =
                    binding.fragmentContainer?.let { supportFragmentManager.beginTransaction() }
                if (fragTransaction != null) {
                    binding.fragmentContainer?.let { fragTransaction.add(it.id, pcFragment, PurchasedCreditLogFragment::class.java.name) }
                    fragTransaction.commit()
                }
            }

            FragmentType.CreditInfo -> {
                binding.mainContent?.gone()
                binding.fragmentContainer?.show()
                binding.btnBuyNow.gone()

                if (fragment is CreditInfoFragment) return
                val bundle = Bundle().apply {
                    // This screen always passes false for this flag.
                    putBoolean("EXTRAS_IS_FROM_ANNOUNCEMENT_POPUP", false)
                }
                val pcFragment = CreditInfoFragment().apply { arguments = bundle }
                val fragTransaction =
                    binding.fragmentContainer?.let { supportFragmentManager.beginTransaction() }
                if (fragTransaction != null) {
                    binding.fragmentContainer?.let { fragTransaction.add(it.id, pcFragment, CreditInfoFragment::class.java.name) }
                    fragTransaction.commit()
                }
            }

            else -> {
                binding.mainContent?.show()
                binding.fragmentContainer?.gone()
            }
        }
    }

}
