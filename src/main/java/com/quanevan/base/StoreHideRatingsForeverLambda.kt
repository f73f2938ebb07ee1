package com.quanevan.base

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Stores whether ratings stay hidden in the preferences data store.
 */
internal class StoreHideRatingsForeverLambda(
    private val hide: Boolean
) : suspend (MutablePreferences) -> Unit {

    /**
     * Overwrites any earlier value; false is stored explicitly rather than removing the key.
     */
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs.set(
            PrefSettingsManager.hideRatingsForeverKey, hide
        )
    }
}
