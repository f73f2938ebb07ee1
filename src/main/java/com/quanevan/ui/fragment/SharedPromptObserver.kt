package com.quanevan.ui.fragment

import androidx.navigation.fragment.findNavController
import app.navigation.ActionGenerateToSharedPrompt
import com.quanevan.models.sharepost.SharePostDetails
import com.quanevan.utils.SourceScreen

class SharedPromptObserver(private val fragment: GenerateFragment) : (SharePostDetails?) -> Unit {
    override fun invoke(data: SharePostDetails?) {
        if (fragment.isActivityAttached().not() || data == null) {
            return
        }

        try {
            // Navigates to the shared prompt screen, then resets the share preview and logs the
            // view.
            ActionGenerateToSharedPrompt()
                .apply {
                    arguments.put("PromptEntity", data.prompt)
                    arguments.put("userEntity", data.user)
                    arguments.put(
                        "SOURCE_SCREEN", SourceScreen.GENERATE
                    )
                    arguments.put("eventPath", "share_creations_details")

                }.let {
                    fragment.findNavController().navigate(it)
                }.also {
                    fragment.viewModel.let {
                        it.packageManager.resetSharePreview()
                        it.analyticsManager.logEvent("view", "publish", "view", null)
                    }

                }
        } catch (e: Exception) {
        }
    }
}
