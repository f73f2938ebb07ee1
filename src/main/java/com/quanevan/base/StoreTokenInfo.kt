/*
 * Saves the token under the access token key, replacing any previous value.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.MutablePreferences

//store user auth token
fun MutablePreferences.storeTokenInfo(token : String){
    this[PrefSettingsManager.accessTokenKey] = token
}
