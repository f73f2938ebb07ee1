/*
 * Runs as a suspending coroutine body that asks the repository to delete a set of creations on the
 * IO dispatcher and then reports back. On a generic or network error it passes an
 * ErrorOrFailResponse to onError. On success it removes matching entries from a prompt list, posts
 * that list and then calls onComplete. The list comes from promptsLiveData when it holds a value,
 * otherwise from the manager's promptListLiveData, and the same choice decides where the pruned
 * list is posted.
 */
package com.quanevan.utils.manager

import androidx.lifecycle.MutableLiveData
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.BulkDeleteRequest
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.utils.MediaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class BulkDeleteCreationsLambda(val manager: GeneratePackageManager, val ids: List<String>, val onError: (error: ErrorOrFailResponse) -> Unit, val promptsLiveData: MutableLiveData<ArrayList<PromptEntity>>?, val onComplete: () -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val result = manager.generateRepository.bulkDeleteCreations(
            BulkDeleteRequest(ids),
            Dispatchers.IO
        )
        // Network errors are reported through onError. Loading states do nothing: neither onError
        // nor onComplete is called for them.
        when (result) {
            is ResultWrapper.GenericError -> {
                onError(
                    ErrorOrFailResponse(
                        errorMessage = result.error?.message,
                        errorCode = result.error?.code
                    )
                )
            }

            is ResultWrapper.NetworkError -> {
                onError(
                    ErrorOrFailResponse(
                        errorMessage = "Network error",
                        errorCode = null
                    )
                )
            }

            is ResultWrapper.Success -> {
                // Remove the deleted creations from whichever list is currently shown
                val existingPromptList = promptsLiveData?.value ?: manager.promptListLiveData.value
                // The iterator is null when neither LiveData holds a list, so the loop is skipped
                // and null is posted to the manager's promptListLiveData.
                val iterator = existingPromptList?.listIterator()
                while (iterator?.hasNext() == true) {
                    val promptEntity = iterator.next()
                    // Only the creationId of the first image or video decides removal; a null list
                    // gives a null id, which a List<String> of ids never contains. Example: with
                    // ids ["a"], an IMAGE entry whose first image has creationId "a" is removed.
                    if (promptEntity.mediaType == MediaType.IMAGE && ids.contains(
                            promptEntity.images?.get(0)?.creationId
                        )
                    ) {
                        // Removing through the iterator edits in place the same list object the
                        // LiveData holds, without a ConcurrentModificationException during the
                        // loop.
                        iterator.remove()
                    } else if (promptEntity.mediaType == MediaType.VIDEO && ids.contains(
                            promptEntity.videos?.get(0)?.creationId
                        )
                    ) {
                        iterator.remove()
                    }
                }
                // postValue hands the value to the main thread, so it can be called from whatever
                // thread this coroutine runs on.
                if (promptsLiveData != null && promptsLiveData.value != null) {
                    promptsLiveData.postValue(existingPromptList)
                } else {
                    manager.promptListLiveData.postValue(existingPromptList)
                }
                // onComplete runs once the post is queued, so observers may not have received the
                // pruned list yet.
                onComplete()
            }

            is ResultWrapper.Loading -> {
            }

            else -> {

            }
        }
    }

}
