/*
 * Packs the fetched user, the total shared posts and the total likes into a bundle. It then
 * publishes the bundle to the parent fragment manager under the USER_PROFILE_FETCHED result key.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import com.quanevan.models.user.UserEntity

class ProfilePostsUserObserver(private val fragment: ProfilePostsFragment) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val bundle = Bundle()
        bundle.putParcelable("extras_user", it as UserEntity?)
        // Totals that have not loaded yet are sent as 0.
        bundle.putInt("extras_total_posts", fragment.viewModel.totalShared.value ?: 0)
        bundle.putInt("extras_total_likes", fragment.viewModel.totalLikes.value ?: 0)
        fragment.parentFragmentManager.setFragmentResult("USER_PROFILE_FETCHED", bundle)
    }
}
