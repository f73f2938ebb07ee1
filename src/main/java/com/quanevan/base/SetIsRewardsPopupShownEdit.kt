/*
 * Preferences transform that records the constructor's Boolean under isRewardsPopupShownKey when
 * invoked, replacing whatever value was stored before.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.MutablePreferences

internal class SetIsRewardsPopupShownEdit(private val value: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PrefSettingsManager.isRewardsPopupShownKey] = value
    }
}
