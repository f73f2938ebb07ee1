/*
 * Exposes the joy ride flag as a Flow by collecting upstream Preferences through
 * IsJoyRideShownCollector, one Boolean per snapshot.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsJoyRideShownFlow(private val upstream: Flow<Preferences>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IsJoyRideShownCollector(collector))
    }
}
