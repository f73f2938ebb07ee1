/*
 * Forwards the magic edit joy ride flag from each Preferences value, emitting false when unset,
 * unlike the plain joy ride flag.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IsJoyRideShownForMagicEditCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as Preferences)[PrefSettingsManager.isJoyRideShownForMagicEditKey] ?: false)
    }

}
