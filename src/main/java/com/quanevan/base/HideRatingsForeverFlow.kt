/*
 * Turns a flow of preference snapshots into a flow of hide-ratings-forever flags, one emission per
 * snapshot.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HideRatingsForeverFlow(private val source: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call wraps the caller's collector anew, so separate collections share no
        // state.
        source.collect(HideRatingsForeverFlowCollector(collector))
    }
}
