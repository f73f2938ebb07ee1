/*
 * Scrolls a fragment's recycler view to a stored position, with variant choosing the fragment type
 * and the list. The lists are the feed filter chips of the explore or social feed screens, or the
 * images list of the inpainting screen. The target is cast to the type its variant expects, so a
 * mismatched pair throws ClassCastException when run.
 */
package app.navigation;

import com.quanevan.base.BaseFragment;
import com.quanevan.ui.fragment.ExplorePostsFragment;
import com.quanevan.ui.fragment.InpaintingFragment;
import com.quanevan.ui.fragment.SocialFeedFragment;

import app.databinding.CustomModelDetailBinding;
import app.databinding.FeedBindingBase;
import app.databinding.FragmentPostsBinding;

public final class ScrollToPositionRunnable implements Runnable {
    /**
     * Any value other than 0 or 1 takes the default branch; the two-argument constructor sets 2
     * for it.
     */
    public final int variant;
    public final int position;
    public final BaseFragment target;

    public ScrollToPositionRunnable(BaseFragment target, int position, int variant) {
        this.variant = variant;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            // Variants 0 and 1 animate the scroll of the feed type chips to the selected one; the
            // default branch jumps straight to the position.
            case 0:
                {
                    ExplorePostsFragment target = (ExplorePostsFragment) this.target;
                    int position = this.position;
                    ((FragmentPostsBinding) target.getBinding()).rvFeedFilters.smoothScrollToPosition(position);
                    break;
                }
            case 1:
                {
                    SocialFeedFragment target = (SocialFeedFragment) this.target;
                    int position = this.position;
                    ((FeedBindingBase) target.getBinding()).rvFeedFilters.smoothScrollToPosition(position);
                    break;
                }
            default:
                {
                    int position = this.position;
                    InpaintingFragment target = (InpaintingFragment) this.target;
                    // -1 is treated as no position and leaves the list where it is; the chip
                    // branches have no such check.
                    if (position != -1) {
                        ((CustomModelDetailBinding) target.getBinding()).imagesList.scrollToPosition(position);
                    }
                }
        }
    }

    /**
     * Same as the three-argument constructor with variant 2, but takes its arguments in
     * position-first order.
     */
    public ScrollToPositionRunnable(int position, InpaintingFragment target) {
        this.variant = 2;
        this.position = position;
        this.target = target;
    }
}
