/*
 * Casts each incoming value to Preferences and forwards the joy ride flag, using true when the key
 * is absent.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IsJoyRideShownCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as Preferences)[PrefSettingsManager.isJoyRideShownKey] ?: true)
    }

}
