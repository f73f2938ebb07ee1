/*
 * Saves a title and caption for a creation and, when asked, publishes a share link right after the
 * save succeeds. A caller fills the public fields (title, caption, prompt, the entity lists,
 * sourceScreen, publishAfterSave) and then calls addEditCreationsCaption. The save outcome goes to
 * saveSuccess. A successful publish goes to publishResult, copies the returned link onto the held
 * image or video entities, updates points and may refresh the creations list. Failures are
 * reported through errorResponse and loadingState from the base class.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanevan.base.BaseViewModel
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.CreationsCaptionsRequest
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.models.generateImage.VideoEntity
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.models.share.PublishLink
import com.quanevan.models.sharepost.ShareEntity
import com.quanevan.repositories.MyLibraryRepository
import com.quanevan.repositories.ShareLinkRepository
import com.quanevan.utils.MediaType
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EnterCreationCaptionViewModel constructor(
    application: Application,
    val packageManager: GeneratePackageManager,
    val publishRepository: ShareLinkRepository,
    val myLibraryRepo: MyLibraryRepository,
    val profileManager: ProfileManager
) :BaseViewModel(application){
    /**
     * Both caption and title must be non-empty or addEditCreationsCaption does nothing; caption is
     * also the text sent when publishing.
     */
    var caption: String? = null
    var title: String? = null
    /**
     * Its mediaType decides which entity list receives the share link after publishing; when the
     * prompt is null, neither list is touched.
     */
    var prompt: PromptEntity? = null
    var sourceScreen: SourceScreen = SourceScreen.RESULT

    /**
     * When true, a successful save is followed by a publish call, and loadingState stays true
     * until that call returns.
     */
    var publishAfterSave: Boolean = false
    /**
     * The share field of these entities is filled or overwritten with the published link; only the
     * list matching the prompt's media type is used.
     */
    var imageEntities: ArrayList<ImageEntity>? = null
    var videoEntities: ArrayList<VideoEntity>? = null
    var hasPendingChanges = false
    var retryCount = 0


    /**
     * Posted true on a successful save, even before any follow-up publish finishes; posted false
     * on an error, a network failure or a Loading result.
     */
    val saveSuccess = MutableLiveData<Boolean>()
    /**
     * Only posted on a successful publish, always with true as the first value; publish failures
     * show up through errorResponse instead.
     */
    val publishResult = MutableLiveData<Pair<Boolean, PublishLink?>>()


    fun addEditCreationsCaption() {
        // Returns with no state change when either text is null or empty, so neither loading nor
        // an error is posted.
        if (title.isNullOrEmpty() || caption.isNullOrEmpty()) return

        viewModelScope.launch {
            loadingState.postValue(true)
            val request=CreationsCaptionsRequest(title,caption)
            when (val dashboardResponse = myLibraryRepo.addEditCreationsCaption(request,Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    loadingState.postValue(false)
                    saveSuccess.postValue(false)
                    errorResponse.postValue(
                        ErrorOrFailResponse(
                            code = dashboardResponse.error?.code,
                            msg = dashboardResponse.error?.message
                        )
                    )
                }

                is ResultWrapper.Loading -> {
                    loadingState.postValue(true)
                    saveSuccess.postValue(false)
                }

                is ResultWrapper.NetworkError -> {
                    // A network failure on save clears loading and marks the save failed, but
                    // posts no errorResponse.
                    loadingState.postValue(false)
                    saveSuccess.postValue(false)
                }

                is ResultWrapper.Success -> {
                    saveSuccess.postValue(true)
                    // With publishing requested, loadingState is left true here and cleared only
                    // after the publish response, so loading covers both calls.
                    if (publishAfterSave) {
                        viewModelScope.launch {
                            // The prompt id is read but not sent with the request
                            prompt?.promptId
                            val dashboardResponse =
                                publishRepository.publishLink(caption, Dispatchers.IO)
                            // Cleared before branching, so loading ends whatever the publish
                            // outcome.
                            loadingState.postValue(false)
                            when (dashboardResponse) {
                                is ResultWrapper.GenericError -> {
                                    errorResponse.postValue(
                                        ErrorOrFailResponse(
                                            code = dashboardResponse.error?.code,
                                            msg = dashboardResponse.error?.message
                                        )
                                    )
                                }
                                is ResultWrapper.Loading -> {
                                }

                                is ResultWrapper.NetworkError -> {
                                    errorResponse.postValue(
                                        ErrorOrFailResponse(
                                            code = dashboardResponse.error?.code,
                                            msg = dashboardResponse.error?.message
                                        )
                                    )
                                }

                                is ResultWrapper.Success -> {
                                    val sharePostDetails = dashboardResponse.value.data
                                    val shareResponse = Pair(true, sharePostDetails)
                                    publishResult.postValue(shareResponse)

                                    // Example: publish returns url U and id S for an IMAGE prompt
                                    // with two images, one with a share and one without. The first
                                    // gets its shareUrl and shareIdStr set to U and S, and the
                                    // second gets a new ShareEntity(U, S). Every entity in the
                                    // list receives the same link.
                                    sharePostDetails?.let { sharePostDetails1 ->
                                        if (prompt?.mediaType == MediaType.VIDEO) {
                                            videoEntities?.forEach { videoEntity ->
                                                videoEntity.share?.apply {
                                                    shareUrl = sharePostDetails1.url
                                                    shareIdStr = sharePostDetails1.shareIdStr
                                                } ?: run {
                                                    videoEntity.share = ShareEntity(
                                                        sharePostDetails1.url,
                                                        sharePostDetails1.shareIdStr
                                                    )
                                                }
                                            }
                                        }

                                        if (prompt?.mediaType == MediaType.IMAGE) {
                                            imageEntities?.forEach { imageEntity ->
                                                imageEntity.share?.apply {
                                                    shareUrl = sharePostDetails1.url
                                                    shareIdStr = sharePostDetails1.shareIdStr
                                                } ?: run {
                                                    imageEntity.share = ShareEntity(
                                                        sharePostDetails1.url,
                                                        sharePostDetails1.shareIdStr
                                                    )
                                                }
                                            }
                                        }
                                    }

                                    // Points are updated with whatever pointsAwarded the response
                                    // carries, which may be null.
                                    profileManager.updatePoints(dashboardResponse.value.data?.pointsAwarded)
                                    // The creations list is refreshed, with true passed, only when
                                    // the caption screen was reached from GENERATE.
                                    if (sourceScreen == SourceScreen.GENERATE) {
                                        packageManager.fetchMyCreations(true)
                                    }
                                }
                            }
                        }
                    } else {
                        // Without a publish step, loading ends as soon as the save succeeds.
                        loadingState.postValue(false)
                    }
                }
            }
        }
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }
}
