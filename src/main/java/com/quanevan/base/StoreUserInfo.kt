/*
 * Copies a user entity's prompt status, name and id into preferences.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.MutablePreferences

import com.quanevan.models.user.UserEntity

//store information of user /user details
fun MutablePreferences.storeUserInfo(entity : UserEntity?){
    // A null entity stores false and empty strings, overwriting any previous values.
    this[PrefSettingsManager.lastPromptStatusKey] = entity?.isPromptProcessing ?:false
    this[PrefSettingsManager.userNameKey] = entity?.username ?:""
    this[PrefSettingsManager.userIdKey] = entity?.userId ?:""
}
