/*
 * Calls apiService.favoriteModel when favorite is true, otherwise calls
 * apiService.unfavoriteModel, passing modelId either way.
 */
package com.quanevan.repositories

suspend fun UserProfileRepo.makeModelFavUNfav(
    favorite: Boolean,
    modelId: String
) = run {
    if (favorite)
        apiService.favoriteModel(modelId.toString())
    else apiService.unfavoriteModel(modelId.toString())
}
