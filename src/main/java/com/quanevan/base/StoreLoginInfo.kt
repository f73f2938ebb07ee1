package com.quanevan.base

import androidx.datastore.preferences.core.MutablePreferences

//store value for user is authenticated for further request

fun MutablePreferences.storeLoginInfo(isLoggedIn : Boolean ){
    // Overwrites any earlier value; stored as a Boolean, not a string.
    this[PrefSettingsManager.isLoginKey] = isLoggedIn
}
