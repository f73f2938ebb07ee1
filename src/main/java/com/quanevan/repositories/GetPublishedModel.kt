/*
 * Forwards userId and options to apiService.getUserPublishedModels and returns its result.
 */
package com.quanevan.repositories

suspend fun UserProfileRepo.getPublishedModel(
    userId: String,
    options: HashMap<String, Any>
) = run {
    apiService.getUserPublishedModels(userId, options)
}
