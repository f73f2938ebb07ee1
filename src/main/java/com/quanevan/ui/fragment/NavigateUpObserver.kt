/*
 * Observer callback that pops the fragment's navigation back stack when it receives true. Null or
 * false does nothing, and any navigation exception is swallowed.
 */
package com.quanevan.ui.fragment

import androidx.navigation.fragment.NavHostFragment

class NavigateUpObserver(val fragment: SharedPromptFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        p1?.let {
            if (it as Boolean){
                try {
                    NavHostFragment.findNavController(fragment).popBackStack()
                } catch (e: Exception) {
                }
            }
        }

    }
}
