package com.quanevan.repositories

/**
 * Named arguments stop the two String ids from being silently swapped.
 */
suspend fun getAllCreationsInCollectionBlock(repository: CollectionsAndAccountRepository, userId: String, collectionId: String) = repository.apiService.getCollectionCreations(userId = userId, collectionId = collectionId)
