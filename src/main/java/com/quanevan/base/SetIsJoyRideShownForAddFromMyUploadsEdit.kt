/*
 * Edit block for mutable preferences that sets isJoyRideShownForAddFromMyUploadsKey to the Boolean
 * given at construction, replacing the previous value.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.MutablePreferences

internal class SetIsJoyRideShownForAddFromMyUploadsEdit(private val value: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PrefSettingsManager.isJoyRideShownForAddFromMyUploadsKey] = value
    }
}
