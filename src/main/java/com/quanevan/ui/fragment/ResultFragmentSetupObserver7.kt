package com.quanevan.ui.fragment

import androidx.navigation.fragment.findNavController
import com.quanevan.ui.viewModels.ExplorePreviewViewModel
import com.quanevan.utils.SourceScreen
import app.navigation.ActionGenerateToProfile as OpenProfileDirections

class ResultFragmentSetupObserver7(private val fragment: ResultFragment) : Function1<String?, Unit> {
    override fun invoke(clickedUsername: String?) {
        clickedUsername?.also {username->
            (fragment.viewModel as ExplorePreviewViewModel).profileManager.selectProfile(null)
            // A navigation failure is swallowed, and the click then does nothing.
            try {
                val directions = OpenProfileDirections()
                directions.args["username"] = username
                // Marks the profile as opened from GENERATE.
                directions.setScreen(SourceScreen.GENERATE)
                fragment.findNavController().navigate(directions)
            } catch (e: Exception) {
            }
        }
    }
}
