/*
 * Copies each emitted Boolean onto the pull-to-refresh spinner; a null or non-Boolean value throws
 * on the cast.
 */
package com.quanevan.ui.fragment

import app.databinding.FollowersContentBinding

class LikesRefreshObserver(private val fragment: LikesFragmentBottomSheet) : Function1<Any?, Unit>
{
	override fun invoke(p1: Any?)
	{
		(fragment.binding as FollowersContentBinding).refreshLayout.isRefreshing = p1 as Boolean
	}
	
}
