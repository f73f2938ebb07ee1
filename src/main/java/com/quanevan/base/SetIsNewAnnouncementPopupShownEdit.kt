/*
 * Preferences transform that records the constructor's Boolean under
 * isNewAnnouncementPopupShownKey when invoked, replacing whatever value was stored before.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.MutablePreferences

internal class SetIsNewAnnouncementPopupShownEdit(private val value: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PrefSettingsManager.isNewAnnouncementPopupShownKey] = value
    }
}
