/*
 * Writes the builder's current text as a plain string under the seeds preference key.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.MutablePreferences

//store information of seeds
fun MutablePreferences.storeSeedsValue(seedsString : StringBuilder){
    this[PrefSettingsManager.seedsDataKey] = seedsString.toString()
}
