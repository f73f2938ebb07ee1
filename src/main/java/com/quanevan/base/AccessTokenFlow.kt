/*
 * Turns a flow of preference snapshots into a flow of access token strings, one emission per
 * snapshot.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccessTokenFlow(private val source: Flow<Preferences>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call wraps the caller's collector anew, so separate collections share no
        // state.
        source.collect(AccessTokenFlowCollector(collector))
    }
}
