package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ConversionTimeCollector<T>(
    private val collector: FlowCollector<String?>
) : FlowCollector<T> {
    /**
     * The cast throws ClassCastException if upstream emits anything other than Preferences.
     */
    override suspend fun emit(value: T) {
        // No default: a missing value is passed on as null
        collector.emit((value as Preferences)[PrefSettingsManager.conversionTimeKey])
    }

}
