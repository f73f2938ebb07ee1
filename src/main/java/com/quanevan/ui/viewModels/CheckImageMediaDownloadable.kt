/*
 * Checks each PNG image link of the view model's prompt for downloadability, copies each result
 * onto the JPG image at the same index, then posts the ordered results as an IMAGE pair.
 */
package com.quanevan.ui.viewModels

import com.quanevan.models.prompt.PromptEntity
import com.quanevan.utils.MediaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.checkImageMediaDownloadable(viewModel: ExplorePreviewViewModel, prompt: PromptEntity) {
    val original = prompt.packageBreakdown?.original
    // Package numbers come from the prompt argument, but the images come from the view model's
    // entity. A missing breakdown matches package 0.
    val imagePngList = viewModel.promptEntity?.images?.filter { it.package_num == (original?.png ?: 0) }
    val imageJpegList = viewModel.promptEntity?.images?.filter { it.package_num == (original?.jpg ?: 0) }
    val mediaDownloadableList = ArrayList<Boolean>()
    imagePngList?.forEachIndexed { index, entity ->
        val response = async { viewModel.homeRepository.checkMediaLinks(entity.imageUrl) }.await()
        entity.isImageDownloadble = response
        // The JPG copy at the same position shares the PNG's result
        imageJpegList?.get(index)?.isImageDownloadble = response
        mediaDownloadableList.add(response)
    }
    viewModel.bookmarkLiveData.value = Pair(MediaType.IMAGE.toString(), mediaDownloadableList)
}
