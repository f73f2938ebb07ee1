/*
 * Shows the subscription plan screen. onCreate picks one of three layouts from a launch extra and
 * the user's profile tags, then fills prices and button states once the view model has loaded the
 * plans. It wires listener objects that receive this activity, registers LiveData observers, and
 * starts a coroutine that waits for the current plan. That coroutine then calls updatePlanPrices
 * for the card layout or updateNewPlanPrices for the tab layout. Both price methods read the first
 * weekly and monthly plans and hand a plan to an upgrade-button method, which passes it on to the
 * view model's selectPlan. The fields isFromPopup, isCurrentPlanFlow and the experiment flags are
 * shared state, so onCreate must set them before any price or button method reads them.
 */
package com.quanevan.billing

import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.MarginPageTransformer

import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.billing.newpurchaseflow.PurchasePlanViewModel
import com.quanevan.billing.newpurchaseflow.PurchasePlanViewModel.SUBSCRIPTION_TYPE
import com.quanevan.models.user.Subscriptions
import com.quanevan.utils.UpgradeButtonType
import com.quanevan.utils.disableView
import com.quanevan.utils.enableView
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

import app.textview.AppHelpers

import app.billing.listeners.BindingClickListener
import app.billing.listeners.ClickDispatcher
import app.billing.listeners.ActionClickListener as DialogClickListener
import app.billing.listeners.PlanActionClickListener
import app.billing.listeners.PlanButtonsPageListener
import app.billing.listeners.PlanClickListener
import app.billing.listeners.PlanOptionClickListener
import app.billing.listeners.InjectableActivity as PlanOptionsActivity
import app.billing.listeners.PlanStateObserver
import app.billing.listeners.PlanTabSelectedListener
import app.billing.listeners.PurchaseResultObserver

import app.databinding.MainScreenBinding

import app.ui.adapters.HomeTabsAdapter
import app.ui.adapters.PlanAdapter

import app.ui.callbacks.ProgressObserver

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.math.ceil

/**
 * The binding and viewModel used throughout come from the base class, which is parameterized here
 * with MainScreenBinding and PurchasePlanViewModel. The view model comes from createViewModel and
 * the layout from getLayoutId.
 */
class PlanPurchaseActivity : PlanOptionsActivity<MainScreenBinding, PurchasePlanViewModel>() {
    companion object {
        /**
         * Index into weeklyPlans and monthlyPlans used by both price methods. Each list must hold
         * at least one entry, which onCreate checks before calling them.
         */
        const val DEFAULT_POSITION = 0
    }

    /**
     * Must be assigned before onPlanSelected runs. This class never assigns it, and reading it
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var managePlanAdapter: PlanAdapter
    /**
     * Assigned only in onCreate, when a popup launch coincides with the two-tag experiment, where
     * it backs pagerTwo.
     */
    lateinit var reviewsPagerAdapter: HomeTabsAdapter
    @JvmField
    var isCurrentPlanFlow = false

    /**
     * Set from the launch intent in onCreate. True switches on the dark colours, hides the toolbar
     * and picks the popup variant of each layout.
     */
    @JvmField
    var isFromPopup = false
    /**
     * Read from the profile tags once in onCreate. Only setUpgradeButtonDisabled reads it, to
     * choose the animated enabled button.
     */
    var isShimExperiment = false
    /**
     * Together with isFromPopup it selects the popup tab layout in onCreate and keeps the card
     * price path from running at startup.
     */
    var isCpExperiment = false
    /**
     * Read only by updateNewPlanPrices: when set, the monthly card shows a monthly total with a
     * /month unit instead of a per-week equivalent.
     */
    var isV4Experiment = false
    override fun getLayoutId(): Int {
        return R.layout.activity_billing
    }

    /**
     * ViewModelProvider scoped to this activity returns the same instance across configuration
     * changes.
     */
    override fun createViewModel(): PurchasePlanViewModel {
        return ViewModelProvider(this)[PurchasePlanViewModel::class.java]
    }

    /**
     * OnCreate of plan options
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached before the layout branches below show or hide tabLayout, so it is in place in
        // every layout.
        binding.tabLayout.addOnTabSelectedListener(PlanTabSelectedListener(this))
        // Extra "type" equal to 1 marks a popup launch. A missing extra reads as -1 and takes the
        // normal path, as does a null intent.
        if (intent != null && intent.getIntExtra("type", -1) == 1) {
            isFromPopup = true
            binding.toolbarBinding.ivToolbarIcon.setImageResource(R.drawable.ic_octop_with_app_name)
            binding.textTwo.setTextColor(ContextCompat.getColor(this@PlanPurchaseActivity, R.color.white))
            binding.textThree.setTextColor(ContextCompat.getColor(this@PlanPurchaseActivity, R.color.white))
            binding.labelThree.setTextColor(ContextCompat.getColor(this@PlanPurchaseActivity, R.color.white))
            binding.labelThree.setTextColor(ContextCompat.getColor(this@PlanPurchaseActivity, R.color.white))
            binding.noteText.setTextColor(ContextCompat.getColor(this@PlanPurchaseActivity, R.color.white))
            binding.buttonLabelText.setTextColor(ContextCompat.getColor(this@PlanPurchaseActivity, R.color.white))
            binding.nameText.setTextColor(ContextCompat.getColor(this@PlanPurchaseActivity, R.color.white))
            binding.layoutThree.setBackgroundColor(ContextCompat.getColor(this@PlanPurchaseActivity, R.color.conversion_bg_color))
            binding.appBar.setBackgroundColor(ContextCompat.getColor(this@PlanPurchaseActivity, R.color.conversion_bg_color))
            binding.layoutTwo.setBackgroundColor(ContextCompat.getColor(this@PlanPurchaseActivity, R.color.conversion_bg_color))
            binding.counterText.setTextColor(ContextCompat.getColor(this@PlanPurchaseActivity, R.color.white))
            // In popup mode the toolbar and content are hidden, and iconTwo becomes the top
            // control.
            binding.contentLayout.hideView()
            binding.toolbarBinding.root.hideView()
            binding.iconTwo.showView()
            binding.iconTwo.setOnClickListener(PlanClickListener(this, 4))
        }
        else {
            isFromPopup = false
            // A normal launch keeps the toolbar, with the manage-plan title and a navigation icon.
            val toolbar = binding.toolbarBinding
            toolbar.tvToolbarTitle.text = getString(R.string.manage_plan)
            toolbar.ivNavigationIcon.showView()
            toolbar.ivNavigationIcon.setOnClickListener(PlanClickListener(this, 0))
        }
        // These listeners are set on every launch, whichever layout is shown later. Each receives
        // this activity and a number, and the listener classes decide what that number does.
        binding.titleText.setOnClickListener(PlanClickListener(this, 1))
        binding.actionButton.setOnClickListener(PlanOptionClickListener(this@PlanPurchaseActivity, 2))
        binding.nameText.setOnClickListener(PlanActionClickListener(this@PlanPurchaseActivity, 1))
        binding.noteText.setOnClickListener(PlanClickListener(this, 2))
        binding.buttonLabelText.setOnClickListener(PlanOptionClickListener(this, 3))
        binding.dateText.setOnClickListener(PlanActionClickListener(this@PlanPurchaseActivity, 2))
        binding.badgeText.setOnClickListener(PlanClickListener(this, 3))
        binding.tagText.setOnClickListener(PlanOptionClickListener(this@PlanPurchaseActivity, 4))
        binding.secondCard.setOnClickListener(PlanActionClickListener(this, 3))
        binding.firstCard.setOnClickListener(PlanOptionClickListener(this@PlanPurchaseActivity, 1))

        // Experiment flags come from the user's profile tags
        val userEntity = viewModel.profileManager.userLiveData.value
        // A null user or a null tag list leaves every flag false, because each test compares with
        // true. The flags are read once here and are not recomputed if the profile changes later.
        val profileTags = userEntity?.profileExperimentTags
        isShimExperiment = profileTags?.contains("fe:and:shim:25042024-1") == true
        // Requires both tags. Either tag alone does not select the card layout.
        val isCpPlExperiment = profileTags?.contains("and:cp:2024-02-10-A-1") == true &&
                profileTags?.contains("and:pl:2024-02-10-A-1") == true
        isCpExperiment = profileTags?.contains("fe:and:cp:06052024-1") == true
        isV4Experiment = profileTags?.contains("fe:and:cp:v4-1") == true
        // First branch: the tab layout in popup form, without the current-plan section, back
        // arrow, manage title or plan-change note.
        if(isCpExperiment && isFromPopup){
            binding.layoutTwo.hideView()
            binding.tabBinding.root.showView()
            binding.tabBinding.clCurrentPlan.hideView()
            binding.tabBinding.ivBack.hideView()
            binding.tabBinding.tvManagePlan.hideView()
            binding.tabBinding.tvPlanChangeNoteNew.hideView()
            setupClickListeners()
        }
        else if(isCpPlExperiment) {
            // Second branch, reached only when the first did not match: the card layout in
            // layoutOne, themed dark for popups and light otherwise.
            applyTheme(isFromPopup)
            binding.counterText.text = getString(R.string.label_unlock_all_our_features_with_pro)
            binding.headerLayout.hideView()
            binding.tabLayout.hideView()
            binding.summaryText.hideView()
            if (isFromPopup)
                binding.footerBinding.root.showView()
            else
                binding.footerBinding.root.hideView()
            if (isFromPopup)
                binding.headerBinding.root.hideView()
            else
                binding.headerBinding.root.showView()
            binding.rootLayout.hideView()
            binding.layoutOne.showView()
            if (isFromPopup)
                binding.iconThree.showView()
            else
                binding.iconThree.hideView()
            // Each card has a plain and a selected background, and both depend on the popup state.
            val cardBackground =
                if (isFromPopup) R.drawable.bg_dark_navy500_stroke else R.drawable.shape_rect_rounded_small_white
            val selectedCardBackground =
                if (isFromPopup) R.drawable.bg_border_dark_gradient_6dp else R.drawable.bg_white_gradient_rounded_6dp
            // Picks which card starts highlighted. Both pair members are the same card, and the
            // other card gets the plain background inside the branch. For example, a monthly
            // current subscription highlights firstCard and makes secondCard plain, while a free
            // tier, a weekly current plan or anything else highlights secondCard.
            val pair = when {
                viewModel.currentTierLevel == 0 || (viewModel.currentSubscription != null && viewModel.currentSubscription?.planDuration == SUBSCRIPTION_TYPE.WEEKLY.value) -> {
                    binding.firstCard.background=ContextCompat.getDrawable(binding.firstCard.context,cardBackground)
                    Pair(binding.secondCard, binding.secondCard)
                }

                viewModel.currentSubscription != null && viewModel.currentSubscription?.planDuration == SUBSCRIPTION_TYPE.MONTHLY.value -> {
                    binding.secondCard.background=ContextCompat.getDrawable(binding.secondCard.context,cardBackground)
                    Pair(binding.firstCard, binding.firstCard)
                }

                else -> {
                    binding.firstCard.background=ContextCompat.getDrawable(binding.firstCard.context,cardBackground)
                    Pair(binding.secondCard, binding.secondCard)
                }
            }
            pair.first.background= ContextCompat.getDrawable(pair.second.context,selectedCardBackground)
            binding.textOne.setTextColor(getColor(if (isFromPopup) R.color.white else R.color.grey_400))
        } else {
            // Third branch, the default: the tab layout, with the current-plan section and back
            // arrow only for a normal launch. tabLayout is shown but disabled.
            if(!isFromPopup) {
                binding.layoutTwo.hideView()
                binding.tabBinding.root.showView()
                binding.tabBinding.clCurrentPlan.showView()
                binding.tabBinding.ivBack.showView()
                binding.tabBinding.tvManagePlan.showView()
                // INVISIBLE rather than hidden keeps the close icon's space in the header.
                binding.tabBinding.ivClosePopup.visibility = View.INVISIBLE
                binding.tabBinding.ivBack.setOnClickListener(PlanActionClickListener(this, 0))
            }
            else {
                binding.layoutTwo.hideView()
                binding.tabBinding.root.showView()
                binding.tabBinding.clCurrentPlan.hideView()
                binding.tabBinding.ivBack.hideView()
                binding.tabBinding.tvManagePlan.hideView()
                binding.tabBinding.tvPlanChangeNoteNew.hideView()
            }
            setupClickListeners()
            binding.tabLayout.showView()
            binding.tabLayout.disableView()
            binding.summaryText.hideView()
        }

        // The review pager and footer appear only when a popup launch coincides with the two-tag
        // experiment. In every other case reviewsPagerAdapter stays unassigned.
        if(isFromPopup && isCpPlExperiment){
            reviewsPagerAdapter = HomeTabsAdapter(this)
            binding.pagerTwo.setPageTransformer(createPageTransformer())
            binding.pagerTwo.apply {
                adapter = reviewsPagerAdapter
                registerOnPageChangeCallback(PlanButtonsPageListener(this@PlanPurchaseActivity))
            }
            binding.footerLayout.showView()
        }
        else {
            binding.footerLayout.hideView()
        }

        // The upgrade button starts disabled. onPlanSelected enables it when a plan that can be
        // bought or switched to is picked.
        setUpgradeButtonDisabled(true)

        // Observers are bound to this activity's lifecycle, so they stop at destroy. Each listener
        // object receives the activity and a number.
        viewModel.hasPurchaseHistory.observe(this@PlanPurchaseActivity, PlanStateObserver(this, 0))

        viewModel.purchaseResult.observe(this, PurchaseResultObserver(this, 0))

        observeErrorMessage(this)

        viewModel.isExternalPlatform.observe(this, ProgressObserver(this,1))

        viewModel.subscriptionCanceledLiveData.observe(this@PlanPurchaseActivity, PlanStateObserver(this,1))

        // lifecycleScope cancels this wait if the activity is destroyed before any current plan
        // arrives.
        lifecycleScope.launch {
            // Waits for the plans: the view model posts the current plan last, once the store has
            // answered and both lists are filled.
            viewModel.currentPlanLiveData.asFlow().first()
            // Both price methods index position 0 of each list, so they run only when both lists
            // have entries. Otherwise the price views keep their layout defaults.
            if (viewModel.weeklyPlans.isNotEmpty() && viewModel.monthlyPlans.isNotEmpty()) {
                // This condition mirrors the layout choice above. The card layout was shown
                // exactly when the two-tag flag is set and the popup tab case did not match, so
                // each price method fills the layout that is visible.
                if (isCpPlExperiment && !(isCpExperiment && isFromPopup)) updatePlanPrices() else updateNewPlanPrices()
            }
        }
        viewModel.popupTrigger.observe(this, PurchaseResultObserver(this,1))

        // Runs for every current-plan value, including the one the wait above consumed, and
        // refreshes the card-layout action button. Null values are skipped.
        viewModel.currentPlanLiveData.observe(this) { selectedSubscription ->
            selectedSubscription?.let { updateUpgradeButton(it) }
        }

        // The dots row is shown only when more than one plan is posted.
        viewModel.plansLiveData.observe(this) { list ->
            updateDotsIndicator(list)
        }

    }

    /**
     * Handles a plan picked at a position in managePlanAdapter. For a free-tier user it names the
     * target tier, shows the price per week or per month by the selected tab, hides the price
     * lines when a free trial exists, and enables the button. For a paid user outside the
     * current-plan flow, it either marks the plan as current and disables the button, or shows a
     * switch note. Every path ends by passing the subscription, if found, to selectPlan, which may
     * still replace the title.
     */
    fun onPlanSelected(position: Int) {
        if (viewModel.currentTierLevel == 0) {
            val subscription = managePlanAdapter.getSubscription(position)
            // An introductory offer shows its offered price, otherwise the actual price is used. A
            // position with no subscription gives a null price.
            val price = if (subscription != null && subscription.isIntroductoryOfferAvailable) {
                subscription.formattedOfferedPriceWithCurrencyCode()
            } else {
                subscription?.formattedActualPriceWithCurrencyCode()
            }
            // Position 0 targets pro and any other position targets starter.
            binding.titleText.text =
                getString(if (position == 0) R.string.upgrade_to_pro else R.string.upgrade_to_starter)
            // The selected tab decides the unit: tab 0 appends /week and any other tab appends
            // /month.
            if (binding.tabLayout.selectedTabPosition == 0) {
                binding.textThree.text = "$price/week"
            } else {
                binding.textThree.text = "$price/month"
            }
            // With a free trial both price lines are hidden. selectPlan at the end then replaces
            // the title with the free-trial wording.
            if (subscription != null && subscription.isFreeTrialsAvailable) {
                binding.textThree.hideView()
                binding.textTwo.hideView()
            } else {
                binding.textThree.showView()
                binding.textTwo.showView()
            }
            binding.labelThree.showView()
            setUpgradeButtonDisabled(false)
        } else {
            binding.group.hideView()
            if (!isCurrentPlanFlow) {
                val subscription = managePlanAdapter.getSubscription(position)
                val currentPlan = viewModel.currentPlanLiveData.value
                // Ids are compared with the current plan. A match means there is nothing to switch
                // to, so the button is disabled and the note hidden.
                if (currentPlan?.id == subscription?.id) {
                    binding.titleText.text = getString(R.string.current_plan)
                    setUpgradeButtonDisabled(true)
                    binding.valueText.hideView()
                } else {
                    // A null tier counts as 0 and a null duration as empty. Non-monthly plans at
                    // or below the current tier get the next-cycle note, while any monthly plan or
                    // a higher tier gets the immediate refund note. For example, with current tier
                    // 2, a weekly tier 1 choice gives the next-cycle note and a monthly tier 1
                    // choice gives the refund note.
                    if ((subscription?.tierLevel ?: 0) <= viewModel.currentTierLevel
                        && (subscription?.planDuration ?: "") != SUBSCRIPTION_TYPE.MONTHLY.value
                    ) {
                        binding.valueText.text =
                            "Note: You will be able to use '${viewModel.currentPlanLiveData.value?.displayName} Plan’ features until your current cycle ends.'${subscription?.displayName} Plan’ rates will apply at the beginning of the next cycle."
                    } else {
                        binding.valueText.text =
                            "Note: You will get a full '${viewModel.currentPlanLiveData.value?.displayName} Plan’ refund of ${viewModel.currentPlanLiveData.value?.formattedPrice} and can enjoy your '${subscription?.displayName} Plan’ benefits immediately."
                    }
                    binding.valueText.showView()
                    binding.group.hideView()
                    binding.titleText.text = getString(R.string.switch_plan)
                    setUpgradeButtonDisabled(false)
                }
            }
        }
        // The subscription is looked up again here, so a position with no subscription skips
        // selectPlan without error.
        managePlanAdapter.getSubscription(position)?.let { selectPlan(it) }
    }

    /**
     * Fills the card layout and requires both plan lists to be non-empty. It hands
     * updateUpgradeButton the weekly plan for a free-tier user or when there is no current
     * subscription, and the current subscription otherwise. Then it fills the weekly card and the
     * monthly card separately, each showing a trial, an introductory offer or the plain price,
     * tested in that order.
     */
    fun updatePlanPrices() {
        val weeklyPlan = viewModel.weeklyPlans[DEFAULT_POSITION]
        val monthlyPlan = viewModel.monthlyPlans[DEFAULT_POSITION]
        if (viewModel.currentTierLevel == 0 || viewModel.currentSubscription == null) {
            updateUpgradeButton(weeklyPlan)
        } else {
            updateUpgradeButton(viewModel.currentSubscription!!)
        }
        // viewModel.isInFreeTrial suppresses trial wording for a user already in a trial, so that
        // user sees the offer or the plain price instead.
        val isWeeklyTrial = weeklyPlan.isFreeTrialsAvailable && !viewModel.isInFreeTrial
        val isMonthlyTrial = monthlyPlan.isFreeTrialsAvailable && !viewModel.isInFreeTrial
        if (isWeeklyTrial) {
            binding.doneText.showView()
            binding.labelFive.text = getString(R.string.three_day_trial)
            binding.actionText.text = getString(R.string.label_weekly)
            binding.actionText.showView()
            binding.emptyText.hideView()
            binding.timeText.hideView()
            binding.footnoteText.text = weeklyPlan.formattedActualPriceWithCurrencyCode()
        } else if (weeklyPlan.isIntroductoryOfferAvailable) {
            val offeredPrice = weeklyPlan.formattedOfferedPriceWithCurrencyCode()
            val actualPrice = weeklyPlan.formattedActualPriceWithCurrencyCode()
            binding.footnoteText.text = offeredPrice
            // Percentage saved against the actual price
            val discount =
                100 - (weeklyPlan.weeklyOfferedPriceForWeeklyInLong * 100) / weeklyPlan.weeklyActualPriceForWeeklyInLong
            // ceil rounds the saving up to a whole percent. Offered 2.99 against actual 4.99 gives
            // 100 - 299/4.99 ≈ 40.08, shown as Save 41%.
            binding.emptyText.text = "Save ${ceil(discount).toInt()}%"
            binding.emptyText.showView()
            val spannable = SpannableString(actualPrice).apply {
                setSpan(StrikethroughSpan(), 0, actualPrice.length, 0)
            }
            binding.timeText.text = spannable
            binding.timeText.showView()
        } else {
            binding.footnoteText.text = weeklyPlan.formattedActualPriceWithCurrencyCode()
            binding.timeText.hideView()
            binding.emptyText.hideView()
        }

        // The monthly card compares the monthly plan's per-week price with the weekly plan's
        // actual weekly price, so the badge shows the saving from paying monthly.
        if (isMonthlyTrial) {
            binding.errorText.showView()
            binding.labelOne.text = getString(R.string.three_day_trial)
            binding.captionText.text =
                "Monthly, ${monthlyPlan.formattedActualPriceWithCurrencyCode()}/ month"
            binding.captionText.showView()
            val weeklyActualPrice = weeklyPlan.weeklyActualPriceForWeeklyWithCurrencyCode
            val striked = SpannableString(weeklyActualPrice).apply {
                setSpan(StrikethroughSpan(), 0, weeklyActualPrice.length, 0)
            }
            binding.infoText.text = striked
            binding.infoText.showView()
            binding.linkText.text = monthlyPlan.weeklyActualPriceForMonthlyWithCurrencyCode
            val savePercentage =
                100 - (monthlyPlan.weeklyActualPriceForMonthlyInLong * 100) / weeklyPlan.weeklyActualPriceForWeeklyInLong
            // A weekly price of 4.99 and a monthly per-week price of 2.50 give 100 - 250/4.99 ≈
            // 49.9, shown as Save 50%.
            binding.warningText.text = "Save ${ceil(savePercentage).toInt()}%"
            binding.warningText.showView()
        } else {
            // Without a trial, the monthly card uses the per-week offered price when an intro
            // offer exists and the per-week actual price otherwise. The weekly plan's actual price
            // is struck through in both cases.
            if (monthlyPlan.isIntroductoryOfferAvailable) {
                val weeklyActualPrice = weeklyPlan.formattedActualPriceWithCurrencyCode()
                val striked = SpannableString(weeklyActualPrice).apply {
                    setSpan(StrikethroughSpan(), 0, weeklyActualPrice.length, 0)
                }
                binding.infoText.text = striked
                binding.infoText.showView()
                binding.linkText.text = monthlyPlan.weeklyOfferedPriceForMonthlyWithCurrencyCode
                val savePercentage =
                    100 - (monthlyPlan.weeklyOfferedPriceForMonthlyInLong * 100) / weeklyPlan.weeklyActualPriceForWeeklyInLong
                binding.warningText.text = "Save ${ceil(savePercentage).toInt()}%"
                binding.warningText.showView()
                binding.captionText.text =
                    "Just ${monthlyPlan.formattedOfferedPriceWithCurrencyCode()} per month"
            } else {
                binding.linkText.text = monthlyPlan.weeklyActualPriceForMonthlyWithCurrencyCode
                val weeklyActualPrice = weeklyPlan.formattedActualPriceWithCurrencyCode()
                val striked = SpannableString(weeklyActualPrice).apply {
                    setSpan(StrikethroughSpan(), 0, weeklyActualPrice.length, 0)
                }
                binding.infoText.text = striked
                binding.infoText.showView()
                val savePercentage =
                    100 - (monthlyPlan.weeklyActualPriceForMonthlyInLong * 100) / weeklyPlan.weeklyActualPriceForWeeklyInLong
                binding.warningText.text = "Save ${ceil(savePercentage).toInt()}%"
                binding.warningText.showView()
                // This reads the profile's own trial flag rather than viewModel.isInFreeTrial. A
                // user in a trial sees the actual monthly price, and anyone else sees the offered
                // one.
                val isInFreeTrial = viewModel.profileManager.userLiveData.value?.isInFreeTrial == true
                binding.captionText.text =
                    if (isInFreeTrial) "Just ${monthlyPlan.formattedActualPriceWithCurrencyCode()} per month"
                    else "Just ${monthlyPlan.formattedOfferedPriceWithCurrencyCode()} per month"
            }
            // Shown for both non-trial paths; the trial path shows captionText earlier.
            binding.captionText.showView()
        }
    }

    /**
     * The page gap is 30 dp when not in portrait and 10 dp in portrait, converted to pixels by
     * screen density and truncated. At density 2.75 the portrait gap is 27 px.
     */
    fun createPageTransformer(): MarginPageTransformer {
        val sidePadding = if (!AppHelpers.isPortraitMode()) 30 else 10
        val density = resources.displayMetrics.density
        return MarginPageTransformer((sidePadding * density).toInt())
    }

    /**
     * Fills the tab layout from the first weekly plan, the first monthly plan and the current
     * plan, and requires both plan lists to be non-empty. updateNewUpgradeButton runs first with
     * the monthly plan, so the weekly and monthly blocks below can override the labelOfferValid
     * text and visibility it set. The weekly block records whether the weekly plan shows a trial
     * or an offer, and the monthly block uses that to decide whether to rewrite or hide
     * labelOfferValid. The current-plan section at the end runs only once a current plan has been
     * posted.
     */
    fun updateNewPlanPrices(): Unit = with(binding.tabBinding) {
        val currentPlan = viewModel.currentPlanLiveData.value
        val weeklyPlan = viewModel.weeklyPlans[DEFAULT_POSITION]
        val monthlyPlan = viewModel.monthlyPlans[DEFAULT_POSITION]

        updateNewUpgradeButton(monthlyPlan)

        // Becomes true when the weekly card shows a trial or an intro offer. While it stays false,
        // the monthly block controls labelOfferValid.
        var shouldDisableFreeTrialButtons = false
        when {
            weeklyPlan.isFreeTrialsAvailable && !viewModel.isInFreeTrial -> {
                tvWeeklyThen.showView()
                tvWeeklySubtext.text = "3-day free trial"
                tvWeeklySubtext.showView()
                tvWeeklyOffer.hideView()
                tvStrikedWeeklyPrice.hideView()
                val actualPrice = weeklyPlan.formattedActualPriceWithCurrencyCode()
                tvWeeklyPrice.text = actualPrice
                shouldDisableFreeTrialButtons = true
            }

            weeklyPlan.isIntroductoryOfferAvailable -> {
                val offeredPrice = weeklyPlan.formattedOfferedPriceWithCurrencyCode()
                val actualPrice = weeklyPlan.formattedActualPriceWithCurrencyCode()
                tvWeeklyPrice.text = offeredPrice
                // More than one period uses the plural. Validity 3 gives /week for 3 weeks, and
                // validity 1 gives /week for 1 week.
                val weeklyOfferWithDuration =
                    if ((weeklyPlan.offerValidity ?: 0) > 1) "/week for ${weeklyPlan.offerValidity} weeks" else "/week for ${weeklyPlan.offerValidity} week"
                tvWeeklySubtext.text = "$offeredPrice$weeklyOfferWithDuration"
                tvWeeklySubtext.showView()
                val discount =
                    100 - (weeklyPlan.weeklyOfferedPriceForWeeklyInLong * 100) / weeklyPlan.weeklyActualPriceForWeeklyInLong

                tvWeeklyOffer.text = "Save ${ceil(discount).toInt()}%"
                tvWeeklyOffer.showView()
                val spannable = SpannableString(actualPrice).apply {
                    setSpan(StrikethroughSpan(), 0, actualPrice.length, 0)
                }
                tvStrikedWeeklyPrice.text = spannable
                tvStrikedWeeklyPrice.showView()
                tvWeeklyThen.hideView()

                shouldDisableFreeTrialButtons = true
            }

            else -> {
                tvWeeklyPrice.text = weeklyPlan.formattedActualPriceWithCurrencyCode()
                tvStrikedWeeklyPrice.hideView()
                tvWeeklyOffer.hideView()
                // The plain weekly price hides labelOfferValid even if updateNewUpgradeButton
                // showed it. The monthly block below may show it again.
                labelOfferValid.hideView()
                tvWeeklySubtext.hideView()
                tvWeeklyThen.hideView()
            }
        }

        if (monthlyPlan.isFreeTrialsAvailable && !viewModel.isInFreeTrial) {
            // The monthly trial wording replaces labelOfferValid only when the weekly card shows
            // neither a trial nor an offer.
            if (!shouldDisableFreeTrialButtons)
                labelOfferValid.text =
                    "Free Trial for 3 days, then ${monthlyPlan.formattedPrice}/month"
            tvJustMonthlyPrice.showView()
            tvJustMonthlyPrice.text = "3-day free trial"
            labelOfferValid.showView()
            val savePercentage =
                100 - (monthlyPlan.weeklyActualPriceForMonthlyInLong * 100) / weeklyPlan.weeklyActualPriceForWeeklyInLong
            tvWeeklyOfferMonthly.text = "Save ${ceil(savePercentage).toInt()}%"
            tvWeeklyOfferMonthly.showView()
            // With the v4 flag, the monthly total is shown with /month. The struck-through value
            // is four times the weekly actual amount, appended to the currency code as a raw
            // number with no price formatting. Without the flag, per-week prices are shown.
            if(isV4Experiment){
                labelPerWeekMonthly.text = "/month"
                val monthlyActualPrice = monthlyPlan.formattedActualPriceWithCurrencyCode()
                val validatedPrice = "${monthlyPlan.currencyCode ?: ""}${weeklyPlan.weeklyActualPriceForWeeklyInLong * 4}"
                val striked = SpannableString(validatedPrice).apply {
                    setSpan(StrikethroughSpan(), 0, validatedPrice.length, 0)
                }
                tvMonthlyThen.hideView()
                tvStrikedWeeklyPriceMonthly.text = striked
                tvStrikedWeeklyPriceMonthly.showView()
                tvWeeklyPriceMonthly.text = monthlyActualPrice
            }
            else {
                val weeklyActualPrice = weeklyPlan.weeklyActualPriceForWeeklyWithCurrencyCode
                val striked = SpannableString(weeklyActualPrice).apply {
                    setSpan(StrikethroughSpan(), 0, weeklyActualPrice.length, 0)
                }
                tvStrikedWeeklyPriceMonthly.text = striked
                tvStrikedWeeklyPriceMonthly.showView()
                tvWeeklyPriceMonthly.text = monthlyPlan.weeklyActualPriceForMonthlyWithCurrencyCode
            }
        } else if (monthlyPlan.isIntroductoryOfferAvailable) {
            val savePercentage =
                100 - (monthlyPlan.weeklyOfferedPriceForMonthlyInLong * 100) / weeklyPlan.weeklyActualPriceForWeeklyInLong
            tvWeeklyOfferMonthly.text = "Save ${ceil(savePercentage).toInt()}%"
            tvWeeklyOfferMonthly.showView()
            // With the v4 flag, the monthly actual price is struck through and the offered monthly
            // price shown. The line below gives the offered price per week with the validity in
            // months, so validity 2 reads /week for 2 months.
            if(isV4Experiment){
                labelPerWeekMonthly.text = "/month"
                val purchasePrice = monthlyPlan.formattedOfferedPriceWithCurrencyCode()
                val monthlyActualPrice = monthlyPlan.formattedActualPriceWithCurrencyCode()
                val spannable = SpannableString(monthlyActualPrice).apply {
                    setSpan(StrikethroughSpan(), 0, monthlyActualPrice.length, 0)
                }
                tvStrikedWeeklyPriceMonthly.text = spannable
                tvStrikedWeeklyPriceMonthly.showView()
                tvWeeklyPriceMonthly.text = purchasePrice
                val monthlyOfferWithDuration =
                    if ((monthlyPlan.offerValidity ?: 0) > 1) "/week for ${monthlyPlan.offerValidity} months" else "/week for ${monthlyPlan.offerValidity} month"
                tvJustMonthlyPrice.text =
                    "${monthlyPlan.formattedMonthlyOfferedPriceInWeekWithCurrencyCode()}$monthlyOfferWithDuration"
            }
            else{
                // Without the v4 flag, the weekly actual price is struck through and the per-week
                // offered monthly price shown. Below them go the monthly offered price and its
                // validity, so validity 1 reads /month for 1 month.
                val weeklyActualPrice = weeklyPlan.formattedActualPriceWithCurrencyCode()
                val spannable = SpannableString(weeklyActualPrice).apply {
                    setSpan(StrikethroughSpan(), 0, weeklyActualPrice.length, 0)
                }
                tvStrikedWeeklyPriceMonthly.text = spannable
                tvStrikedWeeklyPriceMonthly.showView()
                tvWeeklyPriceMonthly.text = monthlyPlan.weeklyOfferedPriceForMonthlyWithCurrencyCode
                val monthlyOfferWithDuration =
                    if ((monthlyPlan.offerValidity ?: 0) > 1) "/month for ${monthlyPlan.offerValidity} months" else "/month for ${monthlyPlan.offerValidity} month"
                tvJustMonthlyPrice.text =
                    "${monthlyPlan.formattedOfferedPriceWithCurrencyCode()}$monthlyOfferWithDuration"
            }
            tvJustMonthlyPrice.showView()
            labelOfferValid.showView()
        } else {

            val savePercentage =
                100 - (monthlyPlan.weeklyActualPriceForMonthlyInLong * 100) / weeklyPlan.weeklyActualPriceForWeeklyInLong
            tvWeeklyOfferMonthly.text = "Save ${ceil(savePercentage).toInt()}%"
            tvWeeklyOfferMonthly.showView()
            // The plain monthly v4 case shows the monthly actual total, a per-week equivalent
            // line, and the same four-times-weekly struck-through value as the trial case.
            if(isV4Experiment){
                labelPerWeekMonthly.text = "/month"
                val purchasePrice = monthlyPlan.formattedActualPriceWithCurrencyCode()
                tvWeeklyPriceMonthly.text = purchasePrice
                tvJustMonthlyPrice.text = "Just ${monthlyPlan.weeklyActualPriceForMonthlyWithCurrencyCode}/week"
                tvJustMonthlyPrice.showView()
                val validatedPrice = "${monthlyPlan.currencyCode ?: ""}${weeklyPlan.weeklyActualPriceForWeeklyInLong * 4}"
                val striked = SpannableString(validatedPrice).apply {
                    setSpan(StrikethroughSpan(), 0, validatedPrice.length, 0)
                }
                tvMonthlyThen.hideView()
                tvStrikedWeeklyPriceMonthly.text = striked
                tvStrikedWeeklyPriceMonthly.showView()
            }
            else{
                tvWeeklyPriceMonthly.text = monthlyPlan.weeklyActualPriceForMonthlyWithCurrencyCode
                val weeklyActualPrice = weeklyPlan.formattedActualPriceWithCurrencyCode()
                val spannable = SpannableString(weeklyActualPrice).apply {
                    setSpan(StrikethroughSpan(), 0, weeklyActualPrice.length, 0)
                }
                tvStrikedWeeklyPriceMonthly.text = spannable
                tvStrikedWeeklyPriceMonthly.showView()
                // Trial state here comes from the profile. Anyone not in a trial sees the offered
                // monthly price, and a user in a trial sees the actual one.
                tvJustMonthlyPrice.text =
                    if (viewModel.profileManager.userLiveData.value?.isInFreeTrial != true) "Just ${monthlyPlan.formattedOfferedPriceWithCurrencyCode()}/month" else "Just ${monthlyPlan.formattedActualPriceWithCurrencyCode()}/month"
                tvJustMonthlyPrice.showView()
            }
            // When the weekly card has no trial or offer and the monthly plan has no trial or
            // offer either, labelOfferValid is hidden.
            if(!shouldDisableFreeTrialButtons){
                labelOfferValid.hideView()
            }
        }

        // Current-plan section. The cancel control's enabled state and colour follow the current
        // plan's own tierLevel, while the account label below follows viewModel.currentTierLevel.
        currentPlan?.also { currentSubscription ->
            if (currentSubscription.tierLevel == 0) {
                tvCancelPlan.disableView()
            } else {
                tvCancelPlan.enableView()
            }
            tvCancelPlan.setTextColor(
                ContextCompat.getColor(
                    this@PlanPurchaseActivity,
                    if (currentSubscription.tierLevel == 0) R.color.disableColorConversion else R.color.colorNoteRed
                )
            )

            // A user in a free trial sees the trial label instead of a price, and no unit.
            if (viewModel.profileManager.userLiveData.value?.isInFreeTrial == true) {
                tvPrice.text = getString(R.string.label_free_trial)
                tvLabelWeek.hideView()
            } else {
                tvPrice.text = currentSubscription.formattedOfferedPriceWithCurrencyCode()
                // The unit comes from the plan duration. Any value other than weekly or monthly
                // gives an empty unit.
                tvLabelWeek.text = when (currentSubscription.planDuration) {
                    SUBSCRIPTION_TYPE.WEEKLY.value -> "/week"
                    SUBSCRIPTION_TYPE.MONTHLY.value -> "/month"
                    else -> ""
                }
                tvLabelWeek.showView()
            }
            // setOnClickListener replaces any earlier listener, so repeated calls to this method
            // leave only the latest one on tvCancelPlan.
            tvCancelPlan.setOnClickListener(null)
            tvCancelPlan.setOnClickListener(PlanActionClickListener(this@PlanPurchaseActivity, 4))
            // Tiers 1 and 2 set the label, icon and description and show cancel. Any other nonzero
            // tier leaves those views as they were. Tier 0 shows the basic account, overrides the
            // price with the free label, clears the unit and hides cancel.
            if (viewModel.currentTierLevel != 0) {
                when (viewModel.currentTierLevel) {
                    1 -> {
                        labelAccount.text = getString(R.string.starter)
                        ivAccount.setImageResource(R.drawable.ic_starter_account)
                        tvAccountPlanDescription.text =
                            getString(R.string.pro_start_desc_new, currentSubscription.prompts)
                        tvCancelPlan.showView()
                    }

                    2 -> {
                        labelAccount.text = getString(R.string.pro)
                        ivAccount.setImageResource(
                            when (viewModel.profileManager.userLiveData.value?.let {
                                AppHelpers.getUpgradeButtonType(
                                    it
                                )
                            }) {
                                UpgradeButtonType.TYPE_ONE -> {
                                    R.drawable.pro_user_exp_badge_one
                                }

                                UpgradeButtonType.TYPE_TWO -> {
                                    R.drawable.pro_user_exp_badge_two
                                }

                                UpgradeButtonType.TYPE_THREE -> {
                                    R.drawable.pro_user_exp_badge_three
                                }

                                else -> {
                                    R.drawable.ic_pro_account
                                }
                            }
                        )
                        tvAccountPlanDescription.text = getString(R.string.pro_account_desc)
                        tvCancelPlan.showView()
                    }
                }
            } else {
                labelAccount.text = getString(R.string.basic)
                ivAccount.setImageResource(R.drawable.ic_basic_account)
                tvAccountPlanDescription.text = getString(
                    R.string.free_acc_desc_new,
                    currentSubscription.prompts
                )
                tvPrice.text = getString(R.string.free)
                tvLabelWeek.text = ""
                tvCancelPlan.hideView()
            }
        }
    }

    /**
     * Sets the tab layout's button and offer label for selectedSubscription, then passes the plan
     * to viewModel.selectPlan. A trial the user is not already in turns the button into a trial
     * start. Otherwise the label shows any intro offer terms, and the labelled block sets the
     * button from the current plan: the current plan itself disables it, a paid user gets a switch
     * note, and a free user gets the upgrade wording. Returns from buttonState skip the final
     * enableView, so the button keeps its earlier enabled state.
     */
    fun updateNewUpgradeButton(selectedSubscription: Subscriptions) {
        val currentPlan = viewModel.currentPlanLiveData.value
        with(binding.tabBinding) {
            if (selectedSubscription.isFreeTrialsAvailable && !viewModel.isInFreeTrial) {
                btnUpgradePlanNew.text = getString(R.string.start_free_trail)
                btnUpgradePlanNew.background = getDrawable(R.drawable.bg_blue_500)
                btnUpgradePlanNew.enableView()
                // Every duration other than weekly, including a null or unknown one, uses the
                // /month form.
                labelOfferValid.text =
                    if (selectedSubscription.planDuration
                            .contentEquals(SUBSCRIPTION_TYPE.WEEKLY.value)
                    )
                        "Free Trial for 3 days, then ${selectedSubscription.formattedPrice}/week"
                    else "Free Trial for 3 days, then ${selectedSubscription.formattedPrice}/month"
                labelOfferValid.showView()
            } else {
                when {
                    selectedSubscription.isIntroductoryOfferAvailable -> {
                        if (selectedSubscription.planDuration
                                .contentEquals(SUBSCRIPTION_TYPE.WEEKLY.value)
                        ) {
                            // A weekly plan with validity 4 reads Offer valid for 4 weeks, then
                            // the actual price followed by /week.
                            labelOfferValid.text =
                                "Offer valid for ${if ((selectedSubscription.offerValidity ?: 0) > 1) "${selectedSubscription.offerValidity} weeks" else "${selectedSubscription.offerValidity} week"}, then ${selectedSubscription.formattedActualPriceWithCurrencyCode()}/week"
                        } else {
                            labelOfferValid.text =
                                "Offer valid for ${if ((selectedSubscription.offerValidity ?: 0) > 1) "${selectedSubscription.offerValidity} months" else "${selectedSubscription.offerValidity} month"}, then ${selectedSubscription.formattedActualPriceWithCurrencyCode()}/month"
                        }
                        labelOfferValid.showView()
                    }

                    else -> {
                        labelOfferValid.hideView()
                    }
                }
                // return@buttonState leaves only this block. viewModel.selectPlan below still
                // runs.
                run buttonState@{
                    if (currentPlan != null && currentPlan.tierLevel != 0) {
                        // In the current-plan flow the text says current or switch, chosen by id,
                        // and the block returns before enableView.
                        if (isCurrentPlanFlow) {
                            btnUpgradePlanNew.background = getDrawable(R.drawable.bg_blue_400)
                            btnUpgradePlanNew.text =
                                if (viewModel.currentPlanLiveData.value?.id == selectedSubscription.id)
                                    getString(R.string.current_plan)
                                else getString(R.string.switch_plan)
                            return@buttonState
                        }
                        if (viewModel.currentPlanLiveData.value?.id == selectedSubscription.id) {
                            btnUpgradePlanNew.text = getString(R.string.current_plan)
                            btnUpgradePlanNew.background = getDrawable(R.drawable.bg_blue_400)
                            btnUpgradePlanNew.disableView()
                            tvPlanChangeNoteNew.hideView()
                            return@buttonState

                        }

                        // This is the same rule as in onPlanSelected. A non-monthly plan at or
                        // below the current tier gets the next-cycle note, and anything else gets
                        // the refund note.
                        if (selectedSubscription.tierLevel <= viewModel.currentTierLevel
                            && (selectedSubscription.planDuration ?: "") != SUBSCRIPTION_TYPE.MONTHLY.value
                        ) {
                            val weeklyPlanNote =
                                "Note: You will be able to use '${viewModel.currentPlanLiveData.value?.displayName} Plan’ features until your current cycle ends.'${selectedSubscription.displayName} Plan’ rates will apply at the beginning of the next cycle."
                            tvPlanChangeNoteNew.text = weeklyPlanNote
                            tvPlanChangeNoteNew.showView()
                            btnUpgradePlanNew.text = getString(R.string.switch_plan)
                        } else {
                            val monthlyPlanNote =
                                "Note: You will get a full '${viewModel.currentPlanLiveData.value?.displayName} Plan’ refund of ${viewModel.currentPlanLiveData.value?.formattedPrice} and can enjoy your '${selectedSubscription.displayName} Plan’ benefits immediately."
                            tvPlanChangeNoteNew.text = monthlyPlanNote
                            tvPlanChangeNoteNew.showView()
                            btnUpgradePlanNew.text = getString(R.string.switch_plan)
                        }
                        btnUpgradePlanNew.background = getDrawable(R.drawable.bg_blue_500)
                    } else {
                        // In the current-plan flow, a free or missing current plan leaves the
                        // button untouched.
                        if (isCurrentPlanFlow) {
                            return@buttonState
                        }
                        btnUpgradePlanNew.text = getString(R.string.upgrade_to_pro)
                        btnUpgradePlanNew.background = getDrawable(R.drawable.bg_blue_500)
                    }
                    btnUpgradePlanNew.enableView()
                }
            }
        }

        viewModel.selectPlan(selectedSubscription)

        // After selection, a trial the user is not already in sets the trial-start text again,
        // outside the current-plan flow.
        if (!isCurrentPlanFlow) {
            if (selectedSubscription.isFreeTrialsAvailable && !viewModel.isInFreeTrial) {
                binding.tabBinding.btnUpgradePlanNew.text = getString(R.string.start_free_trail)
            }
        }

    }

    /**
     * Card-layout counterpart of updateNewUpgradeButton, writing to actionButton, labelTwo and
     * priceText. It is called by the current-plan observer and by updatePlanPrices. Every path
     * calls selectPlan exactly once: the early returns call it just before returning, and the rest
     * fall through to the last line.
     */
    fun updateUpgradeButton(selectedSubscription: Subscriptions) {
        val currentPlan = viewModel.currentPlanLiveData.value

        // A trial the user is not already in enables the button with the try-for-free text, hides
        // the offer label and skips the current-plan checks.
        if (selectedSubscription.isFreeTrialsAvailable && !viewModel.isInFreeTrial) {
            binding.actionButton.text = "Try for free"
            binding.actionButton.background = getDrawable(R.drawable.bkg_gradient_rounder_corner_full_circle)
            binding.actionButton.enableView()
            binding.labelTwo.hideView()
        } else {
            when {
                selectedSubscription.isIntroductoryOfferAvailable -> {
                    binding.labelTwo.text =
                        if (selectedSubscription.planDuration
                                .contentEquals(SUBSCRIPTION_TYPE.WEEKLY.value)
                        ) {
                            "Offer valid for ${if ((selectedSubscription.offerValidity ?: 0) > 1) "${selectedSubscription.offerValidity} weeks" else "${selectedSubscription.offerValidity} week"}, then ${selectedSubscription.formattedActualPriceWithCurrencyCode()}/week"
                        } else {
                            "Offer valid for ${if ((selectedSubscription.offerValidity ?: 0) > 1) "${selectedSubscription.offerValidity} months" else "${selectedSubscription.offerValidity} month"}, then ${selectedSubscription.formattedActualPriceWithCurrencyCode()}/month"
                        }
                    binding.labelTwo.showView()

                }

                else -> {
                    binding.labelTwo.hideView()
                }
            }
            // Only a paid current plan leads to current or switch handling. A null plan or a tier
            // 0 plan is handled like having no plan.
            if (currentPlan != null && currentPlan.tierLevel != 0) {
                if (isCurrentPlanFlow) {
                    selectPlan(selectedSubscription)
                    return
                }
                if (viewModel.currentPlanLiveData.value?.id == selectedSubscription.id) {
                    binding.actionButton.text = getString(R.string.current_plan)
                    binding.actionButton.background = getDrawable(R.drawable.bg_blue_400)
                    binding.actionButton.disableView()
                    binding.priceText.hideView()
                    selectPlan(selectedSubscription)
                    return
                }

                if (selectedSubscription.tierLevel <= viewModel.currentTierLevel
                    && (selectedSubscription.planDuration ?: "") != SUBSCRIPTION_TYPE.MONTHLY.value
                ) {
                    val weeklyPlanNote =
                        "Note: You will be able to use '${viewModel.currentPlanLiveData.value?.displayName} Plan’ features until your current cycle ends.'${selectedSubscription.displayName} Plan’ rates will apply at the beginning of the next cycle."
                    binding.priceText.text = weeklyPlanNote
                    binding.priceText.showView()
                    binding.actionButton.text = getString(R.string.switch_plan)
                } else {
                    val monthlyPlanNote =
                        "Note: You will get a full '${viewModel.currentPlanLiveData.value?.displayName} Plan’ refund of ${viewModel.currentPlanLiveData.value?.formattedPrice} and can enjoy your '${selectedSubscription.displayName} Plan’ benefits immediately."
                    binding.priceText.text = monthlyPlanNote
                    binding.priceText.showView()
                    binding.actionButton.text = getString(R.string.switch_plan)
                }
                binding.actionButton.background = getDrawable(R.drawable.bkg_gradient_rounder_corner_full_circle)
            } else {
                // In the current-plan flow without a paid plan, only the note colour is greyed and
                // the button is left as it was.
                if (isCurrentPlanFlow) {
                    binding.priceText.setTextColor(
                        ContextCompat.getColor(
                            this@PlanPurchaseActivity,
                            R.color.disableColorConversion
                        )
                    )
                    selectPlan(selectedSubscription)
                    return
                }
                binding.actionButton.text = getString(R.string.upgrade_to_pro)
                binding.actionButton.background = getDrawable(R.drawable.bkg_gradient_rounder_corner_full_circle)
            }
            binding.actionButton.enableView()
        }
        selectPlan(selectedSubscription)
    }

    /**
     * Records the plan in the view model. Outside the current-plan flow, it then replaces
     * titleText with the free-trial wording when the plan has a trial the user is not already in.
     * Because onPlanSelected calls this last, that wording replaces the title onPlanSelected or
     * setUpgradeButtonDisabled set.
     */
    fun selectPlan(subscriptions: Subscriptions) {
        viewModel.selectPlan(subscriptions)

        if (!isCurrentPlanFlow) {
            if (subscriptions.isFreeTrialsAvailable && !viewModel.isInFreeTrial) {
                binding.titleText.text = getString(R.string.start_free_trail)
            }
        }
    }

    /**
     * Resets titleText's background and tint first, so an animated gradient left by an earlier
     * call is replaced by the blue base. Disabled applies the disabled tint. Enabled applies the
     * primary tint unless the shim flag is set.
     */
    fun setUpgradeButtonDisabled(isDisabled: Boolean) {
        binding.titleText.background = null
        binding.titleText.backgroundTintList = null
        binding.titleText.background = getDrawable(R.drawable.bg_blue_400)
        if (isDisabled) {
            binding.titleText.isEnabled = false
            binding.titleText.backgroundTintList = ContextCompat.getColorStateList(this, R.color.disableColor)
        } else {
            // With the shim flag, the title becomes upgrade to pro and the gradient background
            // loops with a 1 s fade-in and a 2 s fade-out, left untinted because the tint was
            // cleared above. The cast requires gradient_list to be an animation list. backImage
            // slides between -20 and 20 px every 1.3 s, reversing without end. Each such call
            // starts another animator.
            if (isShimExperiment) {
                binding.titleText.isEnabled = true
                binding.titleText.text = getString(R.string.upgrade_to_pro)
                binding.titleText.background =
                    ContextCompat.getDrawable(binding.titleText.context, R.drawable.gradient_list)
                val drawable = binding.titleText.background as AnimationDrawable
                drawable.setEnterFadeDuration(1000)
                drawable.setExitFadeDuration(2000)
                drawable.isOneShot = false
                drawable.start()
                binding.backImage.showView()
                val animator = ObjectAnimator.ofFloat(binding.backImage, "translationX", -20.0f, 20.0f)
                animator.duration = 1300L
                animator.repeatCount = ObjectAnimator.INFINITE
                animator.repeatMode = ObjectAnimator.REVERSE
                animator.start()
                return
            }
            binding.titleText.isEnabled = true
            binding.titleText.backgroundTintList = ContextCompat.getColorStateList(this, R.color.colorPrimary)
        }
    }

    /**
     * Colours the card layout; onCreate passes isFromPopup. True gives dark backgrounds with white
     * and light grey text. False gives a translucent white panel with navy and grey text.
     */
    fun applyTheme(isDark:Boolean){
    if(isDark){
        binding.layoutOne.setBackgroundColor(ContextCompat.getColor(binding.layoutOne.context,R.color.appBackgroundColorDark))
        binding.secondCard.setBackgroundColor(ContextCompat.getColor(binding.layoutOne.context,R.color.appBackgroundColorDark))
        binding.firstCard.setBackgroundColor(ContextCompat.getColor(binding.layoutOne.context,R.color.appBackgroundColorDark))
        binding.labelFive.setTextColor(ContextCompat.getColor(binding.layoutOne.context,R.color.white))
        binding.labelOne.setTextColor(ContextCompat.getColor(binding.layoutOne.context,R.color.white))
        binding.footnoteText.setTextColor(ContextCompat.getColor(binding.layoutOne.context,R.color.white))
        binding.linkText.setTextColor(ContextCompat.getColor(binding.layoutOne.context,R.color.white))
        binding.labelTwo.setTextColor(ContextCompat.getColor(binding.layoutOne.context,R.color.white))
        binding.captionText.setTextColor(ContextCompat.getColor(binding.layoutOne.context,R.color.grey150))
        binding.doneText.setTextColor(ContextCompat.getColor(binding.layoutOne.context,R.color.white))
        binding.errorText.setTextColor(ContextCompat.getColor(binding.layoutOne.context,R.color.white))
        binding.actionText.setTextColor(ContextCompat.getColor(binding.layoutOne.context,R.color.grey150))
    }
    else{
        binding.layoutOne.setBackgroundColor(ContextCompat.getColor(binding.layoutOne.context,R.color.white_opaque_75))
        binding.secondCard.setBackgroundColor(ContextCompat.getColor(binding.layoutOne.context,R.color.white))
        binding.firstCard.setBackgroundColor(ContextCompat.getColor(binding.layoutOne.context,R.color.white))
        binding.labelFive.setTextColor(ContextCompat.getColor(binding.layoutOne.context,R.color.navy_600))
        binding.labelOne.setTextColor(ContextCompat.getColor(binding.layoutOne.context,R.color.navy_600))
        binding.footnoteText.setTextColor(ContextCompat.getColor(binding.layoutOne.context,R.color.navy_600))
        binding.linkText.setTextColor(ContextCompat.getColor(binding.layoutOne.context,R.color.navy_600))
        binding.labelTwo.setTextColor(ContextCompat.getColor(binding.layoutOne.context,R.color.navy_600))
        binding.captionText.setTextColor(ContextCompat.getColor(binding.layoutOne.context,R.color.grey_400))
        binding.doneText.setTextColor(ContextCompat.getColor(binding.layoutOne.context,R.color.navy_600))
        binding.errorText.setTextColor(ContextCompat.getColor(binding.layoutOne.context,R.color.navy_600))
        binding.actionText.setTextColor(ContextCompat.getColor(binding.layoutOne.context,R.color.grey_400))
    }
    }
    /**
     * Wires the tab layout's controls. Both tab-layout branches of onCreate call it. The weekly
     * card starts with the blue stroke and the monthly card with the plain stroke.
     */
    fun setupClickListeners() {
        binding.tabBinding.ivClosePopup.setOnClickListener(PlanClickListener(this,5))
        binding.tabBinding.btnUpgradePlanNew.setOnClickListener(PlanOptionClickListener(this,5))
        binding.tabBinding.clMonthly.setOnClickListener(ClickDispatcher(0, binding.tabBinding, this))
        binding.tabBinding.clWeekly.setOnClickListener(BindingClickListener(0, binding.tabBinding, this))
        binding.tabBinding.clMonthly.background =
            ContextCompat.getDrawable(binding.tabBinding.clMonthly.context, R.drawable.bg_rounded_dark_navy_stroke)
        binding.tabBinding.clWeekly.background =
            ContextCompat.getDrawable(binding.tabBinding.clWeekly.context, R.drawable.bg_rounded_blue500_stroke)
        binding.tabBinding.tvRestoreNew.setOnClickListener(PlanOptionClickListener(this@PlanPurchaseActivity,6))
        binding.tabBinding.tvTermsNew.setOnClickListener(PlanActionClickListener(this@PlanPurchaseActivity, 5))
        binding.tabBinding.tvPrivacyNew.setOnClickListener(PlanClickListener(this, 6))

    }

    /**
     * Items are not read and only the count matters. An empty list hides the row as well.
     */
    fun updateDotsIndicator(list: List<*>) {
        if (list.size > 1) {
            binding.innerLayout.showView()
        } else {
            binding.innerLayout.hideView()
        }
    }

    /**
     * Builds a new one-button dialog on each call: the cancel text is hidden, and OK gets a
     * listener that holds the dialog. ColorDrawable(0) is fully transparent, so only the inflated
     * layout's own background shows. The dialog can be dismissed with back.
     */
    fun showPlanDialog() {
        val dialog = Dialog(this)
        val view = layoutInflater.inflate(R.layout.layout_dialog, null)
        dialog.setContentView(view)
        val okText = view?.findViewById<AppCompatTextView>(R.id.tvok)
        val cancelText = view?.findViewById<AppCompatTextView>(R.id.tvCancel)
        cancelText?.hideView()
        okText?.setOnClickListener(DialogClickListener(0, this, dialog))
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.show()
    }

    override fun onDestroy() {
        // Sets the transition animation pair before the base class runs its own teardown.
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top)
        super.onDestroy()
    }

}
