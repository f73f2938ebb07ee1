package com.quanevan.base

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Updates the generation count to [count]
 * @param count [Int] The generation count to set to
 */
internal class SetGenerationCountEdit(private val count: Int) :
    suspend (MutablePreferences) -> Unit {

    /**
     * Sets the count outright rather than incrementing it. Zero and negative values are stored
     * unchanged.
     */
    override suspend operator fun invoke(prefSettingsManager: MutablePreferences) {
        prefSettingsManager[PrefSettingsManager.generationCountKey] = count
    }
}
