/*
 * Keeps the image adapter's user in step with the view model. A non-null user first gets its
 * tierLevel overwritten with the view model's requiredPoints. The adapter takes that user and
 * redraws only when its current user's tier differs. A null user, or an unchanged tier, leaves the
 * adapter alone.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.user.UserEntity
import kotlin.jvm.internal.Lambda

internal class ResultUserTierObserver(private val fragment: ResultFragment) : Lambda<Unit>(1), (UserEntity?) -> Unit {

    override fun invoke(user: UserEntity?) {
        user?.let {
            fragment.viewModel.let {
                user.tierLevel = it.requiredPoints
                if (fragment.imagePackageAdapter?.currentUser?.tierLevel != user.tierLevel) {
                    fragment.imagePackageAdapter.currentUser = user
                    fragment.imagePackageAdapter.notifyDataSetChanged()
                    fragment.imagePackageAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
