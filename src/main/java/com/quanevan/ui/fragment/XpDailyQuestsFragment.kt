/*
 * Shows the user's daily XP quests with an all, pending or completed filter, a progress count, a
 * reward panel with five tabs, and a leaderboard summary. In onViewCreated the fragment observes
 * the profile manager's quests, user, inventory, rewards and leaderboard data, plus view model
 * events for milestones, badge activation and redemption, and writes each into the binding. A
 * quest counts as completed when its actionsCompleted is above zero. The filter string, the
 * reward-panel flag and the reward tab counter live in the view model, so they survive view
 * recreation. xpPendingQuestsAdapter must be assigned before refreshQuests or updateEmptyState
 * runs.
 */
package com.quanevan.ui.fragment

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.databinding.CustomTabRewardsBinding
import app.databinding.ResultDetailBinding
import app.navigation.HiltXpDailyQuestsFragment
import app.navigation.UpdateAppDialogFragment
import app.navigation.XpDailyQuestsTabListener
import app.navigation.XpDailyQuestsToUseNowDirections
import app.navigation.XpMilestoneClickListener
import app.textview.AppHelpers
import app.ui.adapters.MilestoneAdapter
import app.ui.adapters.XpPendingAdapter
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.base.FEATURE_FLAGS
import com.quanevan.models.xpQuests.Milestone
import com.quanevan.models.xpQuests.Quest
import com.quanevan.ui.adapters.RewardsAdapter
import com.quanevan.ui.viewModels.XpDailyQuestsViewModel
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.ViewExtensionsKt.hideView
import com.quanevan.utils.ViewExtensionsKt.showView
import com.google.android.material.tabs.TabLayout

/**
 * Binding and viewModel come from the base class; the two overrides below give it the layout id
 * and the view model instance.
 */
class XpDailyQuestsFragment :
    HiltXpDailyQuestsFragment<ResultDetailBinding, XpDailyQuestsViewModel>() {

    /**
     * showInfoDialog is private, so these static entry points are how the Java listeners reach it
     * and the view model.
     */
    companion object {
        /** The screen's view model, for the Java milestone and badge listeners. */
        @JvmStatic
        fun viewModelOf(fragment: XpDailyQuestsFragment): XpDailyQuestsViewModel = fragment.viewModel

        /** Opens the quest info dialog, for the Java badge listener. */
        @JvmStatic
        fun showInfoDialog(fragment: XpDailyQuestsFragment) = fragment.showInfoDialog()
    }

    /**
     * Assigned in onViewCreated when the recycler view's adapter is built; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var xpPendingQuestsAdapter: XpPendingAdapter
    /**
     * True when the user's experiencePoints is null or 0; it picks the get-started text in the
     * availableMilestone observer.
     */
    var noXpEarned=false
    /**
     * Both reward adapters share rvBadge; whichever data observer fires last decides which adapter
     * it shows.
     */
    private var milestonesAdapter: MilestoneAdapter? = null
    var rewardItemsAdapter: RewardsAdapter? = null

    /**
     * Reads the adapter's current quests, so it must run after updateQuests. For the "all" filter
     * it sets only the icon and returns, so groupFirst and recyclerView keep their earlier
     * visibility.
     */
    private fun updateEmptyState() {
        val isDataEmpty = xpPendingQuestsAdapter.quests.isNullOrEmpty()
        if (isDataEmpty) {
            when (viewModel.filter) {
                "pending" -> {
                    binding.iconFirst.setImageResource(R.drawable.ic_pending_quest)
                    binding.labelTwo.text = getString(R.string.great_job)
                    binding.labelOne.text =
                        getString(R.string.you_have_completed_all_pending_quests_keep_it_up)
                }

                "completed" -> {
                    binding.iconFirst.setImageResource(R.drawable.ic_completed_quest)
                    binding.labelTwo.text = getString(R.string.no_quest_completed_yet)
                    binding.labelOne.text = getString(R.string.finish_some_quest)
                }

                else -> {
                    binding.iconFirst.setImageResource(R.drawable.ic_completed_quest)
                    return
                }
            }
            showView(binding.groupFirst)
            hideView(binding.recyclerView)
        } else {
            hideView(binding.groupFirst)
            showView(binding.recyclerView)
        }
    }

    /**
     * The three filter buttons act as tabs with exactly one selected; any filter other than
     * pending or completed selects valueOne, the "all" button.
     */
    fun updateTabSelection() {
        when (viewModel.filter) {
            "pending" -> {
                binding.valueOne.isSelected = false
                binding.valueTwo.isSelected = false
                binding.labelThree.isSelected = true
            }
            "completed" -> {
                binding.valueOne.isSelected = false
                binding.valueTwo.isSelected = true
                binding.labelThree.isSelected = false
            }
            else -> {
                binding.valueOne.isSelected = true
                binding.valueTwo.isSelected = false
                binding.labelThree.isSelected = false
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_xp_daily_quests

    /**
     * Scoping to this fragment keeps filter, flag and counter across configuration changes.
     */
    override fun createViewModel(): XpDailyQuestsViewModel = ViewModelProvider(this)[XpDailyQuestsViewModel::class.java]

    // Paints the text with a horizontal two-colour gradient spanning its measured width
    private fun applyGradientText(textView: AppCompatTextView) {
        try {
            val text = textView.text.toString()
            val paint = textView.paint
            // The gradient runs from x=0 to the text's measured width, e.g. 0 to 200 px for 200 px
            // of text; CLAMP keeps the end colour past that. The width comes from the text present
            // at call time.
            val width = paint.measureText(text)
            val textShader: Shader = LinearGradient(0f, 0f, width, 0f, intArrayOf(
                Color.parseColor("#6C79F1"), Color.parseColor("#F30B92")
            ), null, Shader.TileMode.CLAMP)
            textView.paint.shader = textShader
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Indexes follow the tab order added in onViewCreated: 0 available, 1 claimed, 2 in_use, 3
     * prev_used, 4 expired. An index with no tab is ignored, and an already selected tab is not
     * selected again.
     */
    fun selectTab(tabIndex: Int) {
        val tabLayout = binding.includeInfo.tabOptions

        if (tabLayout.getTabAt(tabIndex) != null &&
                (tabLayout.getTabAt(tabIndex) != null && !tabLayout.getTabAt(tabIndex)!!.isSelected)) {
            tabLayout.getTabAt(tabIndex)?.select()
        }
    }
    
    private fun showInfoDialog() {
        // The dialog goes on the activity's fragment manager, tagged with its class name.
        val dialogFragment = UpdateAppDialogFragment()
        dialogFragment.show(requireActivity().supportFragmentManager, UpdateAppDialogFragment::class.java.name)
    }
    
    /** The leaderboard screen (LastWeekLeadersFragment) is not in this build's graph: without its action the tap does nothing. */
    private fun openLeaderboard() {
        if (findNavController().currentDestination?.getAction(R.id.navigate_to_leaderboard) != null) {
            findNavController().navigate(R.id.navigate_to_leaderboard)
        }
    }

    /**
     * The bottom sheet gets a null user, this screen as its source, and a callback that does
     * nothing.
     */
    private fun openIntroductionInfo() {
        val sourceScreen =  SourceScreen.XP_DAILY_QUEST

        val args = Bundle().apply {
            putParcelable("extras_user", null)
            putSerializable("source_screen", sourceScreen)
        }
        val dialogFragment = IntroducingXpBottomSheetFragment().apply {
            arguments = args
            this.callback = { }
        }
        // The tag of a fragment not yet shown is null, so the sheet is shown without a tag.
        dialogFragment.show(parentFragmentManager, dialogFragment.tag)
    }
    /**
     * Rebuilds the list from the profile manager's current quests without waiting for the
     * observer. Example: quests with actionsCompleted 0, 2 and null give one completed and two
     * pending, because null counts as 0; under "all" the list is the two pending quests, then the
     * completed one, and progress reads "1/" "3".
     */
    fun refreshQuests() {
        val pending = mutableListOf<Quest>()
        val completed = mutableListOf<Quest>()

        viewModel.profileManager.pendingQuests.value?.quests?.let { questList ->
            for (quest in questList) {
                if ((quest.actionsCompleted ?: 0) > 0) {
                    completed.add(quest)
                } else {
                    pending.add(quest)
                }
            }
        }

        // Under "all", pending quests come before completed ones.
        val filteredQuests = if (viewModel.filter == "all") {

            val combinedList = mutableListOf<Quest>().apply {
                addAll(pending)
                addAll(completed)
            }
            combinedList
        } else {
            when (viewModel.filter) {
                "pending" -> pending
                "completed" -> completed
                else -> mutableListOf<Quest>()
            }
        }
        // An unknown filter value reaches the else branch with an empty list.
        when(viewModel.filter)
        {
            "pending" -> xpPendingQuestsAdapter.updateQuests(pending)
            "completed" -> xpPendingQuestsAdapter.updateQuests(completed)
            else ->  xpPendingQuestsAdapter.updateQuests(filteredQuests.toMutableList())
        }


        // A null xpReward counts as 0. Rewards of 10 and 25 give 35, which selects the first
        // prefix; a total of 0 selects the second.
        val totalCompletedXp = completed.sumOf { it.xpReward ?: 0 }
        binding.captionTwo.text = if (totalCompletedXp > 0) {
            "\uD83D\uDD25 You have gained $totalCompletedXp XP today!"
        } else {
            "\uD83D\uDE29 You have gained $totalCompletedXp XP today!"
        }

        val completedCount = completed.size
        // The totals count every quest whatever the filter, so progress is the same on all three
        // filters.
        val totalCount = pending.size + completed.size
        updateProgress(completedCount, totalCount)
        // Runs last because it reads the adapter filled above.
        updateEmptyState()
    }
    /**
     * Setting flag makes onViewCreated reopen this panel after the view is recreated. The header
     * stays visible only on a non-mobile device in landscape. Then the tab saved in
     * viewModel.counter is selected.
     */
    fun showRewardsLayout()
    {
        viewModel.flag=true
        // The transition has to start before the visibility changes so that they animate inside
        // cardFourth.
        TransitionManager.beginDelayedTransition(binding.cardFourth)
        if(AppHelpers.isMobileDevice() || AppHelpers.isPortraitMode())
        {
            hideView(binding.headerLayout)
        }
        else
        {
            showView(binding.headerLayout)
        }

        hideView(binding.actionsSecond)
        hideView(binding.contentLayout)
        binding.groupSecond?.let { hideView(it) }
        hideView(binding.footerText)
        hideView(binding.cardFirst)
        hideView(binding.includeInfo.includedBinding.listContainer)

        showView(binding.includeInfo.clRewardHolder)
        selectTab(viewModel.counter)


    }
    /**
     * Undoes the reward panel, but it leaves flag alone; the close handler resets it.
     */
    private fun showQuestsLayout()
    {
        TransitionManager.beginDelayedTransition(binding.cardFourth)
        binding.headerLayout?.let { showView(it) }
        binding.actionsSecond?.let { showView(it) }
        binding.contentLayout?.let { showView(it) }
        binding.groupSecond?.let { showView(it) }

        showView(binding.footerText)
        showView(binding.cardFirst)

        hideView(binding.includeInfo.clRewardHolder)
    }
    /**
     * Splits the count across two views, e.g. 2 and 5 show "2/" and "5". Equal counts, including 0
     * and 0 when there are no quests, show the completed footer and hide the pending filter
     * button.
     */
    private fun updateProgress(current: Int, total: Int) {
        binding.titleText.text = "$current/"
        binding.subtitleText?.text = "$total"

        if (current == total) {
            binding.footerText.text = getString(R.string.daily_quest_completed)
            hideView(binding.labelThree)

        } else {
            binding.footerText.text = getString(R.string.here_s_how_you_can_gain_more_xp)
            showView(binding.labelThree)
        }
    }


    /**
     * The tab view is inflated with no parent because TabLayout attaches it; the string tag
     * identifies the tab to the selection listener.
     */
    private fun createTab(value: String, tag: String): TabLayout.Tab {
        val tab = binding.includeInfo.tabOptions.newTab()
        val inflater = LayoutInflater.from(context)
        val tabBinding = CustomTabRewardsBinding.inflate(inflater, null, false)
        tabBinding.tvLabel.text=value
        tab.customView = tabBinding.root
        tab.tag = tag
        return tab
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each filter button stores its filter, puts the quest adapter back on the list, rebuilds
        // the list and then updates the button states.
        binding.valueOne.setOnClickListener {
            viewModel.filter = "all"
            binding.recyclerView.adapter = xpPendingQuestsAdapter
            refreshQuests()
            updateTabSelection()
        }

        binding.valueTwo.setOnClickListener {
            viewModel.filter = "completed"
            binding.recyclerView.adapter = xpPendingQuestsAdapter
            refreshQuests()
            updateTabSelection()
        }
        binding.labelThree.setOnClickListener{
            viewModel.filter="pending"
            binding.recyclerView.adapter = xpPendingQuestsAdapter
            refreshQuests()
            updateTabSelection()
        }
        // The first selection comes from the filter already held in the view model.
        updateTabSelection()


        // Restores whichever panel was open before the view was recreated.
        if(viewModel.flag)
        {
            showRewardsLayout()
        }
        else
        {
            showQuestsLayout()
        }
        // LiveData delivers only once the view lifecycle is STARTED, after this method returns, so
        // the adapters created below already exist. A null or empty itemIds shows the empty-state
        // group. Otherwise the list is replaced in place.
        viewModel.profileManager.inventoryItems.observe(viewLifecycleOwner) { value ->
            value?.let { inventoryItems ->
                if (!inventoryItems.itemIds.isNullOrEmpty()) {
                    rewardItemsAdapter?.apply {
                        rewards.clear()
                        rewards.addAll(inventoryItems.itemIds!!)
                        notifyDataSetChanged()
                    }
                    hideView(binding!!.includeInfo.groupNoQuestData)
                    showView(binding!!.includeInfo.rvBadge)
                } else {
                    binding!!.includeInfo.ivNoQuest.setImageResource(R.drawable.ic_hamper_empty_state)
                    showView(binding!!.includeInfo.groupNoQuestData)
                    hideView(binding!!.includeInfo.rvBadge)
                }

                // This assignment takes rvBadge from the milestone adapter whenever inventory
                // arrives.
                binding!!.includeInfo.rvBadge.adapter = rewardItemsAdapter
            }
        }
        // Same pattern as the inventory observer, but for milestones; the last emission from
        // either observer decides what rvBadge shows.
        viewModel.profileManager.availableRewards.observe(viewLifecycleOwner) { value ->
            value?.let { milestones ->
                if (!milestones.milestones.isNullOrEmpty()) {
                    milestonesAdapter?.apply {
                        this.milestones.clear()
                        this.milestones.addAll(milestones.milestones!!)
                        notifyDataSetChanged()
                    }
                    hideView(binding!!.includeInfo.groupNoQuestData)
                    showView(binding!!.includeInfo.rvBadge)
                } else {
                    binding!!.includeInfo.ivNoQuest.setImageResource(R.drawable.ic_hamper_empty_state)
                    showView(binding!!.includeInfo.groupNoQuestData)
                    hideView(binding!!.includeInfo.rvBadge)
                }

                binding!!.includeInfo.rvBadge.adapter = milestonesAdapter
            }
        }

        // Clearing flag keeps the quest layout after recreation.
        binding.includeInfo.tvClose.setOnClickListener{
            viewModel.flag=false
            showQuestsLayout()
        }
        
        // The user value is read once here, so a later user emission does not reach these
        // adapters.
        val initialMilestones = arrayListOf<Milestone>()
        milestonesAdapter=MilestoneAdapter(
            viewModel.profileManager.user.value,
            XpMilestoneClickListener(this@XpDailyQuestsFragment), initialMilestones)
        rewardItemsAdapter=RewardsAdapter(viewLifecycleOwner, viewModel.profileManager.user.value,
            arrayListOf<Any>(), XpDailyQuestsBadgeListener(this@XpDailyQuestsFragment) )

        // Milestones show by default to match the "available" tab selected below.
        binding.includeInfo.rvBadge.adapter=milestonesAdapter
        // The order of these tabs fixes the indexes used by selectTab and counter. The listener is
        // added only after all tabs exist, so the first selection is not sent to it.
        var tab = createTab(getString(R.string.label_available), "available")
        binding.includeInfo.tabOptions.addTab(tab)
        tab.select()
        tab = createTab(getString(R.string.label_claimed), "claimed")
        binding.includeInfo.tabOptions.addTab(tab)
        tab = createTab(getString(R.string.label_in_use), "in_use")
        binding.includeInfo.tabOptions.addTab(tab)
        tab = createTab(getString(R.string.label_previously_used), "prev_used")
        binding.includeInfo.tabOptions.addTab(tab)
        tab = createTab(getString(R.string.label_expired), "expired")
        binding.includeInfo.tabOptions.addTab(tab)
        binding.includeInfo.tabOptions.addOnTabSelectedListener(XpDailyQuestsTabListener(this))

binding.let {
    applyGradientText(it.captionOne)
    applyGradientText(it.valueFive)
}



        // The back arrow in the footer include navigates up.
        binding.footerInclude.ivStart.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.footerInclude.tvText.run {
            showView(this)
            text = getString(R.string.daily_quests)
        }

        // Starts empty with a click handler that ignores both arguments; the same instance is kept
        // in xpPendingQuestsAdapter for refreshQuests and the observers.
        binding.recyclerView.apply {
            adapter =
                XpPendingAdapter(arrayListOf()) { _, _ -> }.also { l ->
                    xpPendingQuestsAdapter = l
                }
        }

        binding.let {
            it.footerInclude.ivEnd.setOnClickListener {
                showInfoDialog()
            }

            // First-time users get the introduction sheet; everyone else is sent to the
            // leaderboard.
            it.includeProgress.firstText.setOnClickListener {
                if (viewModel.checkFirstTimeUserStatus()) {
                    openIntroductionInfo()
                } else {
                    openLeaderboard()
                }
            }
        }

        binding.includeInfo.includedBinding.labelText.setOnClickListener {
            if (viewModel.checkFirstTimeUserStatus()) {
                openIntroductionInfo()
            } else {
                openLeaderboard()
            }
        }

        // The previous icon listener is cleared first so that only the branch below sets one. A
        // non-null value picks its text from noXpEarned and then from first: true means a reward
        // was unlocked, false shows viewModel.xpRemaining. In every non-null branch the icon opens
        // the introduction or the reward panel.
        viewModel.availableMilestone.observe(viewLifecycleOwner){value ->
            binding.iconSecond.setOnClickListener(null)
            value?.let {
                // noXpEarned is set only by the user observer. The outcome here
                // depends on whether the user has been delivered before this value.
                if(!noXpEarned)
                {
                    if(it.first)
                    {
                        binding.valueFour.text = getString(R.string.label_wohoo)
                        binding.valueThree.text = getString(R.string.label_unlocked_a_new_reward)
                        binding.iconSecond.setOnClickListener(null)
                        binding.iconSecond.setImageResource(R.drawable.ic_view_reward_svg)
                        binding.iconSecond.setOnClickListener {
                            if(viewModel.checkFirstTimeUserStatus())
                            {
                                openIntroductionInfo()
                            }
                            else
                            {
                                showRewardsLayout()
                            }

                        }
                    }
                    else
                    {
                        binding.iconSecond.setImageResource(R.drawable.ic_view_reward_svg)
                        binding.valueFour.text = getString(R.string.label_great_work)
                        binding.valueThree.text =
                            getString(R.string.pending_xp_to_earn_a_reward, viewModel.xpRemaining.toString())
                        binding.iconSecond.setOnClickListener(null)
                        binding.iconSecond.setOnClickListener {
                            if(viewModel.checkFirstTimeUserStatus())
                            {
                                openIntroductionInfo()
                            }
                            else
                            {
                                showRewardsLayout()
                            }
                        }
                    }
                }
                else
                {
                    binding.valueFour.text = "Let\u2019s get started!"
                    binding.valueThree.text = getString(R.string.leats_started_reward)
                    showView(binding.valueThree)
                    binding.iconSecond.setImageResource(R.drawable.ic_view_reward_svg)
                    binding.iconSecond.setOnClickListener {
                        if(viewModel.checkFirstTimeUserStatus())
                        {
                            openIntroductionInfo()
                        }
                        else
                        {
                            showRewardsLayout()
                        }
                    }
                }
            }?: run {

                // With no value, the stay-tuned text appears only when the new UI flag is off and
                // noMilestones is set; otherwise valueThree is hidden and the learn-more icon
                // shows. Both paths open the introduction or the leaderboard.
                if(!FEATURE_FLAGS.isNewUiEnabled && viewModel.noMilestones)
                {
                    binding.valueFour.text = "Stay tuned with us!"
                    binding.valueThree.text = "New rewards coming soon,\nkeep up the good work \ud83e\udec2"
                    showView(binding.valueThree)
                    binding.iconSecond.setImageResource(R.drawable.ic_view_reward_svg)
                    binding.iconSecond.setOnClickListener {


                        if(viewModel.checkFirstTimeUserStatus())
                        {
                            openIntroductionInfo()
                        }
                        else
                        {
                            openLeaderboard()
                        }

                    }
                }
                else
                {
                    binding.valueFour.text = getString(R.string.label_xp_coming_soon)
                    hideView(binding.valueThree)
                    binding.iconSecond.setImageResource(R.drawable.ic_learn_more_svg)
                    binding.iconSecond.setOnClickListener {


                        if(viewModel.checkFirstTimeUserStatus())
                        {
                            openIntroductionInfo()
                        }
                        else
                        {
                            openLeaderboard()
                        }

                    }
                }
            }
        }
        // Splits quests the same way as refreshQuests, so three quests with actionsCompleted 0, 2
        // and null show "1/" "3". It also toggles the XP caption pair from the feature flag.
        viewModel.profileManager.pendingQuests.observe(viewLifecycleOwner) { value ->
            value?.let { response ->
                val pending = mutableListOf<Quest>()
                val completed = mutableListOf<Quest>()
                val combinedList = mutableListOf<Quest>()

                response.quests?.let { questList ->
                    for (quest in questList) {
                        if ((quest.actionsCompleted ?: 0) > 0) {
                            completed.add(quest)
                        } else {
                            pending.add(quest)
                        }
                    }
                }

                if (viewModel.filter == "all") {
                    combinedList.addAll(pending)
                    combinedList.addAll(completed)
                }
                when(viewModel.filter)
                {
                    "pending" -> xpPendingQuestsAdapter.updateQuests(pending)
                    "completed" -> xpPendingQuestsAdapter.updateQuests(completed)
                    else ->  xpPendingQuestsAdapter.updateQuests(combinedList)
                }

                val totalCompletedXp = completed.sumOf { it.xpReward ?: 0 }
                binding.captionTwo.text = if (totalCompletedXp > 0) {
                    "\uD83D\uDD25 You have gained $totalCompletedXp XP today!"
                } else {
                    "\uD83D\uDE29 You have gained $totalCompletedXp XP today!"
                }

                updateProgress(completed.size, pending.size + completed.size)

                // captionOne and valueFive, the views given the gradient, are shown only when the
                // XP points flag is on.
                if (FEATURE_FLAGS.isXpPointsEnabled) {
                    showView(binding.captionOne)
                    showView(binding.valueFive)
                } else {
                    hideView(binding.captionOne)
                    hideView(binding.valueFive)
                }
                updateEmptyState()
            }
        }
        // Greets the user by username and shows experiencePoints, or "0" when it is null.
        viewModel.profileManager.user.observe(viewLifecycleOwner){ value ->
            value?.let {

                binding.valueSix.text = "Hi ${it.username}"
                if((it.experiencePoints?:0L)==0L)
                {
                    noXpEarned=true
                }
                else
                {
                    noXpEarned=false
                }
                binding.captionOne.text = "${it.experiencePoints?.toString() ?: "0"}"


            }
        }
        // A null userRank means the user is unranked; the how-much-XP message appears only when
        // threshold is present. A ranked user sees userRank plus one, so a rank of 0 shows "#1".
        viewModel.profileManager.leaderBoardProfile.observe(viewLifecycleOwner) { value ->
                if (value.userRank == null) {
                    value.threshold?.let {
                        binding.includeProgress.run {
                            fourthText.text = "  You only need ${it.toInt()} more XP to \n  join the leaderboard \uD83D\uDE2C"
                            hideView(thirdText)
                            showView(fourthText)
                            secondText.text = "  You're currently unranked!"
                            firstText.text = ""
                        }
                    }

                } else {
                    binding.includeProgress.run {
                        showView(thirdText)
                        secondText.text = "#${value.userRank.toInt()+1}"
                        hideView(fourthText)
                        firstText.text = "Leaderboard"
                    }

                }
            }

            // The dialog's callback selects tab 2, in_use. The event is set back to false so that
            // re-subscribing after view recreation does not show the dialog again.
            viewModel.badgeActivated.observe(viewLifecycleOwner) { status ->
                if (status == true) {
                    val args = Bundle().apply {
                        putString("extras_title", getString(R.string.label_badge_applied))
                        putString("extras_description", "")
                        putString("extras_button_text", getString(R.string.got_it))
                        putString("extras_emoji", getString(R.string.rocket_emoji_string))
                        putSerializable("source_screen", SourceScreen.XP_DAILY_QUEST)
                        putParcelable("extras_reward_item", viewModel.selectedItem)
                    }
                    val dialog = RewardsCustomDialog().apply {
                        arguments = args
                        this.callback = {
                            selectTab(2)

                        }
                    }

                    dialog.show(
                        requireActivity().supportFragmentManager,
                        RewardsCustomDialog::class.java.name
                    )

                    viewModel.badgeActivated.value = false
                }
            }

            // Navigates to the use-now screen with the selected milestone; any exception from
            // navigation is caught and dropped. The flag is reset either way, so the event is not
            // replayed.
            viewModel.redeemSuccess.observe(viewLifecycleOwner) { status ->
                if (status == true) {
                    viewModel.selectedMilestone?.let { selectedMilestone ->
                        try {
                            val directions = XpDailyQuestsToUseNowDirections()
                            directions.arguments.put("milestoneEntity", selectedMilestone)
                            findNavController().navigate(directions)
                        } catch (e: Exception) {
                        }
                    }
                    viewModel.redeemSuccess.value = false
                }
            }

            // Navigation happens only while this fragment is the current destination, because the
            // directions are defined from it. A result with no "milestone" entry (the use-now
            // screen's close) only refreshes the quests.
            parentFragmentManager.setFragmentResultListener("XP_USE_NOW", this) { _, bundle ->
                if(findNavController().currentDestination?.id==R.id.xp_daily_quests_item)
                {
                    // The quests are rebuilt before the milestone check, so a close result still
                    // refreshes the list.
                    refreshQuests()
                    val directions = XpDailyQuestsToUseNowDirections()
                    directions.arguments.put("milestoneEntity", bundle.getParcelable<Milestone>("milestone") ?: return@setFragmentResultListener)
                    findNavController().navigate(directions)
                }
                }
            // Registered with the fragment as lifecycle owner; registering again on view
            // recreation replaces the listener for the same key. It only refreshes the quests.
            parentFragmentManager.setFragmentResultListener("XP_USE_NOW_IN_USE", this) { _, bundle ->
                if(findNavController().currentDestination?.id==R.id.xp_daily_quests_item)
                {
                    refreshQuests()
                }
            }
        }

        /**
         * Marks the screen active while it is resumed; onPause clears the flag, so the two bracket
         * the time in the foreground.
         */
        override fun onResume() {
            super.onResume()
            viewModel.packageManager.setScreenActive(true)
        }

        override fun onPause() {
            super.onPause()
            viewModel.packageManager.setScreenActive(false)
        }

    }
