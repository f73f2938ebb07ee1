/*
 * Supplies a two-page profile ViewPager2. Page 0 is the user's posts and page 1 their published
 * custom models. Each page gets a fresh bundle copied from selected entries of args, with missing
 * strings replaced by empty strings.
 */
package app.ui.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quanevan.ui.fragment.ProfilePostsFragment
import com.quanevan.ui.fragment.PublishedCustomModelsFragment
import com.quanevan.ui.viewModels.PublishedCustomModelAPISource
import com.quanevan.utils.SourceScreen

class ProfilePagerAdapter(
    fragment: Fragment,
    private var args: Bundle?
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Only the models tab forwards the searched keyword; the posts tab ignores it.
        val searchedKeyword = args?.getString("extras_searched_keyword") ?: ""

        return if (position == 0) {
            val sortBy = args?.getString("sort_by") ?: ""
            val userName = args?.getString("extras_username") ?: ""
            // This is a non-null cast, so it throws when args is null or has no source_screen
            // entry.
            val sourceScreen = args?.getSerializable("source_screen") as SourceScreen
            val userId = args?.getString("extras_user_id")?: ""

            val bundle = Bundle()
            bundle.putString("extras_username", userName)
            bundle.putString("sort_by", sortBy)
            bundle.putSerializable("source_screen", sourceScreen)
            bundle.putString("extras_user_id", userId)
            ProfilePostsFragment().apply {
                arguments = bundle
            }
        } else {
            val sourceScreen = args?.getSerializable("source_screen") as SourceScreen
            if (sourceScreen != SourceScreen.EXPLORE &&
                sourceScreen != SourceScreen.SEARCH &&
                sourceScreen != SourceScreen.MODEL_STORE_DETAILS &&
                sourceScreen != SourceScreen.FOLLOW
            ) {
                args?.getSerializable("source_screen") as SourceScreen
            }
            val userName = args?.getString("extras_username") ?: ""

            // The models tab always loads through the USER_PROFILE API source, whatever screen
            // opened the profile.
            val apiSource = PublishedCustomModelAPISource.USER_PROFILE

            val bundle = Bundle()
            bundle.putString("extras_username", userName)
            bundle.putString("extras_searched_keyword", searchedKeyword)
            bundle.putSerializable("source_screen", sourceScreen)
            bundle.putSerializable("extras_published_custom_model_api_source", apiSource)
            PublishedCustomModelsFragment().apply {
                arguments = bundle
                // The same bundle object is set both as the fragment's arguments and as its
                // argsBundle.
                argsBundle = bundle
            }
        }
    }

    /**
     * Both positions always create the same fragment type, so the position serves as a stable id.
     */
    override fun getItemId(position: Int): Long {
        return  position.toLong()
    }
}
