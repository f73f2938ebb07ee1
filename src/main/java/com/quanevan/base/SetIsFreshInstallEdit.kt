/*
 * Suspendable transform that stores the captured Boolean under isFreshInstallKey in the mutable
 * preferences, replacing any stored entry.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.MutablePreferences

internal class SetIsFreshInstallEdit(private val value: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PrefSettingsManager.isFreshInstallKey] = value
    }
}
