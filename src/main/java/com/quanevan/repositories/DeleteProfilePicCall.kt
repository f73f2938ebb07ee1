package com.quanevan.repositories

/**
 * Adds no handling of its own. Any exception from apiService reaches the caller.
 */
internal suspend fun LoginRepository.deleteProfilePicCall() =
    apiService.deleteProfilePic()
