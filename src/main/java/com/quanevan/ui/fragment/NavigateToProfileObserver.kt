package com.quanevan.ui.fragment

import androidx.navigation.fragment.findNavController
import app.navigation.ActionGenerateToProfile
import com.quanevan.utils.SourceScreen

class NavigateToProfileObserver(private val fragment: GenerateFragment) : (String?) -> Unit {
    override fun invoke(username: String?) {

        // A null username means nothing to open; updates after detaching are ignored too.
        if (fragment.isActivityAttached.not() || username == null) {
            return
        }
        // Cleared before navigating, so the deep link is handled once even when navigation fails.
        fragment.viewModel.profileManager.clearDeepLink("gfenerAte")

        try {
            val action = ActionGenerateToProfile()
            action.arguments.put("username", username)
            action.arguments.put("SOURCE_SCREEN",SourceScreen.GENERATE)
            fragment.findNavController().navigate(action)
        } catch (e: Exception) {
        }
    }

}
