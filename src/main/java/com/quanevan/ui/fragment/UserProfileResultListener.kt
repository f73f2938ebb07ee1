/*
 * Fragment result callback that reads a username and user id from the result bundle and, when a
 * username is present, navigates to that profile marked as opened from explore.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import com.quanevan.utils.SourceScreen
import app.navigation.ActionUserProfileToProfile
import androidx.navigation.fragment.NavHostFragment

class UserProfileResultListener(private val fragment: UserProfileFragment) : Function2<Any, Any, Unit> {
    @Override
    override fun invoke(requestKey: Any, bundle: Any) {
        requestKey as String
        bundle as Bundle
        val result = bundle.getString("extras_username")
        val userId = bundle.getString("extras_user_id")
        // A missing user id alone does not stop navigation; it is passed on as null. Navigation
        // errors are caught and ignored, so the user stays on this screen.
        if (result != null) {
            try {
                val profileDeepLink =
                    ActionUserProfileToProfile().apply {
                        arguments["username"] = result
                        arguments["SOURCE_SCREEN"] = SourceScreen.EXPLORE
                        arguments["userid"] = userId
                    }
                NavHostFragment.findNavController(fragment).navigate(profileDeepLink)
            } catch (ignored: Exception) {
            }
        }
    }
}
