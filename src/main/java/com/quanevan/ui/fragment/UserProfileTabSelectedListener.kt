package com.quanevan.ui.fragment

import com.google.android.material.tabs.TabLayout
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

/**
 * The sort choice applies to the Posts page (position 0) only, so it is hidden while the Models
 * page is selected. The profile-picture picker never shows it.
 */
class UserProfileTabSelectedListener(private val fragment: UserProfileFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val sortLabel = fragment.binding.labelSeven
        if (tab?.position == 0 && fragment.viewModel.sourceScreen != SourceScreen.ACCOUNT_CHANGE_PROFILE_PIC) {
            sortLabel.showView()
        } else {
            sortLabel.hideView()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
