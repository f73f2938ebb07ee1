/*
 * Turns each DataStore Preferences snapshot into one Boolean, the isJoyRideShownForCustomModelKey
 * entry, and passes it to the wrapped Boolean collector in order.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BooleanPreferenceCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing entry counts as false.
        val result = value[PrefSettingsManager.isJoyRideShownForCustomModelKey] ?: false
        collector.emit(result)
    }
}
