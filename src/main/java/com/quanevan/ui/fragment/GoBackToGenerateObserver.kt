package com.quanevan.ui.fragment

import androidx.navigation.fragment.findNavController
import com.quanevan.utils.SourceScreen

internal class GoBackToGenerateObserver(private val fragment: SharedPromptFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val goBack = value as Boolean
        if (goBack) {
            try {
                // The go-back request is cleared on any true value; only a flow that started from Generate
                // also pops back to it.
                fragment.viewModel.generatePackageManager.updateGenerateState(false)
                if (fragment.viewModel.sourceScreen == SourceScreen.GENERATE) {
                    // Reset before leaving, together with the pop back to Generate.
                    fragment.viewModel.generatePackageManager.messageReceiver = false
                    fragment.findNavController().popBackStack(com.quanevan.R.id.generate, false)
                }
            } catch (e: Exception) {
            }
        }
    }
}
