/*
 * Forwards each preferences snapshot downstream as its terms accept time, substituting "0" so
 * collectors never see null.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class TermsAcceptFlowCollector(private val downstream: FlowCollector<String>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PrefSettingsManager.termsAcceptTimeKey] ?: "0")
    }
}
