/*
 * Returns whatever apiService.getUserIntentOptions yields, and being suspend it must run inside a
 * coroutine.
 */
package com.quanevan.repositories

internal suspend fun CollectionsAndAccountRepository.getUserIntentsCall() =
    apiService.getUserIntentOptions()
