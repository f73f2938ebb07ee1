/*
 * Sends the fetched user, together with the current shared-asset and like totals, to the parent
 * fragment manager as the USER_PROFILE_FETCHED fragment result.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import com.quanevan.models.user.UserEntity

internal class UserProfileFetchedObserver(val fragment: PublishedCustomModelsFragment) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        (it as UserEntity?).let { user ->

            val bundle = Bundle().apply {
                putParcelable("extras_user", user)
                // Totals that have not loaded yet are sent as 0.
                putInt("extras_total_posts", fragment.viewModel.totalSharedAssetsLiveData.value ?: 0)
                putInt("extras_total_likes", fragment.viewModel.totalLikesLiveData.value ?: 0)
            }

            fragment.parentFragmentManager.setFragmentResult(
                "USER_PROFILE_FETCHED",
                bundle
            )
        }
    }
}
