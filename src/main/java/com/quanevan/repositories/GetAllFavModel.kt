/*
 * Returns the result of apiService.getFavoriteModels, which takes no arguments.
 */
package com.quanevan.repositories

suspend fun UserProfileRepo.getAllFavModel() = run {
    apiService.getFavoriteModels()
}
