/*
 * Runs the waiting screen shown while a generation polls: it animates two bubble icons, drives a
 * progress animator held by the view model, and lists top creations whose layout depends on the
 * view model's experiment tag. onViewCreated picks the layout and adapter, then observes five
 * LiveData sources. Each of those observers calls setupObservers, which refills the adapter once
 * both the loading flag and the top creations hold values. Clicks on list items come back through
 * the SharePostListener methods, which navigate, toggle likes or do nothing, and the keyword
 * list's decoration writes span indexes back into the view model's keyword items.
 */
package com.quanevan.ui.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.bumptech.glide.Glide
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.models.TrendingSearchKeywordWrapper
import com.quanevan.models.sharepost.SharePostDetails
import com.quanevan.models.user.UserEntity
import com.quanevan.ui.viewModels.WaitingViewModel
import com.quanevan.utils.MediaType
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.ViewType
import com.quanevan.utils.PollingProgress
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import app.navigation.ActionGenerateToProfile
import app.navigation.ActionGenerateToSharedPrompt
import app.navigation.ToCommentsFragmentArgs as ActionToComments
import app.navigation.HiltWaitingFragmentBase
import app.navigation.LoadMoreScrollListener
import app.navigation.UploadProgressListener as ProgressUpdateListener
import app.navigation.TrendingKeywordListener
import app.databinding.FragmentWaitingBinding
import app.ui.adapters.SharePostAdapter
import app.ui.adapters.TrendingKeywordsAdapter
import app.textview.AppHelpers
import app.listeners.SharePostListener

class WaitingFragment : HiltWaitingFragmentBase<FragmentWaitingBinding, BaseViewModel>(), SharePostListener {

    /**
     * Assigned in every branch of the experiment-tag switch in onViewCreated, so it is set before
     * any observer fires.
     */
    lateinit var waitingAdapter: SharePostAdapter
    /**
     * Assigned only for the -1 tag, where it feeds the trending keywords list.
     */
    private lateinit var trendingSearchKeywordAdapter: TrendingKeywordsAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_waiting
    }

    companion object {
        /**
         * Index of the first image or video when reading a post's media lists.
         */
        const val ZERO = 0
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to the parent fragment's store, so every caller that asks the parent's provider
        // for WaitingViewModel gets this same instance, and it outlives this fragment's view.
        return ViewModelProvider(this.requireParentFragment())[WaitingViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base class exposes binding and viewModel as general types, so they are narrowed once
        // here for the rest of the method.
        val binding = binding as FragmentWaitingBinding
        val viewModel = viewModel as WaitingViewModel

        // On a device that AppHelpers does not report as mobile, held in landscape, every layout
        // except the -0 tag stretches the list to the full width.
        if (!AppHelpers.isMobileDevice() &&
            !AppHelpers.isPortraitMode() && viewModel.experimentTags != "fe:and:ws:30072024-0"
        ) {
            val params = binding.waitingRecycler.layoutParams as ConstraintLayout.LayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.waitingRecycler.layoutParams = params
        }
        Glide.with(this)
            .asGif()
            .load(R.raw.ic_gif_upgrade)
            .into(binding.upgradeGif)

        // Converts 8dp to pixels for the current screen, so a density of 2.0 gives 16px of bounce.
        val pixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            resources.displayMetrics
        )
        val anim = ObjectAnimator.ofFloat(binding.bubbleIconOne, "translationY", 0f, pixels)
        anim.interpolator = LinearInterpolator()
        anim.repeatCount = ObjectAnimator.INFINITE
        anim.repeatMode = ObjectAnimator.REVERSE

        // With only one value, scaleX animates from the icon's current scale to 2 and, in reverse
        // mode, back again.
        val scaleAnim =
            ObjectAnimator.ofFloat(binding.bubbleIconTwo, "scaleX", 2f)
        scaleAnim.interpolator = LinearInterpolator()
        scaleAnim.repeatCount = ObjectAnimator.INFINITE
        scaleAnim.repeatMode = ObjectAnimator.REVERSE
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(anim, scaleAnim)
        // Setting the duration on the set gives each child 450ms per pass; both repeat forever, so
        // the set is cancelled when the view is destroyed.
        animatorSet.duration = 450
        animatorSet.start()

        // Three layouts: -1 shows a keyword list and a wrapping flexbox of posts, -2 uses the same
        // flexbox with an item animator, and any other tag gives a vertical paging list that loads
        // more on scroll.
        when (viewModel.experimentTags) {
            "fe:and:ws:30072024-1" -> {
                hideView(binding.waitingSubHeaderExp0)
                showView(binding.waitingSubHeaderExp1)
                hideView(binding.waitingSubHeaderExp2)
                trendingSearchKeywordAdapter = TrendingKeywordsAdapter(arrayListOf(), TrendingKeywordListener(this))
                binding.trendingRecycler.let {
                    it.adapter = trendingSearchKeywordAdapter
                    it.addItemDecoration(SpanIndexDecoration())
                }

                waitingAdapter = SharePostAdapter(
                    arrayListOf(),
                    ViewType.WAITING_EXP_1,
                    this,
                    viewModel.getIsJoyrideShown(),
                    viewModel.profileManager.userLiveData.value

                ).apply {
                    // Stable ids must be turned on before the adapter is attached, because
                    // RecyclerView refuses the change once the adapter has observers.
                    setHasStableIds(true)
                }

                binding.waitingRecycler.let {
                    it.layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP)
                    it.adapter = waitingAdapter
                }
            }

            "fe:and:ws:30072024-2" -> {
                hideView(binding.waitingSubHeaderExp0)
                hideView(binding.waitingSubHeaderExp1)
                showView(binding.waitingSubHeaderExp2)
                waitingAdapter = SharePostAdapter(
                    arrayListOf(),
                    ViewType.WAITING_EXP_1,
                    this,
                    viewModel.getIsJoyrideShown(),
                    viewModel.profileManager.userLiveData.value

                ).apply {
                    setHasStableIds(true)
                }
                binding.waitingRecycler.let {
                    it.layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP)
                    it.adapter = waitingAdapter
                    it.itemAnimator = DefaultItemAnimator()
                }

            }

            else -> {
                showView(binding.waitingSubHeaderExp0)
                hideView(binding.waitingSubHeaderExp1)
                hideView(binding.waitingSubHeaderExp2)
                waitingAdapter = SharePostAdapter(
                    arrayListOf(),
                    ViewType.WAITING_EXP_0,
                    this,
                    viewModel.getIsJoyrideShown(),
                    viewModel.profileManager.userLiveData.value
                ).apply {
                    setHasStableIds(true)
                }
                binding.waitingRecycler.let {
                    it.layoutManager = LinearLayoutManager(requireContext())
                    it.adapter = waitingAdapter
                    it.itemAnimator = DefaultItemAnimator()
                }

                with(binding) {
                    // The list starts empty and is filled later by setupObservers, so a saved
                    // scroll position is held back until items exist.
                    waitingRecycler.adapter?.stateRestorationPolicy =
                        RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                    // Snaps each fling to a single item, so the vertical list pages one post at a
                    // time.
                    PagerSnapHelper().attachToRecyclerView(waitingRecycler)
                    // The cast holds only because this branch set a LinearLayoutManager just
                    // above.
                    waitingRecycler.addOnScrollListener(
                        LoadMoreScrollListener(
                            (waitingRecycler.layoutManager as LinearLayoutManager),
                            this@WaitingFragment
                        )
                    )
                }
            }
        }

        //onClick listeners
        // fragment_waiting has no close button: the system back press leaves the screen.
        // The animator belongs to the view model, so it outlives this view.
        val progressUpdateListener = ProgressUpdateListener(this)
        // A new listener is added each time the view is created; removing it on the view's
        // destruction stops listeners from piling up on the shared animator.
        viewModel.animator.addUpdateListener(progressUpdateListener)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                animatorSet.cancel()
                viewModel.animator.removeUpdateListener(progressUpdateListener)
            }
        })
        // The progress runs over the model's estimated generation time while the generation polls, and stops with it.
        viewModel.generatePackageManager.pollingProgress.observe(viewLifecycleOwner) { progress ->
            if (progress == PollingProgress.NO_POLLING) {
                viewModel.animator.cancel()
                viewModel.isAnimationPlaying = false
            } else if (!viewModel.isAnimationPlaying) {
                viewModel.isAnimationPlaying = true
                val model = viewModel.announcementManager.getPromptModel(viewModel.generatePackageManager.mediaType)
                // The estimate is multiplied into milliseconds, so 25 gives a 25000ms run; with no
                // model or no estimate it falls back to 18000ms.
                viewModel.animator.duration = (model?.features?.textToImage?.estimateGenerationTime ?: 18) * 1000L
                viewModel.animator.start()
            }
            // Called on every polling update, including the one that stops polling.
            viewModel.handlePeriodicSearchForTrendingCreations()
        }

        // Any of these five sources changing re-runs setupObservers, which only fills the list
        // when both the loading flag and the top creations are present.
        viewModel.generatePackageManager.promptLiveData.observe(viewLifecycleOwner) {
            setupObservers()
        }
        viewModel.profileManager.userLiveData.observe(viewLifecycleOwner) {
            setupObservers()
        }

        viewModel.announcementManager.loadingVisible.observe(viewLifecycleOwner) {
            setupObservers()
        }
        viewModel.trendingSearchKeywords.observe(viewLifecycleOwner) {
            // Only the "-1" layout has the keywords list, and only its view model emits keywords.
            trendingSearchKeywordAdapter.run {
                trendingKeywordList.clear()
                trendingKeywordList.addAll(it)
                notifyDataSetChanged()
            }
            setupObservers()
        }

        viewModel.topCreations.observe(viewLifecycleOwner) {
            setupObservers()
        }

    }

    /**
     * Rebuilds the list from the view model's current values rather than from the emitted value,
     * so whichever source changes last sees the full state.
     */
    private fun setupObservers() {
        (binding as FragmentWaitingBinding).let { binding ->
            (viewModel as WaitingViewModel).let { viewModel ->
                // The top creations fill the list once announcements are loaded; the adapter shows
                // them for the current user.
                viewModel.announcementManager.loadingVisible.value?.let {
                    // The loading flag is only checked for being non-null; its true or false value
                    // does not matter here.
                    viewModel.topCreations.value?.let { creations ->
                        (binding.waitingRecycler.adapter as SharePostAdapter?)?.let { adapter ->
                            adapter.currentUser = viewModel.profileManager.userLiveData.value
                            // The list is replaced wholesale and null entries dropped, so
                            // creations [a, null, b] leave two items, followed by a full rebind.
                            adapter.artStyleList.clear()
                            adapter.artStyleList.addAll(creations.filterNotNull())
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }


    override fun onFollowClicked(position: Int, sharePostDetails: SharePostDetails) {
    }

    override fun onRemixClicked(sharePostDetails: SharePostDetails) {
    }

    /**
     * A null user sends null for both the username and the user id.
     */
    override fun onUserClicked(userEntity: UserEntity?) {
        findNavController().navigate(
            ActionGenerateToProfile(
                userEntity?.username,
                SourceScreen.GENERATE,
                userEntity?.userId
            )
        )
    }

    override fun onHashtagClicked(hashtag: String) {
    }

    override fun onLinkClicked(searchKeyword: String) {
    }

    override fun onLikeClicked(clickedItem: SharePostDetails) {
        // Nothing happens when the post has no prompt.
        clickedItem.prompt?.run {
            val viewModel = viewModel as WaitingViewModel
            // Falls back to "No Style" when the prompt has no style id or the id matches no known
            // style.
            val assetStyleName =
                artStyleId?.let {
                    viewModel.announcementManager.getStyleById(it)
                }?.displayName
                    ?: "No Style"
            // True when the poster is missing as well as when the tier is non-zero.
            val isShared = clickedItem.user?.tierLevel != 0
            // The returned pair's first part is shown as a toast only when its second part is
            // false.
            viewModel.updateShareState(this).let {
                when (viewModel.experimentTags) {
                    "fe:and:ws:30072024-1", "fe:and:ws:30072024-2" -> {
                        // Re-setting the value, or an empty list when it is null, makes LiveData
                        // notify its observers, so the list redraws with the new like state.
                        viewModel.topCreations.value = viewModel.topCreations.value ?: arrayListOf()
                        if (!it.second) {
                            showToast(it.first)
                        }
                    }
                    else -> {
                        // Writing the same value back still notifies observers, which re-runs
                        // setupObservers for the default layout.
                        viewModel.announcementManager.loadingVisible.let { liveData ->
                            liveData.value = liveData.value
                        }
                        if (!it.second) {
                            showToast(it.first)
                        }
                    }

                }
                // Logged for every like click whose post has a prompt, whether or not a toast was
                // shown.
                viewModel.analyticsManager.logEvent(
                    "cta_click",
                    "waiting",
                    "like",
                    assetStyleName,
                    isShared
                )
            }
        }
    }

    override fun onLikesClicked(clickedItem: SharePostDetails) {
    }

    override fun onPostClicked(clickedItem: SharePostDetails) {
        // If building the action or navigating throws, the exception is caught and the click has
        // no effect.
        try {
            val action = ActionGenerateToSharedPrompt(
                SourceScreen.GENERATE,
                clickedItem.prompt,
                clickedItem.user
            )
            findNavController().navigate(action)
        } catch (e: Exception) {
        }
    }

    override fun onCommentClicked(sharePostData: SharePostDetails) {
        try {
            // Image posts use the first image's share id and other posts the first video's; a
            // missing list or share gives an empty id, while an empty list throws and is caught
            // below.
            val mediaIdstr: String = if (sharePostData.prompt?.mediaType == MediaType.IMAGE) {
                sharePostData.prompt.images?.get(ZERO)?.share?.shareIdStr ?: ""
            } else {
                sharePostData.prompt?.videos?.get(ZERO)?.share?.shareIdStr ?: ""
            }
            // The description falls back to an empty string for images but may stay null for
            // videos.
            val action = ActionToComments(
                mediaIdstr,
                sharePostData.user,
                sharePostData.prompt?.promptText,
                SourceScreen.EXPLORE,
                sharePostData.prompt,
                if (sharePostData.prompt?.mediaType == MediaType.IMAGE) sharePostData.prompt.images?.get(
                    0
                )?.creationDescription ?: "" else sharePostData.prompt?.videos?.get(0)?.creationDescription
            )
            findNavController().navigate(action)
        } catch (e: Exception) {
        }
    }

    /**
     * Leaves every offset unchanged and only copies each keyword view's span index into the
     * matching keyword in the view model, logging the pair; it is attached to the keyword list
     * only for the -1 tag.
     */
    inner class SpanIndexDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val pos: Int = parent.getChildAdapterPosition(view)
            val spanIndex =
                (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
            (viewModel as WaitingViewModel).trendingSearchKeywords.value?.get(pos)?.spanIndex = spanIndex
            Log.v("Position|Index", "==$pos|$spanIndex")
        }
    }

}
