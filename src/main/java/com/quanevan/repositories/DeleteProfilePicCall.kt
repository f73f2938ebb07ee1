/*
 * Suspending extension that forwards to apiService.deleteProfilePic and returns whatever that call
 * returns.
 */
package com.quanevan.repositories

internal suspend fun CollectionsAndAccountRepository.deleteProfilePicCall() =
    apiService.deleteProfilePic()
