/*
 * Asks the user repository, on the IO dispatcher, to mark or unmark a model as favorite according
 * to make, and only logs the outcome without returning it.
 */
package com.quanevan.utils.manager

import android.util.Log
import com.quanevan.base.ResultWrapper
import kotlinx.coroutines.Dispatchers

internal suspend fun makeModelFavoriteUnFav(profileManager: ProfileManager, modelId: String, make: Boolean) {
    when (profileManager.userRepository.makeModelFavUNfav(modelId, make, Dispatchers.IO)) {
        is ResultWrapper.GenericError -> {
            // Generic and network errors log the same text, so the log cannot tell them apart.
            Log.d("FavoriteModelRequest", "fail")
        }

        is ResultWrapper.Loading -> {
            // ignore
        }

        is ResultWrapper.NetworkError -> {
            Log.d("FavoriteModelRequest", "fail")
        }

        is ResultWrapper.Success -> {
            Log.d("FavoriteModelRequest", "success")
        }

    }
}
