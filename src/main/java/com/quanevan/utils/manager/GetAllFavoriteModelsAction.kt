/*
 * Fetches the user's favorite model ids from the repository on the IO dispatcher and, on success,
 * replaces the manager's cached favoriteModelIds with them in place.
 */
package com.quanevan.utils.manager

import com.quanevan.base.BaseApiResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.FavoriteModelResponse
import kotlinx.coroutines.Dispatchers
import android.util.Log

class GetAllFavoriteModelsAction(private val manager: ProfileManager) {
    suspend operator fun invoke() {
        val response = manager.userRepository.getAllFavModel(Dispatchers.IO)
        if (response is ResultWrapper.Success) {
            (response.value as BaseApiResponse<*>).data?.let {
                val favoriteModelIds = (it as FavoriteModelResponse).models
                // A failed call, null data or a null models list leaves the cached ids as they
                // were, while an empty list clears them.
                if (favoriteModelIds != null) {
                    manager.favoriteModelIds.clear()
                    manager.favoriteModelIds.addAll(favoriteModelIds)
                    Log.d("listOfFavModelIds", "${manager.favoriteModelIds}")
                }
            }
        }
    }
}
