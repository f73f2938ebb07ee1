/*
 * Edit transform that stores the given device id under the device id key, replacing any earlier
 * value.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveUserDeviceIdEdit(private val deviceId: String) :
    suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(prefSettingsManager: MutablePreferences) {
        prefSettingsManager[PrefSettingsManager.deviceIdKey] = deviceId
    }
}
