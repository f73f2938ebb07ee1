/*
 * Loads one page of the user's creations, either recent or bookmarked according to bookMarkFilter,
 * and merges it into promptListLiveData. Each page is processed in a fixed order: images are
 * sorted and bookmark flags derived, missing models are loaded and awaited, then package
 * breakdowns and jpeg indices are resolved, and finally row sizes come from JustifiedLayout. The
 * marker from each response is kept in currentImageUrl and sent on the next non-reset call.
 * shouldReset therefore chooses between replacing the list and appending a follow-on page.
 */
package com.quanevan.utils.manager

import com.quanevan.base.ResultWrapper
import com.quanevan.utils.BookMarkFilter
import com.quanevan.utils.MediaType
import kotlinx.coroutines.Dispatchers
import app.textview.JustifiedLayout

suspend fun GeneratePackageManager.fetchMyCreations(shouldReset: Boolean) {
    val params = hashMapOf<String, Any>()
    params["limit"] = 70
    // On reset no marker is sent; otherwise the stored marker, if any, continues paging from the
    // last page.
    if (!shouldReset) {
        currentImageUrl?.let {
            params["marker"] = it
        }
    }

    val result =
        when (bookMarkFilter) {
            BookMarkFilter.RECENT -> {
                messageLiveData.value = Pair(false, null)
                bookMarkFilter = BookMarkFilter.RECENT
                generateRepository.fetchMyCreations(params, Dispatchers.IO)
            }
            BookMarkFilter.SAVED_CREATIONS -> {
                // The saved-creations request differs from the recent one only by this filter_by
                // parameter.
                params["filter_by"] = "bookmarks"
                messageLiveData.value = Pair(false, null)
                bookMarkFilter = BookMarkFilter.SAVED_CREATIONS
                generateRepository.fetchMyCreations(params, Dispatchers.IO)
            }
        }

    when (result) {
        is ResultWrapper.Success -> {
            val myCreations = result.value.data
            val promptEntityArray = myCreations?.prompts
            promptEntityArray?.forEach{ promptEntity ->
                promptEntity.also {
                    // Images are ordered by package_num, then by creationId; compareBy places null
                    // keys before non-null ones.
                    it.images = promptEntity.images?.sortedWith(compareBy(
                        FetchMyCreationsPackageNumSelector,
                        FetchMyCreationsCreationIdSelector
                    ))
                    // A media item counts as bookmarked when its savedInCollections is non-null
                    // and non-empty.
                    if(promptEntity.mediaType == MediaType.IMAGE) {
                        promptEntity.images?.forEach{imageEntity ->
                            imageEntity.imageBookMarked = !imageEntity.savedInCollections.isNullOrEmpty()
                        }
                    }else if(promptEntity.mediaType == MediaType.VIDEO) {
                        promptEntity.videos?.forEach{videoEntity ->
                            videoEntity.videoBookmarked = !videoEntity.savedInCollections.isNullOrEmpty()
                        }
                    }
                }
            }
            // Awaited so that the breakdown loop below starts only after loading completes; a null
            // result skips the wait.
            loadMissingModels(promptEntityArray)?.await()
            promptEntityArray?.forEach{promptEntity ->
                promptEntity.also {
                    resolvePackageBreakdown(promptEntity)
                    // jpegIndex falls back to 0 when the breakdown or its original jpg value is
                    // missing.
                    promptEntity.jpegIndex = (promptEntity.packageBreakdown?.original?.jpg ?: 0)
                }
            }
            currentImageUrl = myCreations?.marker
            promptEntityArray?.let {
                updateJpegIndices(promptEntityArray)
                // Each row value is written to the prompt at the same index.
                val rows = JustifiedLayout.layoutRows(it)
                for (i in rows.indices) {
                    it[i].size = rows[i]
                }
            }
            // A reset replaces the whole list and clears creationCountLiveData.
            if (shouldReset) {
                promptListLiveData.value = promptEntityArray
                creationCountLiveData.value = null
            } else {
                promptEntityArray?.let {
                    // An empty page clears the marker, so the next call sends none.
                    if (it.isEmpty()) {
                        currentImageUrl = null
                    }
                    // The list is copied before appending so that the LiveData receives a new
                    // instance; if no list is set yet, promptListLiveData stays null.
                    val promptList = promptListLiveData.value?.let { current -> ArrayList(current) }
                    promptList?.addAll(it)
                    promptListLiveData.value = promptList
                }
            }
        }
        else -> {
            // DO NOTHING
        }
    }
}
