/*
 * Reports a comment and, on success, shows a toast whose text comes from the report string
 * resource via the application context; errors give no feedback.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import com.quanevan.R
import com.quanevan.base.ResultWrapper
import kotlinx.coroutines.Dispatchers

suspend fun ResultViewModel.reportComment(commentId: String) {
    when (val likeResponse = commentApi.reportComment(commentId, Dispatchers.IO)) {
        is ResultWrapper.GenericError -> {

        }
        is ResultWrapper.NetworkError -> {

        }
        is ResultWrapper.Success -> {
            val reportText = getApplication<Application>().getString(R.string.report)
            showToast(reportText)
        }
    }
}
