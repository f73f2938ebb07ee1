/*
 * Works out whether a creation's media can be downloaded, stores the answer on the entity and
 * posts it, tagged with the image media type, to mediaDownloadState.
 */
package com.quanevan.ui.viewModels

import com.quanevan.models.prompt.CreationEntity
import com.quanevan.utils.MediaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.checkIfMediaDownloadable(entity: CreationEntity, viewModel: ResultViewModel) {
    // Checks downloadMedia when it is set and falls back to video otherwise.
    val downloadable = async { viewModel.fetchImageResponse(entity.downloadMedia ?: entity.video) }.await()

    entity.mediaDownloadable = downloadable
    viewModel.mediaDownloadState.postValue(Pair(MediaType.IMAGE.toString(), downloadable.toDownloadableList()))
}
