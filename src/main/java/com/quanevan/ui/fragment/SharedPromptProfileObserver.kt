/*
 * Navigates to the profile of an observed non-null username through the deep-link action, with
 * GENERATE as the source screen. The username is reset to null first, which this observer skips; a
 * failed navigation is swallowed.
 */
package com.quanevan.ui.fragment

import androidx.navigation.fragment.findNavController
import com.quanevan.utils.SourceScreen
import app.navigation.SharedPromptFragmentDirections

internal class SharedPromptProfileObserver(private val fragment: SharedPromptFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val userName = value as String?
        if (userName != null) {
            fragment.viewModel.profileManager.setProfileUsername(null)
            try {
                val actions = SharedPromptFragmentDirections.actionSharedPromptFragmentToOpenUserProfileDeepLink()
                actions.setUsername(userName)
                actions.sourceScreen = SourceScreen.GENERATE
                fragment.findNavController().navigate(actions)
            } catch (e: Exception) {
            }
        }
    }
}
