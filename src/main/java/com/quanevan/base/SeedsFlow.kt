package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the stored preferences to the seeds value
 */
class SeedsFlow(private val upstream: Flow<Preferences>): Flow<String?> {
   /**
    * Each upstream preferences emission yields exactly one seeds value, null when unset.
    */
   override suspend fun collect(collector: FlowCollector<String?>) {
       upstream.collect(SeedsFlowCollector(collector))
   }
}
