/*
 * Fills the search screen with two swipeable pages, posts and users. A TabLayoutMediator keeps the
 * ViewPager and the TabLayout in step. The tab titles and icons go to TabConfigurator as parallel
 * arrays, both in posts-then-users order.
 */
package com.quanevan.ui.fragment.searches

import app.ui.adapters.ExplorePagerAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quanevan.base.BaseFragment
import com.quanevan.R
import com.quanevan.ui.viewModels.SearchFragmentViewModel
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.ExploreScreenBaseBinding
import java.util.Locale
import app.navigation.FragmentTaskCallback as TabConfigurator

class CreationSearchFragment : BaseFragment<ExploreScreenBaseBinding, SearchFragmentViewModel>() {
    companion object {}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            val adapter = ExplorePagerAdapter(this@CreationSearchFragment, null)
            viewPager.adapter = adapter

            // attach() links the tabs to the pager and builds one tab per adapter page. The titles
            // array and the icons array must stay in the same order.
            TabLayoutMediator(tabLayout, viewPager, TabConfigurator(arrayOf(
                getString(R.string.posts).replaceFirstChar {
                    // Locale.ROOT makes the capital letter the same on every device, whatever the
                    // device's locale rules are.
                    it.uppercase(Locale.ROOT)
                },
                getString(R.string.users)),
                this@CreationSearchFragment,
                arrayOf(R.drawable.ic_post, R.drawable.ic_user)
            )
            ).attach()
        }
    }

    override fun createViewModel(): SearchFragmentViewModel {
        return ViewModelProvider(this)[SearchFragmentViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_explore
    }

}
