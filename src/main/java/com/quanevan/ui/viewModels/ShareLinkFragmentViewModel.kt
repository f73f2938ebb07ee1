/*
 * Publishes or withdraws a share link for one prompt's generated media and keeps the in-memory
 * media entries in step with the server. The caller must set promptEntity, sourceScreen,
 * shareLinkId and the matching images or videos list before calling publishUnPublishLink. That
 * method runs the request in viewModelScope and reports failures through the inherited
 * errorResponse. On success it emits a pair of the publish flag and the link, updates share data
 * and points, refreshes the creations list in one case, and logs an analytics event.
 * packageLiveData exposes the package manager's rating-popup stream directly.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.textview.AnalyticsLogger
import com.quanevan.base.BaseApiResponse
import com.quanevan.base.BaseViewModel
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.models.generateImage.VideoEntity
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.models.share.PublishLink
import com.quanevan.models.sharepost.ShareEntity
import com.quanevan.repositories.ShareLinkRepository
import com.quanevan.utils.MediaType
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShareLinkFragmentViewModel(
    application: Application,
    private val repository: ShareLinkRepository,
    val packageManager: GeneratePackageManager,
    val profileManager: ProfileManager,
    private val announcementManager: AnnouncementManager,
    private val analyticsManager: AnalyticsLogger
) : BaseViewModel(application) {

    /**
     * lateinit: reading it before assignment throws, and publishUnPublishLink reads it on the
     * unpublish path and after every successful response.
     */
    lateinit var promptEntity: PromptEntity
    var images: ArrayList<ImageEntity>? = null
    var videos: ArrayList<VideoEntity>? = null
    lateinit var sourceScreen: SourceScreen
    var shareLinkId: String = ""

    /**
     * This is the same LiveData instance the package manager holds, so observers here see every
     * value it emits.
     */
    val packageLiveData = packageManager.showRatingPopup
    val publishResultLiveData = MutableLiveData<Pair<Boolean, PublishLink?>>()

    /**
     * With publish true it calls publishLink with only the link id; with false it calls
     * unPublishLink with the prompt id, or an empty string when that is null, plus the link id.
     */
    fun publishUnPublishLink(publish: Boolean) {
        viewModelScope.launch {
            loadingState.value = true
            val remoteResponse =
                if (publish) repository.publishLink(shareLinkId, Dispatchers.IO)
                else repository.unPublishLink(
                    promptEntity.promptId ?: "",
                    shareLinkId,
                    Dispatchers.IO
                )
            when (remoteResponse) {
                is ResultWrapper.Loading -> loadingState.value = false
                is ResultWrapper.GenericError -> {
                    loadingState.value = false
                    errorResponse.value = ErrorOrFailResponse(
                        msg = remoteResponse.error?.message,
                        code = remoteResponse.error?.code
                    )
                }

                is ResultWrapper.NetworkError -> {
                    loadingState.value = false
                    errorResponse.value = ErrorOrFailResponse(
                        msg = remoteResponse.error?.message,
                        code = remoteResponse.error?.code
                    )
                }

                is ResultWrapper.Success -> {
                    loadingState.value = false
                    val apiResponse = remoteResponse.value as BaseApiResponse<PublishLink?>
                    val data = apiResponse.data
                    // Emitted before the media entries are updated, and even when the response
                    // carries no link data.
                    publishResultLiveData.value = Pair(publish, data)
                    if (publish) {
                        if (data != null) {
                            // Only the list matching the prompt's media type is touched: existing
                            // share entities are updated in place, and entries without one get a
                            // new ShareEntity with the returned url and id.
                            if (promptEntity.mediaType == MediaType.VIDEO) {
                                videos?.forEach {
                                    if (it.share != null) {
                                        it.share!!.shareUrl = data.url
                                        it.share!!.shareIdStr = data.shareIdStr
                                    } else {
                                        it.share = ShareEntity(
                                            data.url,
                                            data.shareIdStr
                                        )
                                    }
                                }
                            }
                            if (promptEntity.mediaType == MediaType.IMAGE) {
                                images?.forEach {
                                    if (it.share != null) {
                                        it.share!!.shareUrl = data.url
                                        it.share!!.shareIdStr = data.shareIdStr
                                    } else {
                                        it.share = ShareEntity(
                                            data.url,
                                            data.shareIdStr
                                        )
                                    }
                                }
                            }
                        }
                        // Runs whether or not data is null, so pointsAwarded may be passed as
                        // null.
                        profileManager.updatePoints(data?.pointsAwarded)
                    } else {
                        // Unpublishing clears only shareUrl and keeps shareIdStr; any media type
                        // other than VIDEO falls to the images list, whereas publishing checks for
                        // IMAGE explicitly.
                        if (promptEntity.mediaType == MediaType.VIDEO) {
                            videos?.forEach {
                                it.share?.shareUrl = null
                            }
                        } else {
                            images?.forEach {
                                it.share?.shareUrl = null
                            }
                        }
                    }
                    Log.d("pointsAwarded", data?.pointsAwarded.toString())
                    // Creations are reloaded only when the screen was opened from GENERATE.
                    if (sourceScreen == SourceScreen.GENERATE) packageManager.fetchMyCreations(true)
                    // A missing style id, or an id the announcement manager cannot resolve, is
                    // logged as No Style.
                    val style =
                        promptEntity.artStyleId?.let { announcementManager.findStyle(it) }?.displayName
                            ?: "No Style"
                    val action = if (publish) "publish_creation" else "unpublish_creation"
                    // The event extras are whether a negative prompt was entered and the current
                    // package mode as text; for example, a null or empty negative prompt logs
                    // false.
                    analyticsManager.logEvent(
                        "cta_click",
                        "results",
                        action,
                        style,
                        *arrayOf(
                            promptEntity.negativePromptText.isNullOrEmpty().not(),
                            packageManager.currentMode.toString()
                        )
                    )
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
