/*
 * Forwards linkId to apiService.unshareCreation and returns that call's result.
 */
package com.quanevan.repositories

suspend fun UserProfileRepo.unPublishLink(linkId: String) = run {
    apiService.unshareCreation(linkId)
}
