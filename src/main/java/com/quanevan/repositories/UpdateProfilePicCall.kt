/*
 * Sends the UpdateProfilePicRequest unchanged to apiService.updateProfilePic and returns its
 * result.
 */
package com.quanevan.repositories

import com.quanevan.networking.UpdateProfilePicRequest

internal suspend fun CollectionsAndAccountRepository.updateProfilePicCall(updateProfilePicRequest: UpdateProfilePicRequest) =
    apiService.updateProfilePic(updateProfilePicRequest)
