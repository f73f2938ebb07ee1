/*
 * Deletes a comment through the repository while showing loading, then reloads the comment list
 * from the start when the delete returns data.
 */
package com.quanevan.ui.viewModels

import androidx.lifecycle.viewModelScope
import com.quanevan.base.ResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ResultViewModel.deleteComment(commentId: String) {
    viewModelScope.launch {
        // Reset to false after a successful delete that returns data, or on error.
        isLoading.postValue(true)
        val response = creationRepository.deleteComment(commentId, Dispatchers.IO)
        when (response) {
            is ResultWrapper.Success -> if (response.apiResponse.data != null) {
                isLoading.postValue(false)
                // Passing true makes getAllComments ignore the stored marker and replace the whole
                // list, so the deleted comment drops out.
                viewModelScope.launch(Dispatchers.IO) {
                    getAllComments(true)
                }
            }
            is ResultWrapper.NetworkError -> isLoading.postValue(false)
            is ResultWrapper.GenericError -> isLoading.postValue(false)
        }
    }
}
