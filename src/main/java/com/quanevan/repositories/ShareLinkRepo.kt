/*
 * Fetches or removes a creation's share link through the API service, returning untyped results.
 */
package com.quanevan.repositories

import belnovo.api.BelnoVoApi as ApiService

class ShareLinkRepo(private val apiService: ApiService) {
    suspend fun publishLink(creationId: String): Any {
        return apiService.getCreationShareLink(creationId)
    }

    /**
     * Takes an image id, not the creation id that publishLink uses.
     */
    suspend fun unPublishLink(creationImageId: String): Any {
        return apiService.unshareCreation(creationImageId)
    }
}
