package com.quanevan.base

import androidx.datastore.preferences.core.MutablePreferences

//store time the ratings were shown
fun MutablePreferences.storeRatingsShownTimeMap(time : Long){
    // Kept as a Long, unlike the terms time, which is a string.
    return this.let { it[PrefSettingsManager.ratingShownTimeKey] = time }
}
