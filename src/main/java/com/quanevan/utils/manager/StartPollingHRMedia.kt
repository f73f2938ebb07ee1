/*
 * Checks once, after a two-second delay, whether a high-resolution media item is ready. A generic
 * or network error hands control back to the manager to poll again. On success, a PREPARING status
 * becomes PREPARED, then IDLE one second later, and the stored high-resolution URL is cleared.
 */
package com.quanevan.utils.manager

import android.util.Log
import com.quanevan.base.ResultWrapper
import com.quanevan.utils.DownloadStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

internal class StartPollingHRMedia(
    private val manager: GeneratePackageManager,
    private val mediaId: String
) {
    suspend fun run() {
        delay(2_000)
        val result = manager.generateRepository.checkImageUrl(
            mediaId,
            107,
            Dispatchers.IO
        )
        if (result is ResultWrapper.GenericError || result is ResultWrapper.NetworkError) {
            Log.d(
                "repeatableJob",
                if (result is ResultWrapper.GenericError) "GenericError" else "NetworkError"
            )
            // Each failed check restarts polling through the manager, so retries go on until a
            // non-error result.
            manager.startPollingHRMedia()
            return
        }
        if (result !is ResultWrapper.Success<*>) return
        Log.d("repeatableJob", "Success")
        // The status changes only if it is still PREPARING.
        if (manager.highResDownloadStatus.value == DownloadStatus.PREPARING) {
            manager.highResDownloadStatus.value = DownloadStatus.PREPARED
            delay(1_000)
            manager.highResDownloadStatus.value = DownloadStatus.IDLE
            manager.hrMediaInfos?.hrMediaUrl = null
        }
    }
}
