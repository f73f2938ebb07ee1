/*
 * Selects the generate tab through the host activity, which must implement the tab callback, or
 * the cast fails.
 */
package com.quanevan.ui.fragment

import com.quanevan.R
import app.listeners.IndexCallback as SwitchBottomNavTabListener

class OpenGenerateTabAction(private val fragment: MyCreationsRepoFragment) : Function0<Unit> {
    override fun invoke() {
        (fragment.activity as SwitchBottomNavTabListener).selectIndex(R.id.action_generate)
    }
}
