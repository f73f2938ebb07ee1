/*
 * Reads the generation count key from each preference snapshot and forwards the result downstream.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class GenerationCountFlowCollector(private val downstream: FlowCollector<Int>) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // An unset key is reported as 0 rather than null.
        val preferenceValue = value.get(PrefSettingsManager.generationCountKey) ?: 0
        downstream.emit(preferenceValue)
    }
}
