package com.quanevan.repositories

/**
 * The collection id goes into the path; a null marker asks for the first page.
 */
suspend fun getAllCreationsInCollectionBlock(repository: CollectionsAndAccountRepository, collectionId: String, marker: String?) = repository.apiService.getCollectionCreations(collectionId, marker)
