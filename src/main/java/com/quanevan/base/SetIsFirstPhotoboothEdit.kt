/*
 * Preferences transform, shaped like a DataStore edit block, that writes the given Boolean under
 * isFirstPhotoboothKey, overwriting any earlier value.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.MutablePreferences

internal class SetIsFirstPhotoboothEdit(private val value: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PrefSettingsManager.isFirstPhotoboothKey] = value
    }
}
