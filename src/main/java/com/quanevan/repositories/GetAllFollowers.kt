/*
 * Forwards userId and the options map unchanged to apiService.getFollowers.
 */
package com.quanevan.repositories

suspend fun UserProfileRepo.getAllFollowers(userId: String, options: HashMap<String, Any>) = run {
    apiService.getFollowers(userId, options)
}
