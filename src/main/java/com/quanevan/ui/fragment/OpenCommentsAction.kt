/*
 * Opens the shared prompt's comments, passing -1 to openComments.
 */
package com.quanevan.ui.fragment

internal class OpenCommentsAction(private val fragment: SharedPromptFragment) : () -> Unit {
    override fun invoke() {
        fragment.openComments(-1)
    }
}
