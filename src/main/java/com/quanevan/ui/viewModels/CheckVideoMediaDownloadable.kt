/*
 * Checks whether the first video link is downloadable, stores the result on the view model
 * entity's first video, and posts it as a one-item VIDEO pair.
 */
package com.quanevan.ui.viewModels

import com.quanevan.models.prompt.PromptEntity
import com.quanevan.utils.MediaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.checkVideoMediaDownloadable(viewModel: ExplorePreviewViewModel, prompt: PromptEntity) {
    // Throws unless prompt.videos is non-null and non-empty.
    val response = async { viewModel.homeRepository.checkMediaLinks(prompt.videos!![0].videoUrl) }.await()
    viewModel.promptEntity?.videos?.get(0)?.isImageDownloadble = response
    viewModel.bookmarkLiveData.value = Pair(MediaType.VIDEO.toString(), listOf(response))
}
