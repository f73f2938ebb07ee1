/*
 * Reads the access token key from each preference snapshot and forwards the result downstream.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AccessTokenFlowCollector(private val downstream: FlowCollector<String>) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key yields an empty string, so downstream never receives null.
        val preferenceValue = value.get(PrefSettingsManager.accessTokenKey) ?: ""
        downstream.emit(preferenceValue)
    }
}
