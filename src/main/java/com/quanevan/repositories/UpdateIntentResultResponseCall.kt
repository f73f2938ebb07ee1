/*
 * Forwards the UserIntentBody to apiService.postUserIntent and returns its result as is.
 */
package com.quanevan.repositories

import com.quanevan.models.UserIntentBody

internal suspend fun CollectionsAndAccountRepository.updateIntentResultResponseCall(userIntentBody: UserIntentBody) =
    apiService.postUserIntent(userIntentBody)
