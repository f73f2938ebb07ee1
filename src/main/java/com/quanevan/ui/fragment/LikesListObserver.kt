/*
 * Takes each emitted user list and copies it into the follow adapter; a null emission changes
 * nothing, and an empty one swaps the views without touching the adapter, so its old rows stay.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.user.UserEntity
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import app.databinding.FollowersContentBinding

/**
 * Shows the users who liked, or the error text when the list is empty.
 */
class LikesListObserver(private val fragment: LikesFragmentBottomSheet) : Function1<Any?, Unit>
{
	override fun invoke(p1: Any?)
	{
		val list = p1 as ArrayList<UserEntity>?
		
		if (list != null)
		{
			val fragmentBinding = fragment.binding as FollowersContentBinding
			if (list.isEmpty())
			{
				fragmentBinding.emptyText.showView()
				fragmentBinding.followersList.hideView()
			} else
			{
				fragmentBinding.emptyText.hideView()
				fragmentBinding.followersList.showView()
				
				with(fragment.followAdapter)
				{
					// Clearing first keeps repeated emissions from stacking duplicate rows.
					fragment.followAdapter.followList.clear()
					fragment.followAdapter.followList.addAll(list)
					notifyDataSetChanged()
				}
			}
		}
	}
	
}
