/*
 * Callback that launches a fresh IO coroutine to register a non-null FCM token with the profile
 * manager, and ignores a null token.
 */
package com.quanevan.utils.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class RegisterFcmCallback(private val manager: ProfileManager) : (String?) -> Unit {
    override fun invoke(fcm: String?) {
        fcm?.let {
            CoroutineScope(Dispatchers.IO).launch {
                manager.registerFcmApi(fcm)
            }
        }
    }
}
