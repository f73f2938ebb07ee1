/*
 * Turns a flow of preference snapshots into a flow of rating shown time Long values, one per
 * snapshot.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RatingShownTimeFlow(private val source: Flow<Preferences>) : Flow<Long> {

    override suspend fun collect(collector: FlowCollector<Long>) {
        // Each collect call wraps the caller's collector anew, so separate collections share no
        // state.
        source.collect(RatingShownTimeFlowCollector(collector))
    }
}
