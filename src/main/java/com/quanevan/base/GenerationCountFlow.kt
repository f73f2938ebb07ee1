/*
 * Turns a flow of preference snapshots into a flow of generation counts, one emission per
 * snapshot.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GenerationCountFlow(private val source: Flow<Preferences>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each collect call wraps the caller's collector anew, so separate collections share no
        // state.
        source.collect(GenerationCountFlowCollector(collector))
    }
}
