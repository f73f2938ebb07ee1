/*
 * Reads the last-prompt-status preference once and writes it into the caller's boolean reference.
 */
package com.quanevan.utils.manager

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

class GetLastPromptStatusAction(
    private val lastPromptStatus: Ref.BooleanRef,
    private val manager: ProfileManager
) {
    suspend operator fun invoke() {
        lastPromptStatus.element = manager.prefSettings.lastPromptStatusFlow.first()
    }
}
