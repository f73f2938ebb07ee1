/*
 * Runs one search of the user's creations and publishes the result to the manager's prompt list
 * live data. A fresh load replaces the list, while paging sends the saved marker and appends the
 * new page. Before publishing, each prompt's images are sorted, missing models are loaded and
 * layout sizes are assigned.
 */
package com.quanevan.utils.manager

import com.quanevan.base.BaseApiResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.MyCreations
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.models.prompt.PromptEntity
import app.textview.JustifiedLayout
import kotlinx.coroutines.Dispatchers

internal class SearchMyCreations constructor(
    private val isFromLoadLatestCreations: Boolean,
    private val manager: GeneratePackageManager,
    private val searchQuery: String?
) {

    suspend fun run() {
        val options: HashMap<String, String?> = hashMapOf()
        // Paging continues from the last marker unless the latest creations are loaded
        if (!isFromLoadLatestCreations) {
            manager.currentImageUrl?.let {
                options["marker"] = it
            }
        }
        manager.searchQuery = searchQuery.orEmpty()
        // A query starting with "#" is sent as a hashtag without the "#", so "#cat" becomes
        // hashtag=cat; any other query, null included, is sent as prompt_text.
        val (paramsKey, paramsValue) = if (searchQuery?.startsWith("#") == true) {
            "hashtag" to searchQuery.substring(1)
        } else {
            "prompt_text" to searchQuery
        }
        options[paramsKey] = paramsValue
        // The flag is set back before the result is checked, so an error result clears it too.
        manager.isUploadEnabled.value = true
        val result = manager.generateRepository.searchCreations(
            options = options,
            dispatcher = Dispatchers.IO
        )
        manager.isUploadEnabled.value = false
        // On an error result the list, the marker and the count stay as they were.
        if (result !is ResultWrapper.Success) return
        val list = (result.value as BaseApiResponse<*>).data
        // Within each prompt, images are ordered by packageNum, and ties are ordered by
        // creationId.
        val promptsList = (list as MyCreations?)?.prompts?.onEach {
            it.images = it.images?.sortedWith(
                compareBy<ImageEntity>({ image -> image.packageNum }, { image -> image.creationId })
            )
        }

        manager.currentImageUrl = list?.marker
        // The join makes indices and sizes wait for any job returned here.
        GeneratePackageManager.loadMissingModels(manager, promptsList)?.join()
        if (promptsList != null) {
            GeneratePackageManager.updateJpegIndices(manager, promptsList)
            // layoutRows returns sizes by index, and each size is copied onto the prompt at the
            // same position.
            val sizes = JustifiedLayout.RowJustifier.layoutRows(promptsList)
            (0 until sizes.size).forEach { i -> promptsList[i].size = sizes[i] }
        }
        // A fresh load replaces the list, paging appends to it
        if (isFromLoadLatestCreations) {
            manager.promptListLiveData.value = promptsList
            manager.creationCountLiveData.value = null
        } else {
            if (promptsList != null) {
                // An empty page clears the marker, so the next paging call sends no marker.
                if (promptsList.isEmpty()) manager.currentImageUrl = null
                // The copy gives the live data a new list instance; if it held no list, the page
                // is not published.
                val previousList: ArrayList<PromptEntity>? = manager.promptListLiveData.value?.let { ArrayList(it) }
                previousList?.addAll(promptsList)
                manager.promptListLiveData.value = previousList
            }
        }
    }
}
