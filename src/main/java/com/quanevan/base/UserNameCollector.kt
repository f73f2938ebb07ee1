/*
 * Forwards the user name from each Preferences value, substituting an empty string when no name is
 * stored.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserNameCollector<T>(
    private val collector: FlowCollector<String>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as Preferences)[PrefSettingsManager.userNameKey] ?: "")
    }

}
