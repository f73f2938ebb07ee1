/*
 * Reacts to a trending keyword pick on the waiting screen by recording it in WaitingViewModel and
 * posting the keyword as a hashtag query under HASHTAG_SEARCH_FROM_EXPLORE. It then selects the
 * explore tab and pops back to explore.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.listeners.KeywordClickListener as TrendingClickListener
import com.quanevan.R
import com.quanevan.models.TrendingSearchKeywordWrapper
import app.listeners.IndexCallback as SwitchBottomNavTabListener
import com.quanevan.ui.fragment.WaitingFragment
import com.quanevan.ui.viewModels.WaitingViewModel

class TrendingKeywordListener(private val uploadFragment: WaitingFragment) :
    TrendingClickListener {
    override fun onKeywordSelected(trendingSearchKeywordWrapper: TrendingSearchKeywordWrapper) {
        (uploadFragment.viewModel as WaitingViewModel).selectTrendingKeyword(trendingSearchKeywordWrapper)
        val bundle = Bundle().apply {
            putString("extras_hashtag_query", trendingSearchKeywordWrapper.keyword)
        }
        // The result goes to the parent fragment's manager, not to this fragment's own;
        // requireParentFragment throws if the fragment has no parent.
        uploadFragment.requireParentFragment().parentFragmentManager.setFragmentResult(
            "HASHTAG_SEARCH_FROM_EXPLORE", bundle
        )
        (uploadFragment.requireActivity() as SwitchBottomNavTabListener).selectIndex(R.id.action_explore)
        NavHostFragment.findNavController(uploadFragment).popBackStack(R.id.explore, false)
    }
}
