package com.quanevan.repositories

import belnovo.api.BelnoVoApi as ApiService
import kotlinx.coroutines.CoroutineDispatcher

/**
 * HomeRepository's creation calls under the names the library, likes and popup screens use, plus
 * the paged global leaderboard.
 */
class CreationRepository(private val api: ApiService) : HomeRepository(api) {

    /** True only when the media link downloads successfully, as checkMediaLinks. */
    suspend fun checkDownloadable(link: String): Boolean = checkMediaLinks(link)

    suspend fun isMediaDownloadable(link: String): Boolean = checkMediaLinks(link)

    /** A shared post is reported by its share id, through reportPost. */
    suspend fun reportSharedPost(shareId: String, dispatcher: CoroutineDispatcher) =
        reportPost(shareId, dispatcher)

    /** A null marker asks for the first page; shares request code 215 with the other leaderboard calls. */
    suspend fun fetchLeaderBoard(marker: String?, dispatcher: CoroutineDispatcher) =
        safeApiCall(215, dispatcher) {
            api.getGlobalLeaderboardPage(marker)
        }
}
