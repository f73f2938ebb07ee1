/*
 * Suspending extension that forwards to apiService.deactivateAccount and returns its result
 * unchanged.
 */
package com.quanevan.repositories

internal suspend fun CollectionsAndAccountRepository.deleteAccountCall() =
    apiService.deactivateAccount()
