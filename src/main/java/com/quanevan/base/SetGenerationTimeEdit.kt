package com.quanevan.base

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Sets generation time to [time]
 * @param time Long The generation time to set to
 */
internal class SetGenerationTimeEdit(private val time: Long) :
    suspend (MutablePreferences) -> Unit {

    /**
     * Overwrites the stored generation time as given. No unit or range check happens here.
     */
    override suspend operator fun invoke(prefSettingsManager: MutablePreferences) {
        prefSettingsManager[PrefSettingsManager.generationTimeKey] = time
    }
}
