/*
 * Reads the logged-in preference once and stores it in the caller's boolean reference.
 */
package com.quanevan.utils.manager

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

class IsLoggedInAction(
    private val isLoggedIn: Ref.BooleanRef,
    private val manager: ProfileManager
) {
    suspend operator  fun invoke() {
        isLoggedIn.element = manager.prefSettings.isLoggedInFlow.first()
    }
}
