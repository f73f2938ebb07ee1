/*
 * Applies each new user entity to the generate screen. It hands the entity to both feed adapters,
 * picks the lock icon for the user's upgrade type and refreshes the generate button. While the
 * activity is attached, it swaps the prompt counter for the daily refresh timer when no prompts
 * remain, loads the last prompt once per view model, decides which popup is due and shows the
 * video-generation lock only on tier 0. The experience points are written in every case.
 */
package com.quanevan.ui.fragment

import android.os.Handler
import android.util.Log
import com.quanevan.R
import com.quanevan.base.FEATURE_FLAGS
import com.quanevan.models.user.UserEntity
import com.quanevan.ui.viewModels.GenerateViewModel
import com.quanevan.utils.UpgradeButtonType
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import app.textview.AppHelpers
import app.navigation.ActionRunnable
import app.navigation.NewFeatureAnnouncementDialog
import java.util.Calendar
import java.util.Date

internal class GenerateUserObserver(private val fragment: GenerateFragment) :
    (Any?) -> Unit {
    override fun invoke(p: Any?) {
        val entity = p as UserEntity
        fragment.communityLikedAdapter.apply {
            this.currentUser = entity
            notifyDataSetChanged()
        }
        fragment.othersAdapter.apply {
            this.currentUser = entity
            notifyDataSetChanged()
        }
        // Any upgrade type other than the three named ones gets the plain lock icon.
        val drawable = when (AppHelpers.getUpgradeButtonType(entity)) {
            UpgradeButtonType.TYPE_ONE -> {
                R.drawable.ic_lock_one
            }
            UpgradeButtonType.TYPE_TWO -> {
                R.drawable.ic_lock_two
            }
            UpgradeButtonType.TYPE_THREE -> {
                R.drawable.ic_lock_three
            }

            else -> {
                R.drawable.ic_lock
            }
        }
        fragment.binding.ivLockedVideoGeneration.setImageResource(drawable)
        fragment.updateGenerateButton()

        if (fragment.isActivityAttached) {
            // Only a count of exactly zero shows the timer; any other count, negative ones
            // included, shows the counter.
            if (entity.promptsRemaining == 0) {
                fragment.binding.tvDailyRefreshTimer.showView()
                fragment.binding.wrapperPromptsRemaining.root.hideView()
            } else {
                fragment.binding.tvDailyRefreshTimer.hideView()
                fragment.binding.wrapperPromptsRemaining.root.showView()
            }

            with(fragment.viewModel) {
                // isFirstLoad is cleared before the refresh check, so getLastPrompt runs at most
                // once per view model, even when shouldRefresh is false on that first pass.
                if (isFirstLoad) {
                    isFirstLoad = false
                    if (profileManager.shouldRefresh()) {
                        getLastPrompt()
                    }
                }
            }
            run f@{

                if (fragment.hasNewFeaturePopupPending) {
                    val model = fragment.viewModel
                    // Here isLoading comes to mean that the user's subscription is on tier 0; when
                    // no subscription matches, it keeps its earlier value.
                    model.announcementManager.subscriptions.find { it.id == entity.subscriptiontTypeId }
                        ?.let { subscription ->
                            model.isLoading = subscription.tierLevel == 0

                        }
                    // The popup is due once the last conversion popup lies on an earlier day
                    val showUserTodaysFirstLogin = try {
                        if (!model.lastConversionUxTime.isNullOrEmpty()) {
                            val timestamp = model.lastConversionUxTime?.toLong()
                            val calLast = Calendar.getInstance()
                            val calNow = Calendar.getInstance()
                            calNow.time = Date()
                            calLast.time = java.util.Date(timestamp!!)
                            // Across a year boundary this holds the difference in years, not days,
                            // but any positive result still means an earlier day. A last popup on
                            // the final day of one year, seen again on the first day of the next,
                            // gives 1; within one year, day 38 to day 40 gives 2.
                            val days: Int =
                                if (calNow[Calendar.YEAR] != calLast[Calendar.YEAR]) {
                                    calNow[Calendar.YEAR] - calLast[Calendar.YEAR]
                                } else {
                                    calNow[Calendar.DAY_OF_YEAR] - calLast[Calendar.DAY_OF_YEAR]
                                }
                            days > 0 && (model.isLoading)

                        } else if (model.lastConversionUxTime != null) {
                            false
                        } else
                            model.isLoading

                    } catch (e: Exception) {
                        Log.d("conversionPopUpTime", "$e")
                        false
                    }

                    if (showUserTodaysFirstLogin) {
                        // The pending flag is cleared, so later user updates go to check instead
                        // of posting again.
                        fragment.hasNewFeaturePopupPending = false
                        Handler().postDelayed(ActionRunnable(fragment, 0), 3000)
                    } else {
                        check(fragment, entity)
                    }
                } else {
                    check(fragment, entity)
                }
            }
            val tierLevel = entity.tierLevel
            val lockedVideoGeneration = fragment.binding.ivLockedVideoGeneration
            if (tierLevel != 0) {
                lockedVideoGeneration.hideView()
            } else {
                lockedVideoGeneration.showView()
            }
        }
        fragment.binding.layoutExperience.tvExperiencePoints.text = "${entity.experiencePoints} XP"
    }

    /**
     * Runs two independent popup checks. Each popup is marked as shown both in a view-model field
     * and through its set-shown call, and both marks are tested before it can show again.
     */
    private fun check(
        fragment: GenerateFragment,
        p: UserEntity,
    ) {
        with(fragment) {
            if (
                p.isUserFree().not()
                && !(fragment.viewModel as GenerateViewModel).hasShownNewFeaturePopup
                && !(fragment.viewModel as GenerateViewModel).isNewAnnouncementPopupShown()
                && p.isNewFeaturePopupShown() == true
            ) {
                val newFeatureDialog = NewFeatureAnnouncementDialog()
                newFeatureDialog.show(
                    requireActivity().supportFragmentManager,
                    NewFeatureAnnouncementDialog::class.java.name
                )
                viewModel.hasShownNewFeaturePopup = true
                viewModel.setIsNewAnnouncementPopupShown()
            }

            // The rewards popup depends on the new-UI flag and not on the user's tier.
            if (
                !fragment.viewModel.isSubmitted
                && !fragment.viewModel.isRewardsPopupShown()
                && FEATURE_FLAGS.isNewUiEnabled
            ) {
                fragment.showRewardsPopup()
                fragment.viewModel.isSubmitted = true
                fragment.viewModel.setIsRewardsPopupShown()
            }
        }
    }
}
