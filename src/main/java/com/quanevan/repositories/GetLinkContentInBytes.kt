package com.quanevan.repositories

import android.util.Log
import belnovo.api.BelnoVoApi as ApiService
import retrofit2.Response

/**
 * Asks for the head of the media at url (its headers, such as its length in bytes, not its body)
 * and returns the raw response. A media file not made yet answers with a non-2xx status, which
 * comes back as a value, so safePollingApiCall reports it as an error and the poll goes on.
 */
internal suspend fun getLinkContentInBytes(
    apiService: ApiService,
    url: String,
    requestCode: Int
): Response<Void> {
    val response = apiService.fetchFromUrl(url)
    if (!response.isSuccessful) {
        Log.d("repeatableJob", "media-not-ready-$requestCode-${response.code()}")
    }
    return response
}
