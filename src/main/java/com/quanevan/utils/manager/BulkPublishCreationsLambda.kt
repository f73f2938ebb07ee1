/*
 * Suspending body that asks the repository to publish a set of creations, sending the ids in a
 * BulkDeleteRequest, then reports a status code. On a generic error it passes the error's
 * status_code, which may be null, to onResult; on success it passes the response's status_code. In
 * both cases it then calls manager.fetchMyCreations(true). Network errors and loading states call
 * nothing.
 */
package com.quanevan.utils.manager

import com.quanevan.base.ResultWrapper
import com.quanevan.models.BulkDeleteRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class BulkPublishCreationsLambda(
    val manager: GeneratePackageManager,
    val ids: List<String>,
    val onResult: (Int?) -> Unit
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val result = manager.generateRepository.bulkPublishCreations(
            BulkDeleteRequest(ids),
            Dispatchers.IO
        )
        when (result) {
            is ResultWrapper.GenericError -> {
                onResult(result.error?.status_code)
                manager.fetchMyCreations(true)
            }

            is ResultWrapper.NetworkError -> {
            }

            is ResultWrapper.Success -> {
                onResult(result.value.status_code)
                manager.fetchMyCreations(true)
            }

            is ResultWrapper.Loading -> {
            }

            else -> {

            }
        }
    }

}
