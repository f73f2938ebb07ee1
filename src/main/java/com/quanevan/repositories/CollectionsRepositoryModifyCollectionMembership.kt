/*
 * Forwards the collection id and membership request to apiService.updateCreationCollections and
 * returns whatever that suspending call yields.
 */
package com.quanevan.repositories

import com.quanevan.models.ModifyCollectionMembershipRequest

suspend fun modifyCollectionMembershipBlock(repository: CollectionsAndAccountRepository, collectionId: String, request: ModifyCollectionMembershipRequest) = repository.apiService.updateCreationCollections(collectionId, request)
