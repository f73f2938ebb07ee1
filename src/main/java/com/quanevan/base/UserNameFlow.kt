/*
 * Exposes the stored user name as a non-null String flow, one emission per upstream Preferences
 * snapshot.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserNameFlow(private val upstream: Flow<Preferences>) :
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(UserNameCollector(collector))
    }
}
