package com.quanevan.utils.manager

import android.util.Log
import com.quanevan.base.ResultWrapper
import pa.g0_2

internal suspend fun makeModelFavoriteUnFav(profileManager: ProfileManager, modelId: String, make: Boolean) {
    // Every outcome is only logged; failures aren't retried or returned, so callers can't tell
    // whether the change stuck.
    when (profileManager.userRepository.makeModelFavUnfav(modelId, make, g0_2.b)) {
        is ResultWrapper.GenericError -> {
            Log.d("FavoriteModelRequest", "fail")
        }

        ResultWrapper.Loading -> {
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
