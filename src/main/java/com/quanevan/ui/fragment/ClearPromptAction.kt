/*
 * Marks advanced settings as not shown in the view model, then hides them on the fragment.
 */
package com.quanevan.ui.fragment

internal class ClearPromptAction(private val fragment: GenerateFragment) : () -> Unit {
    override fun invoke() {
        fragment.run {
            viewModel.setIsAdvancedSettingsShown(false)
            fragment.hideAdvancedSettings()
        }
    }
}
