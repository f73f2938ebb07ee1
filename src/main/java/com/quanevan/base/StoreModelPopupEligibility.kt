package com.quanevan.base

import androidx.datastore.preferences.core.MutablePreferences

//store whether the user is eligible for the model popup
fun MutablePreferences.storeModelPopupEligibility(enabled : Boolean){
    // The assignment yields Unit, so this returns Unit like the others.
    return this.let { it[PrefSettingsManager.isEligibleForModelPopupKey] = enabled }

}
