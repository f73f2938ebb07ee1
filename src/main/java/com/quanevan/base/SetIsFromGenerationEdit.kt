/*
 * Suspendable transform that stores the captured Boolean under isFromGenerationKey in the mutable
 * preferences, replacing any stored entry.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.MutablePreferences

internal class SetIsFromGenerationEdit(private val value: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PrefSettingsManager.isFromGenerationKey] = value
    }
}
