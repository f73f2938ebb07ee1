/*
 * Forwards rootLink unchanged to apiService.getInpaintingRootMetadata, so the return type follows
 * that method.
 */
package com.quanevan.repositories

internal suspend fun MagicEditRepository.fetchMetaDataInformationCall(rootLink: String) =
    apiService.getInpaintingRootMetadata(rootLink)
