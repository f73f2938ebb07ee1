/*
 * Presents the advanced settings flag as a Flow that reads nothing until collect runs, which then
 * collects upstream.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowAdvancedSettingsFlow(private val upstream: Flow<Preferences>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ShowAdvancedSettingsCollector(collector))
    }
}
