/*
 * Handles an updated user entity: on one's own profile it copies the username into the view model
 * and its user data and hands the user id to exploreManager, then rebinds picture, username, XP
 * and bio.
 */
package com.quanevan.ui.fragment

import android.util.Log
import com.quanevan.models.user.UserEntity

class UserEntityObserver(private val fragment: UserProfileFragment) : Function1<Any?, Unit> {
    @Override
    override fun invoke(It: Any?) {
        It as UserEntity

        if (fragment.getViewModel().isOwnProfile()) {
            //own profile: update username
            val userEntity = It.username
            fragment.getViewModel().username = userEntity
            Log.d("bundle-update", "${userEntity}")
            fragment.getViewModel().userLiveData.value?.username = (
                userEntity
            )

            // A null user id is passed on as an empty string.
            val userId = It.userId.orEmpty()
            fragment.getViewModel().exploreManager.setUserId(userId)
        }
        fragment.bindProfilePicture()
        fragment.bindUsernameAndXp()
        fragment.bindBio()
    }
}
