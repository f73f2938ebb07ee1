/*
 * Turns each Preferences snapshot from the upstream flow into a Boolean read from
 * PrefSettingsManager.isFirstMagicEditKey, emitting one output per input with no filtering.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsFirstMagicEditFlow(private val upstream: Flow<Any>) : Flow<Boolean> {
    override suspend fun collect(downstream: FlowCollector<Boolean>) {
        upstream.collect(Collector(downstream))
    }

    private class Collector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            val preferenceValue =
                (value as Preferences).get(PrefSettingsManager.isFirstMagicEditKey)
            // A missing key emits true, so a store that has never written this key counts as first
            // use.
            downstream.emit((preferenceValue) ?: true)
        }
    }

}
