/*
 * Edit block for mutable preferences that sets isJoyRideShownForCustomModelKey, the entry
 * BooleanPreferenceCollector reads, to the constructor's Boolean.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.MutablePreferences

internal class SetIsJoyRideShownForCustomModelEdit(private val value: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PrefSettingsManager.isJoyRideShownForCustomModelKey] = value
    }
}
