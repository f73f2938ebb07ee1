package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each preferences snapshot to a stored flag, emitting false when it is unset.
 */
class IsNewAnnouncementPopupShownFlow(private val source: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every upstream value reaches the collector, one emission per value, mapped by
        // IsNewAnnouncementPopupShownFlowCollector.
        source.collect(IsNewAnnouncementPopupShownFlowCollector(collector))
    }
}
