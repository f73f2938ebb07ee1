/*
 * Shows a pager of onboarding images that users cannot swipe, picked by the OnBoardingAction
 * passed in the launching intent, and then leaves the screen in a way that depends on that action
 * and the user's tier. onCreate observes the repository's user LiveData. Each emission stores the
 * action in the view model, picks the drawable array into currentIds, rebuilds the pager adapter
 * and page callback, and shows or hides the close, skip, tutorial and optional views. The click
 * listeners get the activity and reach its view model and binding through the companion accessors.
 * finishWithAction reads the same stored action, so it only does something after an emission has
 * set one.
 */
package com.quanevan.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.adapters.OnBoardingAdapter
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.billing.PlanPurchaseActivity
import com.quanevan.models.user.UserEntity
import com.quanevan.ui.viewModels.OnboardingViewModel
import com.quanevan.utils.OnBoardingAction
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import app.databinding.OnboardingBindingBase
import app.textview.AppHelpers.copyPromptOrUserId
import app.textview.AppHelpers.isJoyEnabled
import app.listeners.HiltInjectableActivity
import app.listeners.OnBoardingCloseClickListener
import app.listeners.OnBoardingNextClickListener
import app.listeners.OnBoardingPageListener
import app.listeners.OnBoardingPrimaryClickListener

class OnBoardingActivity : HiltInjectableActivity<OnboardingBindingBase, OnboardingViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_onboarding

    /**
     * Keeps the registered page callback so a later user emission can unregister it before adding
     * a new one; otherwise each emission would stack another callback on the pager.
     */
    private var pageCallback: OnBoardingPageListener? = null

    override fun createViewModel(): OnboardingViewModel =
        ViewModelProvider(this).get(OnboardingViewModel::class.java)

    companion object {
        const val DEFAULT_VALUE = 0

        // These extension properties cast the base getters to this screen's concrete types. They
        // live in the companion so the @JvmStatic accessors below can reuse them.
        val OnBoardingActivity.viewModel get() = getViewModel() as OnboardingViewModel

        val OnBoardingActivity.binding get() = getBinding() as OnboardingBindingBase

        // The same two accessors for the Java listeners of this screen
        @JvmStatic
        fun accessViewModel(activity: OnBoardingActivity): OnboardingViewModel = activity.viewModel

        @JvmStatic
        fun accessBinding(activity: OnBoardingActivity): OnboardingBindingBase = activity.binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observer runs again on every user emission while the activity is active, so all of
        // the setup below can repeat.
        viewModel.userRepository.userLiveData.observe(
            this,
            Observer<UserEntity> { user ->
                with(viewModel) {
                    val bundle = intent.extras
                    this.loadingState.value = false
                    // With no "target_action" extra, action and currentIds keep whatever values
                    // the view model already holds, and only the view setup below runs.
                    if (bundle?.getSerializable("target_action") != null) {
                        this.action = bundle.getSerializable("target_action") as OnBoardingAction
                        when (action) {
                            OnBoardingAction.FRESH_INSTALL -> {
                                // The flag is read from the repository's current value, not from
                                // the emitted user. When isJoyEnabled is true it picks
                                // freshInstallDrawables, otherwise onboardingImages.
                                this.currentIds = if (userRepository.userLiveData.value!!.isJoyEnabled()) {
                                    freshInstallDrawables
                                } else onboardingImages
                            }
                            OnBoardingAction.MAGIC_EDIT -> this.currentIds = arrayOf(R.drawable.ic_onboarding_magic_edit_1, R.drawable.ic_onboarding_magic_edit_2, R.drawable.ic_onboarding_magic_edit_3)
                            // This builds five pages. With tierLevel 2 and free training it gives
                            // _1_pro, 2, 3, 4, _last_pro. With tierLevel 1 and free training it
                            // gives _1, 2, 3, 4, _last_upgrade. Without free training the last
                            // page is _last at any tier.
                            OnBoardingAction.CUSTOM_MODEL -> {
                                // Custom model guide pages; the first and last depend on the user's tier
                                this.currentIds = arrayOf(
                                    if (userRepository.userLiveData.value?.tierLevel == 2) R.drawable.ic_onboarding_custom_model_1_pro else R.drawable.ic_onboarding_custom_model_1, R.drawable.ic_onboarding_custom_model_2, R.drawable.ic_onboarding_custom_model_3, R.drawable.ic_onboarding_custom_model_4,
                                    if (!announcementManager.isFreeCustomTraining()) R.drawable.ic_onboarding_custom_model_last
                                    else if (userRepository.userLiveData.value?.tierLevel == 2) R.drawable.ic_onboarding_custom_model_last_pro else R.drawable.ic_onboarding_custom_model_last_upgrade
                                )
                            }
                            OnBoardingAction.ADD_FROM_MY_UPLOADS -> {
                                this.currentIds = arrayOf(R.drawable.onboarding_uploads_1, R.drawable.onboarding_uploads_2)
                            }
                            // PROFESSION and OTHER share alternateTitles, while FUN uses
                            // alternateImages.
                            OnBoardingAction.PROFESSION -> this.currentIds = alternateTitles
                            OnBoardingAction.OTHER -> this.currentIds = alternateTitles
                            OnBoardingAction.FUN -> this.currentIds = alternateImages
                            OnBoardingAction.EXPLORE -> {
                                this.currentIds = arrayOf(R.drawable.explorejoyride)
                            }
                            // A null action leaves currentIds unchanged.
                            null -> {}
                        }
                    }
                }

                with(binding) {
                    // Swiping cannot change the page, so only code can move the pager.
                    viewPager.isUserInputEnabled = false
                    // The adapter is rebuilt on each emission so it reflects the currentIds chosen
                    // just above.
                    viewPager.adapter = OnBoardingAdapter(viewModel.currentIds)
                    pageCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
                    pageCallback = OnBoardingPageListener(this@OnBoardingActivity).also { viewPager.registerOnPageChangeCallback(it) }

                    // Skip is hidden for users where isJoyEnabled is true. Only FRESH_INSTALL and
                    // ADD_FROM_MY_UPLOADS show it again, and only for the other users.
                    if (user.isJoyEnabled()) binding.tvSkip.hideView()
                    when (viewModel.action) {
                        OnBoardingAction.FRESH_INSTALL -> {
                            ivClose.hideView()
                            // Called on every user emission while the action is FRESH_INSTALL; the
                            // PROFESSION, OTHER and FUN group makes the same call below.
                            viewModel.storeModelPopupEligibility()
                            tvTutorialLink.hideView()
                            if (!user.isJoyEnabled()) tvSkip.showView()
                        }
                        OnBoardingAction.MAGIC_EDIT -> {
                            ivClose.showView()
                            binding.tvSkip.hideView()
                            tvTutorialLink.hideView()
                            ivClose.setOnClickListener(OnBoardingPrimaryClickListener(this@OnBoardingActivity, 0))
                        }
                        OnBoardingAction.CUSTOM_MODEL -> {
                            ivClose.showView()
                            binding.tvSkip.hideView()
                            tvTutorialLink.hideView()
                            // Button text and price visibility are set here because this branch
                            // uses different labels from the other actions.
                            btnNext.text = getString(R.string.next)
                            tvCustomModelPrice.hideView()
                            ivClose.setOnClickListener(OnBoardingCloseClickListener(this@OnBoardingActivity, 0))
                        }
                        OnBoardingAction.ADD_FROM_MY_UPLOADS -> {
                            tvTutorialLink.showView()
                            ivClose.hideView()
                            btnNext.text = getString(R.string.continue_)
                            if (!user.isJoyEnabled()) tvSkip.showView()
                            // In this action the tutorial link and the close icon both get
                            // listeners, each with its own index.
                            tvTutorialLink.setOnClickListener(OnBoardingNextClickListener(this@OnBoardingActivity, 0))

                            ivClose.setOnClickListener(OnBoardingPrimaryClickListener(this@OnBoardingActivity, 1))
                        }
                        OnBoardingAction.EXPLORE -> {
                            binding.ivClose.showView()
                            binding.btnNext.text = getString(R.string.start_exploring)
                            // The explore button drops its icon and shows only the start text.
                            binding.btnNext.icon = null
                            binding.tvSkip.hideView()
                            binding.tvTutorialLink.hideView()
                            binding.ivClose.setOnClickListener(OnBoardingCloseClickListener(this@OnBoardingActivity, 1))
                        }
                        OnBoardingAction.PROFESSION, OnBoardingAction.OTHER, OnBoardingAction.FUN -> {
                            binding.ivClose.hideView()
                            viewModel.storeModelPopupEligibility()
                            binding.tvTutorialLink.hideView()
                            // The ?. skips this step when the binding has no tvOptional view.
                            binding.tvOptional?.showView()
                        }
                        null -> {}
                    }
                }
            }
        )

        // These three listeners are set once, outside the observer, so they are the same for every
        // action.
        binding.tvSkip.setOnClickListener(OnBoardingPrimaryClickListener(this, 2))

        binding.tvOptional?.setOnClickListener(OnBoardingCloseClickListener(this, 2))

        binding.btnNext.setOnClickListener(OnBoardingNextClickListener(this@OnBoardingActivity, 1))
    }

    // Leaves the onboarding screen in the way the current action requires.
    fun finishWithAction() {
        // Runs once the user finishes the pages. It depends on viewModel.action having been set by
        // the observer in onCreate.
        when (viewModel.action) {
            // This group marks the fresh install as done, then opens HomeActivity. The prompt or
            // user id from the incoming intent is copied onto the new intent before this screen
            // finishes.
            OnBoardingAction.FRESH_INSTALL, OnBoardingAction.PROFESSION, OnBoardingAction.FUN, OnBoardingAction.OTHER -> {
                viewModel.setIsFreshInstall()
                val intent = Intent(this, HomeActivity::class.java)
                this.intent.copyPromptOrUserId(intent)
                this.startActivity(intent)
                finish()
            }
            OnBoardingAction.MAGIC_EDIT -> {
                // A null user also passes this test, since null != 0. For example, tierLevel 1
                // returns RESULT_OK to the caller, while tierLevel 0 opens the plan purchase
                // screen with a slide-up animation.
                if (viewModel.userRepository.userLiveData.value?.tierLevel != 0) {
                    viewModel.setIsFirstMagicEdit()
                    setResult(RESULT_OK, Intent())
                    this@OnBoardingActivity.finish()
                } else {
                    val intent2 = Intent(this, PlanPurchaseActivity::class.java)
                    this.startActivity(intent2)
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                    finish()
                }
            }
            OnBoardingAction.CUSTOM_MODEL -> {
                // Any tier other than 2, including a null user, opens the plan purchase screen.
                // This screen finishes in both cases, and no result is set.
                if (viewModel.userRepository.userLiveData.value?.tierLevel != 2) {
                    val intent2 = Intent(this, PlanPurchaseActivity::class.java)
                    this.startActivity(intent2)
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                }
                finish()
            }
            OnBoardingAction.ADD_FROM_MY_UPLOADS -> {
                // This records the first add-from-uploads and returns RESULT_OK to the caller.
                viewModel.setIsFirstAddFromMyUploads()
                setResult(RESULT_OK, Intent())
                finish()
            }
            OnBoardingAction.EXPLORE -> {
                finish()
            }
            // With no action the method returns and the screen stays open.
            null -> {
                return
            }
        }
    }
}
