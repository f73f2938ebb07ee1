/*
 * Passes the EditProfileRequest to apiService.editProfile and returns that call's result
 * unchanged.
 */
package com.quanevan.repositories

import com.quanevan.networking.EditProfileRequest

internal suspend fun CollectionsAndAccountRepository.updateUsernameOrBioCall(editProfileRequest: EditProfileRequest) =
    apiService.editProfile(editProfileRequest)
