/*
 * Preferences transform that writes the given Boolean under isJoyRideShownKey, overwriting any
 * previous value when invoked.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.MutablePreferences

internal class ShowWaitingJoyRideEdit(private val value: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PrefSettingsManager.isJoyRideShownKey] = value
    }
}
