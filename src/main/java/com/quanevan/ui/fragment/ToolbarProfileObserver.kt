/*
 * Refreshes the toolbar profile on every update, ignoring the value.
 */
package com.quanevan.ui.fragment

internal class ToolbarProfileObserver(private val fragment: SharedPromptFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        fragment.updateToolbarProfile()
    }
}
