/*
 * Forwards the collection id and create-or-edit request to apiService.updateCollection and returns
 * its result.
 */
package com.quanevan.repositories

import com.quanevan.models.CreateEditCollectionRequest

suspend fun editCollectionBlock(repository: CollectionsAndAccountRepository, collectionId: String, request: CreateEditCollectionRequest) = repository.apiService.updateCollection(collectionId, request)
