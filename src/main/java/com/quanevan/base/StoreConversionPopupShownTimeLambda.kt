package com.quanevan.base

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Stores the time the conversion popup was shown in the preferences data store.
 */
internal class StoreConversionPopupShownTimeLambda : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(prefs: MutablePreferences) {
        // Saved as decimal epoch-millisecond text, and each call overwrites the previous time.
        val time = System.currentTimeMillis().toString()
        prefs.set(
            PrefSettingsManager.conversionTimeKey,
            time
        )
    }
}
