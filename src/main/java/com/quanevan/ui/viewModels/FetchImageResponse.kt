/*
 * Asks the repository whether the media's url is downloadable; a null media or url falls back to
 * an empty url.
 */
package com.quanevan.ui.viewModels

import com.quanevan.models.prompt.Media

internal suspend fun ResultViewModel.fetchImageResponse(media: Media?): Boolean {
    return creationRepository.isDownloadable(media?.url ?: "")
}
