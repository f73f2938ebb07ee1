/*
 * Loads thumbnail candidates for the custom model in modelId, page by page, through the custom
 * model manager. loadingLiveData turns true when a request starts and false in either callback.
 * Failures go to the inherited errorResponse. When isFirstPage is true, a response replaces
 * thumbnailsLiveData; otherwise the new candidates are appended to the current list.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quanevan.base.BaseViewModel
import com.quanevan.models.customModel.ThumbnailCandidate
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.CustomModelManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ModelsManager

class SelectCustomModelPreviewViewModel(
    application: Application,
    private val customModelManager: CustomModelManager,
    val announcementManager: AnnouncementManager,
    val packageManager: GeneratePackageManager,
    val modelsManager: ModelsManager

) : BaseViewModel(application) {
    var modelId : String? = null
    @JvmField
    val loadingLiveData = MutableLiveData(false)
    val thumbnailsLiveData = MutableLiveData<ArrayList<ThumbnailCandidate>?>()
    @JvmField
    var isFirstPage = true
    /** Marker of the next thumbnail page, kept by the manager; null when no page is left. */
    val nextPage: String? get() = customModelManager.thumbnailMarker
    fun fetchCustomModelThumbnail() {
        loadingLiveData.value = true
        customModelManager.getCustomModelThumbnail(modelId,
            { response ->
                if (isFirstPage) {
                    loadingLiveData.value = false
                    // A response with no candidates sets the list to null.
                    thumbnailsLiveData.value = response?.candidates

                } else {
                    loadingLiveData.value = false
                    // If no list is held yet, a later page is dropped. Otherwise the list is
                    // copied and extended, for example 5 shown plus 3 new gives 8. A null response
                    // adds nothing but still republishes the list.
                    thumbnailsLiveData.value?.let {
                        val newList = ArrayList(it)
                        val candidates = response?.candidates ?: arrayListOf()
                        newList.addAll(candidates)
                        thumbnailsLiveData.value = newList
                    }
                }
            }, { errorResponse ->

                loadingLiveData.value = false
                this.errorResponse.value = errorResponse
            })
    }
}
