/*
 * Reads the advanced settings visibility flag from each Preferences value and emits it, defaulting
 * to false when absent.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ShowAdvancedSettingsCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as Preferences)[PrefSettingsManager.showAdvancedSettingsKey] ?: false)
    }

}
