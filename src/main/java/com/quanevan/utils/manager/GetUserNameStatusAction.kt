/*
 * Reads the user-name status preference once and writes it, possibly null, into the caller's
 * object reference.
 */
package com.quanevan.utils.manager

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

class GetUserNameStatusAction(private val userName: Ref.ObjectRef<String?>, private val manager: ProfileManager) {
    suspend operator fun invoke() {
        userName.element = manager.prefSettings.userNameStatusFlow.first()
    }
}
