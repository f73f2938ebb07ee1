/*
 * Reads the generation time key from each preference snapshot and forwards the result downstream.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class GenerationTimeFlowCollector(private val downstream: FlowCollector<Long>) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // An unset key is reported as 0L, so downstream never sees null.
        val preferenceValue = value.get(PrefSettingsManager.generationTimeKey) ?: 0L
        downstream.emit(preferenceValue)
    }
}
