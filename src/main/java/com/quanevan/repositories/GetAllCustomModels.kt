/*
 * Takes no arguments and returns apiService.getCustomModels() directly from the repository's
 * service.
 */
package com.quanevan.repositories

suspend fun CustomModelRepository.getAllCustomModels() =
    apiService.getCustomModels()
