/*
 * Requests a user's profile, adding a marker query parameter when one is given. On success with a
 * non-null user, it applies that user's subscription to the manager and then publishes the user
 * through profileLiveData.
 */
package com.quanevan.utils.manager

import com.quanevan.base.BaseApiResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.userprofile.UserProfileResponse
import kotlinx.coroutines.Dispatchers

class GetPublicProfileAction(private val marker: String?, private val manager: ProfileManager, private val userId: String?) {
    suspend operator fun invoke() {
        val params = HashMap<String, String>()
        if (marker != null) params["marker"] = marker
        // A null userId is sent as an empty string, and the params map stays empty when marker is
        // null.
        val responseWrapper = manager.userRepository.getUserProfile(userId ?: "", params, Dispatchers.IO)
        if (responseWrapper is ResultWrapper.Success) {
            val response = (responseWrapper.value as BaseApiResponse<*>).data
            if (response != null) {
                val user = (response as UserProfileResponse).user
                if (user != null) {
                    // The subscription is applied before observers of profileLiveData get the
                    // user.
                    manager.applySubscription(user)
                    manager.profileLiveData.value = user
                }
            }
        }
    }
}
