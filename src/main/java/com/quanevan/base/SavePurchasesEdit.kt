package com.quanevan.base

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Updates the purchases value to [purchases]
 * @param purchases [String] The purchases value to store
 */
internal class SavePurchasesEdit(private val purchases: String) : suspend (MutablePreferences) -> Unit {

    /**
     * Overwrites any previous purchases value. ClearPrefEdit does not restore this key, so it is
     * lost on clear.
     */
    override suspend operator fun invoke(prefSettingsManager: MutablePreferences) {
        prefSettingsManager[PrefSettingsManager.purchasesKey] = purchases
    }
}
