package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the stored preferences to the terms accept value, "0" when none is stored
 */
class TermsAcceptFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    /**
     * Never emits null: a missing terms accept time arrives downstream as the string "0".
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(TermsAcceptFlowCollector(collector))
    }
}
