/*
 * Forwards the collection id and request to apiService.removeCreationsFromCollection, with the
 * same request type that addCreationsInCollectionBlock uses.
 */
package com.quanevan.repositories

import com.quanevan.models.CollectionCreationRequest

suspend fun deleteCreationsInCollectionBlock(repository: CollectionsAndAccountRepository, collectionId: String, request: CollectionCreationRequest) = repository.apiService.removeCreationsFromCollection(collectionId, request)
