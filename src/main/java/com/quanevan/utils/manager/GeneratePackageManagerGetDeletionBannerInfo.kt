/*
 * Fetches deletion banner data and publishes it to incomingDeletionData only when the request
 * succeeds and a myCreations banner is present; errors and empty banners leave the previous value
 * unchanged.
 */
package com.quanevan.utils.manager

import com.quanevan.base.BaseApiResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.prompt.IncomingDeletionData
import kotlinx.coroutines.Dispatchers

suspend fun GeneratePackageManager.getDeletionBannerInfo() {
    val lastResponse = generateRepository.getDeletionBanner(Dispatchers.IO)
    if (lastResponse is ResultWrapper.Success) {
        val deletionData = (lastResponse.value as BaseApiResponse<*>).data as IncomingDeletionData?
        if (deletionData?.banners?.myCreations != null) {
            incomingDeletionData.value = deletionData
        }
    }
}
