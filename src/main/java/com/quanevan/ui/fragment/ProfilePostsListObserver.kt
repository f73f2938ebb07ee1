/*
 * Renders a profile posts page from a list of posts. A null or empty list replaces the list with
 * an empty state, and a non-empty one refills the shared adapter and shows the list. On the empty
 * path, when an experiment tag is present and the profile is the user's own, it shows a publish
 * call to action. Its label cycles through the view model's publishLabels in an endless slide-in,
 * slide-out loop, driven by the fragment's shared animatorSet and the view model's currentPage.
 * Both paths end by clearing the view model's refreshing flag.
 */
package com.quanevan.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.quanevan.R
import com.quanevan.utils.disableView
import com.quanevan.utils.enableView
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfilePostsListObserver(private val fragment: ProfilePostsFragment) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        // The value arrives untyped. Null and an empty list take the same empty-state path, while
        // a value that is not a list fails the cast.
        val posts = it as ArrayList<*>?
        if (posts == null || posts.isEmpty()) {
            // Pull-to-refresh is turned off while there are no posts to show.
            fragment.binding.swipeRefreshLayout.disableView()
            fragment.binding.rvMyCreations.hideView()
            fragment.binding.rootErrorProfile.showView()
            // Show Profile Picture Prompt
            if (fragment.viewModel.isEndReached) {
                fragment.binding.tvErrorTitle.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.grey_200))
                fragment.binding.tvErrorTitle.setTextSize(16f)
                fragment.binding.tvSubtitle.text = fragment.getString(R.string.no_creations_for_profile_picture)
                fragment.binding.tvSubtitle.showView()
            } else {
                fragment.binding.tvErrorTitle.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireActivity(),
                        R.color.black
                    )
                )
                fragment.binding.tvSubtitle.text = "Looks like ${fragment.viewModel.userId} hasn't published any posts as yet."
                fragment.binding.tvSubtitle.showView()
                fragment.binding.clPublishNow.hideView()
            }
            // The call to action needs this exact tag in the signed-in user's
            // profileExperimentTags. A missing user or a missing tag list counts as off.
            var isExperimentEnabled: Boolean =
                (fragment.viewModel.profileManager.userLiveData.value
                    ?.profileExperimentTags?.contains("fe:and:am:30072024-1") == true)
            if (isExperimentEnabled) {
                // The profile counts as one's own when the signed-in username equals the viewed
                // userId.
                val isProfile =
                    fragment.viewModel.profileManager.userLiveData.value?.username == fragment.viewModel.userId
                if (isProfile) {
                    // The loop starts only when the call to action is not already shown, so
                    // repeated empty emissions do not restart it.
                    if (!fragment.binding.clPublishNow.isShown) {
                        fragment.binding.clPublishNow.showView()
                        val textSwitcherToAnimate = fragment.binding.tvPublishACreation
                        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            // Slides the label up from one view height below into place over 150
                            // ms. The text is set to the current page's label as the slide starts,
                            // so each cycle enters with its new label.
                            val slideInAnimator = ObjectAnimator.ofFloat(
                                textSwitcherToAnimate,
                                "translationY",
                                textSwitcherToAnimate.height.toFloat(),
                                0f
                            ).apply {
                                duration = 150
                                interpolator = AccelerateDecelerateInterpolator()

                                addListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationStart(animation: Animator) {
                                        super.onAnimationStart(animation)
                                        textSwitcherToAnimate.text =
                                            fragment.viewModel.publishLabels[fragment.viewModel.currentPage]
                                    }
                                })
                            }

                            // After holding for 1.5 s, slides the label upward out of view by its
                            // own height.
                            val slideOutAnimator = ObjectAnimator.ofFloat(
                                textSwitcherToAnimate,
                                "translationY",
                                0f,
                                -textSwitcherToAnimate.height.toFloat()
                            ).apply {
                                duration = 150
                                interpolator = AccelerateDecelerateInterpolator()
                                startDelay = 1500 // Delay to display text for 1.5 seconds
                            }

                            // The animatorSet lives on the fragment and is reused. Old listeners
                            // are removed and any running loop is cancelled first, otherwise an
                            // earlier listener would also restart the set when it ends.
                            fragment.animatorSet.removeAllListeners()
                            fragment.animatorSet.cancel()
                            fragment.animatorSet.playSequentially(slideInAnimator, slideOutAnimator)
                            fragment.animatorSet.addListener(object : AnimatorListenerAdapter() {
                                // Set on cancel and cleared on start, so a cancelled run does not
                                // restart itself from onAnimationEnd.
                                private var canceled = false

                                override fun onAnimationStart(animation: Animator) {
                                    super.onAnimationStart(animation)
                                    canceled = false
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                    super.onAnimationCancel(animation)
                                    canceled = true
                                }

                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    if (canceled) return
                                    // Advances and wraps the label index before restarting the
                                    // set. For example, with three labels page 2 becomes (2 + 1) %
                                    // 3 = 0.
                                    fragment.viewModel.currentPage =
                                        (fragment.viewModel.currentPage + 1) % fragment.viewModel.publishLabels.size
                                    fragment.animatorSet.start()
                                }
                            })
                            fragment.animatorSet.start()
                        }
                    }
                }
            }
        } else {
            fragment.binding.swipeRefreshLayout.enableView()

            // Replaces the adapter's list rather than merging into it. The cast to
            // Collection<Nothing> only lets addAll accept a list of unknown element type.
            fragment.myCreationsAdapter.sharePosts.apply {
                clear()
                @Suppress("UNCHECKED_CAST")
                addAll(posts as Collection<Nothing>)
            }
            fragment.myCreationsAdapter.notifyDataSetChanged()
            fragment.binding.rootErrorProfile.hideView()
            fragment.binding.rvMyCreations.showView()
            fragment.binding.clPublishNow.hideView()
        }
        // Runs after both paths. postValue hands the false value to the main thread
        // asynchronously.
        fragment.viewModel.isRefreshing.postValue(false)
    }
}
