/*
 * Ignores a null list. Otherwise it refreshes the count text, replaces the adapter's whole list
 * with the emitted users and redraws it. An empty list swaps the recycler for the no-followers
 * message.
 */
package com.quanevan.ui.fragment

import com.quanevan.R
import com.quanevan.models.user.UserEntity
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

class FollowListObserver(
    private val fragment: FollowFragment
) : Function1<ArrayList<UserEntity>?, Unit>{

    override fun invoke(users: ArrayList<UserEntity>?) {
        if (users == null) return

        fragment.updateCountsText()
        fragment.followAdapter.followList.clear()
        fragment.followAdapter.followList.addAll(users)
        fragment.followAdapter.notifyDataSetChanged()
        if (users.isEmpty()) {
            // Only when following rather than followers are shown is the message replaced. In
            // followers mode the text stays as it stands.
            if (!fragment.viewModel.showFollowers) fragment.binding.tvNoFollowers.text = fragment.getString(R.string.you_ll_see_following)
            fragment.binding.tvNoFollowers.showView()
            fragment.binding.rvFollow.hideView()
        } else {
            fragment.binding.tvNoFollowers.hideView()
            fragment.binding.rvFollow.showView()
        }
    }
}
