package com.quanevan.ui.fragment

import com.quanevan.models.user.UserEntity
import com.quanevan.ui.viewModels.ExplorePreviewViewModel
import kotlin.jvm.internal.Lambda

internal class ResultFragmentSetupObserver17(private val fragment: ResultFragment) : Lambda<Unit>(1), (UserEntity?) -> Unit {

    override fun invoke(p1: UserEntity?) {
        p1?.let {
            (fragment.viewModel as ExplorePreviewViewModel).let {
                // The incoming user's tier is overwritten with requiredPoints, so the check
                // compares the adapter's tier against that value.
                p1.tierLevel = it.requiredPoints
                // The adapter refreshes only when the tier differs.
                if (fragment.imagePackageAdapter?.currentUser?.tierLevel != p1.tierLevel) {
                    fragment.imagePackageAdapter.currentUser = p1
                    fragment.imagePackageAdapter.notifyDataSetChanged()
                    fragment.imagePackageAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
