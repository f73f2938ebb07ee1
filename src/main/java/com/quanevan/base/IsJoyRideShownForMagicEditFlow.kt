/*
 * Exposes the magic edit joy ride flag as a Flow; each upstream Preferences snapshot yields
 * exactly one Boolean, with no deduplication.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsJoyRideShownForMagicEditFlow(private val upstream: Flow<Preferences>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IsJoyRideShownForMagicEditCollector(collector))
    }
}
