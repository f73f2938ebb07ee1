/*
 * Passes the create-or-edit request to apiService.createCollection and returns that call's result
 * unchanged.
 */
package com.quanevan.repositories

import com.quanevan.models.CreateEditCollectionRequest

suspend fun createCollectionBlock(repository: CollectionsAndAccountRepository, request: CreateEditCollectionRequest) = repository.apiService.createCollection(request)
