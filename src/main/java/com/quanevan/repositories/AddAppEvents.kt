/*
 * Suspending extension that sends an AppEvents body through the repository's apiService and
 * returns that call's result.
 */
package com.quanevan.repositories

import com.quanevan.models.AppEvents

suspend fun AppEventRepository.addAppEventsBody(body: AppEvents) =
    apiService.sendAppEvents(body)
