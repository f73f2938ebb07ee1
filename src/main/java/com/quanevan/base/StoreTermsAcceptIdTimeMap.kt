package com.quanevan.base

import androidx.datastore.preferences.core.MutablePreferences

//store time the user accepted the terms
fun MutablePreferences.storeTermsAcceptIdTimeMap(){
    // Takes the current epoch milliseconds at call time, saved as text.
    this[PrefSettingsManager.termsAcceptTimeKey] = System.currentTimeMillis().toString()
}
