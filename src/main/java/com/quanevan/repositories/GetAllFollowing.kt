/*
 * Forwards userId and the options map unchanged to apiService.getFollowing.
 */
package com.quanevan.repositories

suspend fun UserProfileRepo.getAllFollowing(userId: String, options: HashMap<String, Any>) = run {
    apiService.getFollowing(userId, options)
}
