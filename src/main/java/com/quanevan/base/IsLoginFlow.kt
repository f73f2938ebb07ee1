/*
 * Reads PrefSettingsManager.isLoginKey from every Preferences snapshot emitted upstream and
 * forwards it as a Boolean.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsLoginFlow(private val upstream: Flow<Any>) : Flow<Boolean> {
    override suspend fun collect(downstream: FlowCollector<Boolean>) {
        upstream.collect(Collector(downstream))
    }

    private class Collector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            val preferenceValue = (value as Preferences).get(PrefSettingsManager.isLoginKey)
            // Unlike the isFirst and isFreshInstall flows, a missing key yields false rather than
            // true, and an upstream value that is not Preferences throws ClassCastException.
            downstream.emit((preferenceValue) ?: false)
        }
    }

}
