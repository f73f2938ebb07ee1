/*
 * Maps each Preferences snapshot from upstream to its conversion time value, emitting null
 * downstream when the key is unset.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConversionTimeFlow(private val upstream: Flow<Preferences>) :
    Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(ConversionTimeCollector(collector))
    }
}
