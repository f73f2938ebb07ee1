/*
 * Shows the "more from the community" label, the see-more link and the list with the given feeds,
 * or hides all three when the list is empty. The listener's loading flag is the inverse: false
 * when feeds arrive, true when none do.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.sharepost.SharePostDetails as FeedEntity
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

class SimilarFeedObserver(
    private val fragment: ExploreMoreFragment
) : Function1<List<FeedEntity>, Unit> {

    override fun invoke(feeds: List<FeedEntity>) {
        if (feeds.isNotEmpty()) {
            fragment.listener?.onLoadingChanged(false)

            fragment.binding.labelMoreFromTheCommunity.showView()
            fragment.binding.tvSeeMore.showView()
            fragment.binding.rvMoreFromCommunity.showView()

            fragment.similarFeedsAdapter.updateItems(feeds)
        } else {
            fragment.binding.labelMoreFromTheCommunity.hideView()
            fragment.binding.tvSeeMore.hideView()
            fragment.binding.rvMoreFromCommunity.hideView()

            fragment.listener?.onLoadingChanged(true)
        }
    }
}
