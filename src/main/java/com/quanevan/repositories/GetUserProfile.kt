/*
 * Forwards userId and options to apiService.getPublicUserProfile and returns its result.
 */
package com.quanevan.repositories

suspend fun UserProfileRepo.getUserProfile(
    userId: String,
    options: HashMap<String, Any>
) = run {
    apiService.getPublicUserProfile(userId, options)
}
