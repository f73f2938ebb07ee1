/*
 * Supplies a three-page ViewPager2 of fragments: posts, users, and a model store. Only the model
 * store page gets populated arguments; the other two get empty bundles.
 */
package app.ui.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quanevan.ui.fragment.ExploreModelStoreFragment
import com.quanevan.ui.fragment.ExplorePostsFragment
import com.quanevan.ui.fragment.UsersFragment
import com.quanevan.utils.SourceScreen

class ExplorePagerAdapter(
    fragment: Fragment,
    var args: Bundle?
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        val modelName = args?.getString("extras_searched_keyword")
        val userName = args?.getString("extras_username")
        // This is a non-null cast, so it throws when args is null or has no source_screen entry.
        val sourceScreen = args?.getSerializable("source_screen") as SourceScreen

        val fragment: Fragment
        val bundle: Bundle?

        when (position) {
            // Position 0 is the posts tab and position 1 the users tab.
            0 -> {
                fragment = ExplorePostsFragment()
                bundle = Bundle()
            }

            1 -> {
                fragment = UsersFragment()
                bundle = Bundle()
            }

            else -> {
                // Every position other than 0 and 1, which in practice is 2, gets the model store
                // with a fixed EXPLORE_SCREEN source and blend mode off.
                fragment = ExploreModelStoreFragment()
                bundle = Bundle().apply {
                    putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE_SCREEN)
                    putBoolean("IS_BLEND_MODE_ON", false)
                }
            }
        }
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Each position always creates the same fragment type, so the position works as a stable item
     * id.
     */
    override fun getItemId(position: Int): Long {
        // Return a unique ID for each position using the position itself
        return position.toLong()
    }

}
