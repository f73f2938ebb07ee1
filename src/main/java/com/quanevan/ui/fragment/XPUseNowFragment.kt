/*
 * Lets the user claim rewards for a milestone read from the navigation arguments in onCreate.
 * onViewCreated picks a single-item or list layout, binds a RewardItemAdapter limited by the
 * milestone's choiceCount, and wires the click and page listeners. Selection changes arrive
 * through onItemClick. updateRewardState then recomputes the caption, hint label, title enablement
 * and close-icon background by comparing selectedIds.size with choiceCount. LiveData observers
 * switch to the claimed layout, navigate up once a badge is activated, and refill the pager with
 * redeemed items. onResume and onPause keep setScreenActive true only while the screen is resumed.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import android.view.View
import app.databinding.HomeScreenBinding
import app.navigation.BadgeBottomSheetFragment
import app.navigation.FragmentClickListener2
import app.navigation.GifHideTimer
import app.navigation.HiltUseNowFragmentBase
import app.navigation.UpdateAppDialogFragment
import app.navigation.XPUseNowClickListener
import app.navigation.XPUseNowClickListener2
import app.navigation.XPUseNowPageListener
import app.navigation.XpDailyQuestsFragmentArgs
import app.ui.adapters.RewardItemAdapter
import app.ui.adapters.RewardListAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quanevan.R
import com.quanevan.models.xpQuests.RewardItems
import com.quanevan.ui.viewModels.XPUseNowViewModel
import com.quanevan.utils.ToastType
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment

class XPUseNowFragment : HiltUseNowFragmentBase<HomeScreenBinding, XPUseNowViewModel>() {
    companion object {
        const val INITIAL_INDEX = 0

        /** The screen's binding, for the Java page listener and GIF timer. */
        @JvmStatic
        fun bindingOf(fragment: XPUseNowFragment): HomeScreenBinding = fragment.binding
    }

    /**
     * Assigned only when the milestone and its items are non-null; tag-68 clicks read it, which
     * throws UninitializedPropertyAccessException if it was never assigned.
     */
    lateinit var rewardsUnlockedAdapter: RewardItemAdapter
    /**
     * Its rewardItems list is mutated in place by the redeemedItems observer rather than replaced.
     */
    lateinit var multipleRewardsClaimedAdapter: RewardListAdapter
    override fun getLayoutId() = R.layout.fragment_xp_use_now
    override fun createViewModel(): XPUseNowViewModel {
        return ViewModelProvider(this).get(XPUseNowViewModel::class.java)
    }

    /**
     * Does nothing when the milestone, its metadata or choiceCount is null.
     */
    fun updateRewardState() {
        viewModel.milestone?.metadata?.let { metadata ->
            metadata.choiceCount?.let {
                    // Example with choiceCount 3: selecting 2 shows the caption, disables the
                    // title, sets the disabled icon and shows the label with 1; selecting 1 hides
                    // the label because the range starts at 2.
                    if (viewModel.selectedIds.size != it.toInt()) {
                        // For a single-choice milestone the caption stays hidden until the choice
                        // is complete.
                        if (it.toInt() > 1) {
                            binding.captionText.text = getString(
                                R.string.allowed_word_count,
                                viewModel.selectedIds.size,
                                viewModel.milestone?.metadata?.choiceCount
                            )
                            binding.captionText.showView()
                        } else {
                            binding.captionText.hideView()
                        }
                        binding.titleText.isEnabled = false
                        binding.titleText.isEnabled = false
                        binding.closeIcon.background = null
                        binding.closeIcon.background = ContextCompat.getDrawable(
                            binding.closeIcon.context,
                            R.drawable.ic_btn_disabled_state
                        )
                        binding.labelText.hideView()
                        // `2 until it` covers 2..choiceCount-1, so the "select more" hint appears
                        // only after at least two picks and before the limit.
                        if (viewModel.selectedIds.size in 2 until it.toInt()) {
                            binding.labelText.showView()
                            binding.labelText.text = getString(
                                R.string.label_select_more_for_rewards,
                                it.toInt() - viewModel.selectedIds.size
                            )
                        }
                    } else {
                        // The caption text is refreshed but its visibility is not touched, so with
                        // choiceCount 1 it stays hidden from the earlier branch.
                        binding.captionText.text = getString(
                            R.string.allowed_word_count,
                            viewModel.selectedIds.size,
                            viewModel.milestone?.metadata?.choiceCount
                        )
                        // Reaching exactly choiceCount enables the title and switches to the
                        // reward icon background.
                        binding.titleText.isEnabled = true
                        binding.titleText.isEnabled = true
                        binding.closeIcon.background = null
                        binding.closeIcon.background = ContextCompat.getDrawable(
                            binding.closeIcon.context,
                            R.drawable.ic_btn_reward_large
                        )
                        binding.labelText.hideView()
                    }
            }
        }
    }

    override fun onItemClick(position: Int?, model: Any, tag: Any?) {
        when (tag) {
            66 -> {
                val badgeSheet = BadgeBottomSheetFragment()
                badgeSheet.show(parentFragmentManager, badgeSheet.tag)
            }

            68 -> {
                // A null or any non-"cosmetic" itemType falls to the else branch and opens
                // UpdateAppDialogFragment instead of selecting.
                if ((model as RewardItems).itemType.equals("cosmetic")) {
                    // The adapter's item set becomes the selection, so the count that
                    // updateRewardState compares comes from the adapter's own set.
                    viewModel.selectedIds = rewardsUnlockedAdapter.itemSet
                    updateRewardState()
                } else {
                    val bottomSheetFragment = UpdateAppDialogFragment()
                    bottomSheetFragment.show(
                        requireActivity().supportFragmentManager,
                        UpdateAppDialogFragment::class.java.name
                    )
                }
            }

            // Tag 75 leaves selectedIds unchanged; it only refreshes the caption, hides the hint
            // and warns with the current count.
            75 -> {
                binding.captionText.text = getString(
                    R.string.allowed_word_count,
                    viewModel.selectedIds.size,
                    viewModel.milestone?.metadata?.choiceCount
                )
                binding.labelText.hideView()
                showToast(this,
                    getString(R.string.label_max_rewards, viewModel.selectedIds.size),
                    null,
                    ToastType.WARNING
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new timer is started on every view creation, including after returning from the back
        // stack.
        GifHideTimer(this).start()
        binding.fragmentContainer.showView()
        val gifDrawable = Glide.with(this).asGif().load(R.raw.big_reward)
        gifDrawable.into(binding.imageThree)
        // A single reward item shows the badge layout instead of the reward list
        if (viewModel.milestone?.items?.size == 1) {
            binding.headerLayout.hideView()
            binding.contentLayout.showView()
            // The if/else yields the view hidden by the trailing call: with one item emptyGroup is
            // hidden, otherwise contentLayout is.
            binding.emptyGroup
        } else {
            binding.headerLayout.showView()
            binding.contentLayout
        }.hideView()

        viewModel.milestone?.let { milestone ->
            milestone.items?.let {
                // A missing choiceCount is passed as 0.
                rewardsUnlockedAdapter = RewardItemAdapter(
                    milestone.metadata?.choiceCount ?: 0,
                    viewModel.selectedIds,
                    milestone.items ?: kotlin.collections.ArrayList(),
                    this
                )
                binding.itemList.adapter = rewardsUnlockedAdapter
            }
        }

        // Formats the subtitle with choiceCount and the item count, either of which may be null.
        binding.subtitleText.text = getString(
            R.string.label_choose_count_rewards,
            viewModel.milestone?.metadata?.choiceCount,
            viewModel.milestone?.items?.size
        )
        // Runs after the adapter is bound so the initial selectedIds are reflected before any
        // click.
        updateRewardState()

        binding.imageTwo.setOnClickListener(XPUseNowClickListener(this, 0))

        binding.imageOne.setOnClickListener(XPUseNowClickListener2(this, 0))

        binding.counterText.setOnClickListener(FragmentClickListener2(this, 4))

        multipleRewardsClaimedAdapter = RewardListAdapter(ArrayList<RewardItems>())
        binding.pager.adapter = multipleRewardsClaimedAdapter
        // Keeps two pages on each side of the current one attached.
        binding.pager.offscreenPageLimit = 2
        // Disables the overscroll effect on the pager's inner RecyclerView
        (binding.pager.getChildAt(0) as? RecyclerView)?.overScrollMode =
            RecyclerView.OVER_SCROLL_NEVER
        binding.pager.registerOnPageChangeCallback(XPUseNowPageListener(this))

        binding.footerLayout.setOnClickListener(XPUseNowClickListener(this, 1))

        binding.backButton.setOnClickListener(XPUseNowClickListener2(this, 1))

        // Only true switches to the claimed layout; false or null leave the current layout as it
        // is.
        viewModel.redeemSuccess.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.contentLayout.showView()
                binding.headerLayout.hideView()
                binding.emptyGroup.showView()
            }
        }

        viewModel.badgeActivated.observe(viewLifecycleOwner) {
            if (it == true) {
                NavHostFragment.findNavController(this).navigateUp()
            }
        }
        viewModel.profileManager.redeemedItems.observe(viewLifecycleOwner) {
            it?.let { it2 ->
                val rewardItems = it2.inventoryItems ?: ArrayList()
                multipleRewardsClaimedAdapter.rewardItems.clear()
                multipleRewardsClaimedAdapter.rewardItems.addAll(rewardItems)
                if (multipleRewardsClaimedAdapter.rewardItems.isNotEmpty()) {
                    // Only the first item gets isBlurChanged set.
                    multipleRewardsClaimedAdapter.rewardItems[0].isBlurChanged = true
                }
                // A full refresh is needed because the list was changed directly rather than
                // through the adapter.
                multipleRewardsClaimedAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val args = XpDailyQuestsFragmentArgs.fromBundle(it)
            // Without arguments the milestone keeps whatever value the fragment-scoped view model
            // already held.
            viewModel.milestone = args.milestoneEntity
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause so the flag is true only between resume and pause.
        viewModel.packageManager.setScreenActive(true)

    }

    override fun onPause() {
        super.onPause()
        viewModel.packageManager.setScreenActive(false)

    }
}
