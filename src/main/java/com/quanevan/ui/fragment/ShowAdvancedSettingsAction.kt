/*
 * Marks advanced settings as shown in the view model, then displays them.
 */
package com.quanevan.ui.fragment

internal class ShowAdvancedSettingsAction(val fragment: GenerateFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setIsAdvancedSettingsShown(true)
        fragment.showAdvancedSettings()
    }
}
