/*
 * Suspending extension that returns the result of apiService.getUserProfile without changes.
 */
package com.quanevan.repositories

internal suspend fun CollectionsAndAccountRepository.getProfileDetailsCall() =
    apiService.getUserProfile()
