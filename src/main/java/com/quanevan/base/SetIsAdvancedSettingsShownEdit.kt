/*
 * Edit transform that writes the given flag to the advanced-settings key, overwriting whatever
 * value was stored there.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.MutablePreferences

internal class SetIsAdvancedSettingsShownEdit(private val shown: Boolean) :
    suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(prefSettingsManager: MutablePreferences) {
        prefSettingsManager[PrefSettingsManager.showAdvancedSettingsKey] = shown
    }
}
