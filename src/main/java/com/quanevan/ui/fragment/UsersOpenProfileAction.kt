/*
 * Opens a user's profile from the users screen. It builds the profile navigation action from the
 * user id and username, marks USERS as the source, and navigates with the fragment's nav
 * controller.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.user.UserEntity
import com.quanevan.utils.SourceScreen
import kotlin.jvm.internal.Lambda
import app.navigation.UsersToProfileAction
import androidx.navigation.fragment.NavHostFragment

internal class UsersOpenProfileAction(@JvmField val fragment: UsersFragment) :
    Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * Only the first two arguments are used; the user entity and the Int are cast but ignored.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        @Suppress("UNCHECKED_CAST")
        p1 as String?
        @Suppress("UNCHECKED_CAST")
        p2 as String?
        @Suppress("UNCHECKED_CAST")
        p3 as UserEntity?
        @Suppress("UNCHECKED_CAST")
        p4 as Int?
        try {
            // Any exception from building or navigating is caught and ignored, so the tap does
            // nothing.
            val action =
                UsersToProfileAction()
            action.userid(p1)
            action.username(p2)
            action.sourceScreen = SourceScreen.USERS
            NavHostFragment.findNavController(fragment).navigate(action)
        } catch (e: java.lang.Exception) {
        }
    }
}
