package com.quanevan.base

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Sets [PrefSettingsManager.isFirstMagicEditKey] value
 * @param [isFirst] the intended value to set
 */
internal class SetIsFirstMagicEditEdit(private val isFirst: Boolean) :
    suspend (MutablePreferences) -> Unit {

    /**
     * Both true and false are written as given. ClearPrefEdit does not keep this key, so it resets
     * on clear.
     */
    override suspend operator fun invoke(prefSettingsManager: MutablePreferences) {
        prefSettingsManager[PrefSettingsManager.isFirstMagicEditKey] = isFirst
    }
}
