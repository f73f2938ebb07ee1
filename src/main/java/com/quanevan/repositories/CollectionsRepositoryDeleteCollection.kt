/*
 * Forwards the collection id to apiService.deleteCollection and returns its result.
 */
package com.quanevan.repositories

suspend fun deleteCollectionBlock(repository: CollectionsAndAccountRepository, collectionId: String) = repository.apiService.deleteCollection(collectionId)
