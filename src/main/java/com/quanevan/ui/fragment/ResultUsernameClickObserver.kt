/*
 * Opens the profile of a tapped username from the generate flow, with GENERATE as the source
 * screen. A null username does nothing. An exception from navigation is caught and the screen
 * stays as it was.
 */
package com.quanevan.ui.fragment

import androidx.navigation.fragment.findNavController
import com.quanevan.utils.SourceScreen
import app.navigation.ActionGenerateToProfile as OpenProfileDirections

class ResultUsernameClickObserver(private val fragment: ResultFragment) : Function1<String?, Unit> {
    override fun invoke(clickedUsername: String?) {
        clickedUsername?.also {username->
            try {
                val directions = OpenProfileDirections()
                directions.arguments["username"] = username
                directions.arguments["SOURCE_SCREEN"] = SourceScreen.GENERATE
                fragment.findNavController().navigate(directions)
            } catch (e: Exception) {
            }
        }
    }
}
