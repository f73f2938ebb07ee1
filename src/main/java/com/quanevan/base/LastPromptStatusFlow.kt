/*
 * Exposes the last prompt status as a Flow; collecting it collects upstream and emits one Boolean
 * per Preferences snapshot.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastPromptStatusFlow(private val upstream: Flow<Preferences>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(LastPromptStatusCollector(collector))
    }
}
