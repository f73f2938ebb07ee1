/*
 * Clears the package manager's first-load flag, then asks the host activity, through
 * IndexCallback.selectIndex, to select the action_my_library item; the activity must implement
 * that interface or the cast throws.
 */
package com.quanevan.ui.fragment

import com.quanevan.R
import app.listeners.IndexCallback as SwitchBottomNavTabListener

internal class OpenLibraryClickAction(private val fragment: GenerateFragment) : () -> Unit {
    override fun invoke() {
        fragment.run {
            viewModel.packageManager.isFirstLoad = false
            (activity as SwitchBottomNavTabListener).selectIndex(R.id.action_my_library)
        }
    }
}
