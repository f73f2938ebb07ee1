package com.quanevan.ui.fragment

/**
 * Either cast throws if its argument is null or of another type.
 */
object XpSetupUiCallback : Function2<Any?, Any?, Unit>
{
	// The values are only cast; nothing is done with them
	override fun invoke(p1: Any?, p2: Any?)
	{
		(p1 as Number).toInt()
		p2 as String
	}
	
}
