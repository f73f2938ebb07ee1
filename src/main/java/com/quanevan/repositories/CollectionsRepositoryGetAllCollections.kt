/*
 * Passes the user id to apiService.getCollections and returns its result unchanged.
 */
package com.quanevan.repositories

suspend fun getAllCollectionsBlock(repository: CollectionsAndAccountRepository, userId: String) = repository.apiService.getCollections(userId)
