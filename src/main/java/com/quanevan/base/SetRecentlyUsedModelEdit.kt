/*
 * Preferences transform that writes the whole given String under recentlyUsedModelListKey, so
 * callers must pass the complete stored value.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.MutablePreferences

internal class SetRecentlyUsedModelEdit(private val value: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PrefSettingsManager.recentlyUsedModelListKey] = value
    }
}
