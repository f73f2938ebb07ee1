/*
 * Edit block for mutable preferences that sets isJoyRideShownForMagicEditKey to the Boolean given
 * at construction, replacing any value.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.MutablePreferences

internal class SetIsJoyRideShownForMagicEditEdit(private val value: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PrefSettingsManager.isJoyRideShownForMagicEditKey] = value
    }
}
