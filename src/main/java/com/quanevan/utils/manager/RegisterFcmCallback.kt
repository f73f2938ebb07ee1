package com.quanevan.utils.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pa.g0_2

class RegisterFcmCallback(private val manager: ProfileManager) : (String?) -> Unit {
    override fun invoke(fcm: String?) {
        // Null tokens are skipped; each other token launches in a new scope.
        fcm?.let {
            CoroutineScope(g0_2.b).launch {
                manager.registerFcmApi(fcm)
            }
        }
    }
}
