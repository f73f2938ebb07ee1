/*
 * Asks the likes view model to unfollow the user, then flips the item's follow flag and redraws
 * only that row.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.user.UserEntity
import com.quanevan.ui.viewModels.LikesViewModel

class LikesItemClickAction(
		private val fragment: LikesFragmentBottomSheet,
		private val user: UserEntity,
		private val item: UserEntity,
		private val position: Int,
) : Function0<Unit>
{
	override fun invoke()
	{
		(fragment.viewModel as LikesViewModel).onClickUnfollow(user)
		// A null flag throws here.
		item.followedByUser = !item.followedByUser!!
		fragment.followAdapter.notifyItemChanged(position, user)
	}
	
}
