/*
 * Argument-free pass-through to apiService.getCustomModelCategories, returning its result as is.
 */
package com.quanevan.repositories

suspend fun CustomModelRepository.getCustomModelCategories() =
    apiService.getCustomModelCategories()
