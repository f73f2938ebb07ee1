/*
 * Maps each upstream Preferences snapshot to the String stored at
 * PrefSettingsManager.recentlyUsedModelListKey, emitting one String per snapshot.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecentlyUsedModelListFlow(private val upstream: Flow<Any>) : Flow<String> {
    override suspend fun collect(downstream: FlowCollector<String>) {
        upstream.collect(Collector(downstream))
    }

    private class Collector(
        private val downstream: FlowCollector<String>
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            val preferenceValue =
                (value as Preferences).get(PrefSettingsManager.recentlyUsedModelListKey)
            // Collectors never see null, and an absent key looks the same to them as a stored
            // empty string.
            downstream.emit(preferenceValue ?: "")
        }
    }

}
