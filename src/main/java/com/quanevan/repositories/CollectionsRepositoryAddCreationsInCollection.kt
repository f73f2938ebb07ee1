/*
 * Forwards the collection id and creation request to apiService.addCreationToCollection and
 * returns that call's result.
 */
package com.quanevan.repositories

import com.quanevan.models.CollectionCreationRequest

suspend fun addCreationsInCollectionBlock(repository: CollectionsAndAccountRepository, collectionId: String, request: CollectionCreationRequest) = repository.apiService.addCreationToCollection(collectionId, request)
