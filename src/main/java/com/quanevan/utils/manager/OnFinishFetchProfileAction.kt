/*
 * Launches a new IO coroutine that refetches the profile with both fetchProfile flags false,
 * returning without waiting for it.
 */
package com.quanevan.utils.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OnFinishFetchProfileAction(private val manager: ProfileManager) {
    operator fun invoke() {
        CoroutineScope(Dispatchers.IO).launch { manager.fetchProfile(false, false) }

    }
}
