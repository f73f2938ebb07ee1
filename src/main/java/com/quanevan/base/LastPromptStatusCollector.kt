/*
 * Forwards the last prompt status flag from each Preferences value, emitting false when the key
 * has never been written.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LastPromptStatusCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as Preferences)[PrefSettingsManager.lastPromptStatusKey] ?: false)
    }

}
