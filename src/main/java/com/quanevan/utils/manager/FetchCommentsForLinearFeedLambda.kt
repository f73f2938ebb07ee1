/*
 * Fetches comments for a list of ids, fills the manager's userCache with the users those comments
 * refer to, then hands the comments to onResult. FetchCommentsForLinearFeedLambda wraps
 * FetchFeedCommentsAndUsersLambda and runs it with runBlocking on the IO dispatcher. The calling
 * thread therefore waits until both requests finish. The inner body makes two sequential
 * repository calls: comments first, then user infos for ids collected from those comments.
 */
package com.quanevan.utils.manager

import com.quanevan.base.ResultWrapper
import com.quanevan.models.feed.CommentsResponseForFeed
import com.quanevan.networking.CommentsRequest
import com.quanevan.networking.UserInfosRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

internal class FetchCommentsForLinearFeedLambda(
    val ids: ArrayList<String>,
    val manager: GeneratePackageManager,
    val onResult: (CommentsResponseForFeed?) -> Unit
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // runBlocking blocks the current thread, rather than suspending it, until the inner lambda
        // returns.
        runBlocking(Dispatchers.IO, FetchFeedCommentsAndUsersLambda(ids, manager, onResult))
    }

}

// Loads the comments, then the infos of every commenting or mentioned user not cached yet
internal class FetchFeedCommentsAndUsersLambda(
    val ids: ArrayList<String>,
    val manager: GeneratePackageManager,
    val onResult: (CommentsResponseForFeed?) -> Unit
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val result = manager.generateRepository.fetchComments(
            CommentsRequest(ids),
            Dispatchers.IO
        )

        // data stays null on any failure or loading result. The user lookup still runs with an
        // empty id list, and onResult receives null.
        var data: CommentsResponseForFeed? = null
        when (result) {
            is ResultWrapper.GenericError -> {

            }

            is ResultWrapper.NetworkError -> {

            }

            is ResultWrapper.Success -> {
                data = result.value.data
            }

            is ResultWrapper.Loading -> {

            }
        }
        val commentsMap = data?.creationComments

        val userIds = ArrayList<String>()

        if (!commentsMap.isNullOrEmpty()) {
            for ((creationId, entityList) in commentsMap) {
                entityList?.forEach {
                    // An id is added once per comment or mention, so an uncached id seen twice is
                    // requested twice. Example: two comments by an uncached "u1" give userIds
                    // ["u1", "u1"].
                    if (manager.userCache[it.userId] == null && it.userId != null)
                        userIds.add(it.userId!!)

                    it.mentionedUserIds?.let {
                        it.forEach {
                            if (manager.userCache[it] == null) {
                                userIds.add(it)
                            }
                        }
                    }
                }
            }
        }

        val request = UserInfosRequest(userIds)

        val userResult = manager.generateRepository.fetchUserInfos(
            request,
            Dispatchers.IO
        )

        when (userResult) {
            is ResultWrapper.GenericError -> {

            }

            is ResultWrapper.NetworkError -> {

            }

            is ResultWrapper.Success -> {
                val userInfos = userResult.value.data

                userInfos?.users?.let {
                    if (it.isNotEmpty()) {
                        for ((id, userEntity) in it) {
                            // Entries are cached under the map keys from the response. Failures
                            // leave the cache unchanged, and data is still delivered.
                            manager.userCache[id] = userEntity
                        }
                    }
                }
            }

            is ResultWrapper.Loading -> {

            }
        }

        onResult(data)
    }

}
