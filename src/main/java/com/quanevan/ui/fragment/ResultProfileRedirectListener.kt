/*
 * Receives a result bundle and, when it holds a username, opens that user's profile from the
 * result screen with RESULT as the source screen. The request key is not read. The user id is
 * passed as given, even when it is null. A bundle without a username, or a navigation that throws,
 * leaves the screen unchanged.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.quanevan.utils.SourceScreen
import app.navigation.PreviewToProfileDirections

class ResultProfileRedirectListener(private val fragment: ResultFragment) :
    Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, result: Bundle) {
        val username = result.getString("extras_username")
        val userId = result.getString("extras_user_id")
        username?.also {
            try {
                val directions = PreviewToProfileDirections()
                directions.arguments["username"] = username
                directions.setSourceScreen(SourceScreen.RESULT)
                directions.arguments["userid"] = userId
                fragment.findNavController().navigate(directions)
            } catch (e: Exception) {
            }
        }

    }
}
