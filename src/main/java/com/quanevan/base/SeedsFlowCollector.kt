/*
 * Forwards each preferences snapshot downstream as its seeds value, emitting null when no seeds
 * value is stored.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SeedsFlowCollector(
    private val downstream: FlowCollector<String?>
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PrefSettingsManager.seedsDataKey])
    }
}
