/*
 * Reads the is-from-generation key from each preference snapshot and forwards the flag downstream.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IsFromGenerationFlowCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // An unset key reads as false, so downstream always gets a non-null Boolean.
        val preferenceValue = value.get(PrefSettingsManager.isFromGenerationKey) ?: false
        downstream.emit(preferenceValue)
    }
}
