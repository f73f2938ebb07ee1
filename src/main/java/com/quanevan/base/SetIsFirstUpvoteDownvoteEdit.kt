/*
 * Preferences transform, shaped like a DataStore edit block, that writes the given Boolean under
 * isFirstUpvoteDownvoteKey, overwriting any earlier value.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.MutablePreferences

internal class SetIsFirstUpvoteDownvoteEdit(private val value: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PrefSettingsManager.isFirstUpvoteDownvoteKey] = value
    }
}
