/*
 * Backs a download sheet: the caller sets promptEntity, sourceScreen and optionally creationId,
 * then onClickDownload acts on whichever resolution in resolutionScales is marked selected. A
 * negative resolution id downloads the existing media directly, while any other id asks
 * GeneratePackageManager to generate a higher-resolution version, with failures posted to
 * errorResponse.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quanevan.base.BaseViewModel
import com.quanevan.models.ResolutionScale
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.utils.MediaType
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ProfileManager

class DownloadViewModel(
    application: Application,
    val announcementManager: AnnouncementManager,
    @JvmField
    val packageManager: GeneratePackageManager,
    val profileManager: ProfileManager
) : BaseViewModel(application) {

    /**
     * Must be set before onClickDownload, which reads it without a check and would throw
     * otherwise; the same holds for sourceScreen.
     */
    lateinit var promptEntity: PromptEntity
    var lastPromptEntity: PromptEntity? = null
    lateinit var sourceScreen: SourceScreen
    var creationId: String? = null
    var downloadUrl: String? = null
    @JvmField
    val resolutionScales = MutableLiveData<ArrayList<ResolutionScale>>()
    val packageStatus = packageManager.showRatingPopup

    /** The event path the sheet was opened with, sent as the source of the download tap event. */
    val source: String? get() = downloadUrl

    /** The prompt of the creation offered for download. */
    fun getCreation(): PromptEntity = promptEntity

    fun onClickDownload() {
        // Only the first selected scale is used; if none is selected or the list is unset, nothing
        // happens.
        resolutionScales.value?.find { it.selected }?.let { resolutionScale ->

            if (resolutionScale.resolutionScaleId < 0) {
                when (promptEntity.mediaType) {
                    MediaType.VIDEO -> {
                        // Videos always take the first video's URL.
                        enqueueDownload(promptEntity.videos?.get(0)?.videoUrl, MediaType.VIDEO)
                    }

                    else -> {
                        // A shared result matches only the image whose package number equals the
                        // original png package; other screens also require the image to belong to
                        // creationId.
                        val url = when (sourceScreen) {
                            SourceScreen.SHARED_RESULT -> {
                                promptEntity.let {
                                    val original = it.packageBreakdown?.original
                                    it.images?.firstOrNull { image ->
                                        image.package_num == original?.png
                                    }
                                }
                            }
                            else -> {
                                promptEntity.let {
                                    val creationId = creationId
                                    val original = it.packageBreakdown?.original
                                    it.images?.firstOrNull { image ->
                                        image.creationId == creationId && image.package_num == original?.png
                                    }
                                }
                            }
                        }?.imageUrl ?: return
                        enqueueDownload(url)
                    }
                }

            } else {
                // A missing creationId is passed as an empty string; only a failure callback is
                // given here.
                packageManager.generateHighResolutionMedia(
                    promptEntity,
                    creationId.orEmpty(),
                    resolutionScale,
                    {
                        errorResponse.postValue(it)
                    }
                )
            }
        }
    }
}
