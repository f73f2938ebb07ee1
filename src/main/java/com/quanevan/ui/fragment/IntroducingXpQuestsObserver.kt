/*
 * Replaces the adapter's quest list with the quests of each non-null pending response and redraws
 * the whole list; a response without quests leaves the list empty.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.xpQuests.XpQuestsPendingResponse

class IntroducingXpQuestsObserver(private val fragment: IntroducingXpBottomSheetFragment) : Function1<Any?, Unit>
{
	override fun invoke(p1: Any?)
	{
		val response = p1 as XpQuestsPendingResponse?
		if (response != null)
		{
			val adapter = fragment.adapter
			val quests = response.quests
			adapter.quests?.clear()
			if (quests != null)
			{
				adapter.quests?.addAll(quests)
			}
			adapter.notifyDataSetChanged()
		}
	}
	
}
