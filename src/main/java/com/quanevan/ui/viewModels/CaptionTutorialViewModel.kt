/*
 * Publishes a creation to a share link and then updates the in-memory media models that the
 * caption tutorial screen shows. The screen fills in prompt, images, videos, creationId and
 * sourceScreen before it calls publishLink. A successful publish sets publishResult and writes the
 * returned link into every image or video entity that matches the prompt's media type. It then
 * asks GeneratePackageManager whether to show the rating popup and passes the awarded points to
 * ProfileManager. Failures go to the inherited errorResponse, and loadingState brackets the
 * network call.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CaptionTutorialViewModel(
    application: Application,
    val packageManager: GeneratePackageManager,
    private val repository: ShareLinkRepository,
    private val profileManager: ProfileManager
) : BaseViewModel(application) {
    companion object {
        const val ZERO = 0
    }

    /**
     * Exposes the package manager's rating-popup state so the screen can react after
     * checkForRatingsPopup runs on a successful publish.
     */
    val packageState = packageManager.showRatingPopup
    /**
     * Only set on success, always with true as the first value; the second value is the server's
     * PublishLink and may be null, while failures go to errorResponse instead.
     */
    val publishResult = MutableLiveData<Pair<Boolean, PublishLink?>>()

    /**
     * Models the UI shows and updates.
     */
    var prompt : PromptEntity ?= null
    /**
     * Read by getFirstDescription and updated in place by publishLink when the prompt's media type
     * is IMAGE.
     */
    var images: ArrayList<ImageEntity>?= null
    var videos: ArrayList<VideoEntity>?= null
    @JvmField
    var isPublishing: Boolean = false
    var sourceScreen : SourceScreen  = SourceScreen.RESULT
    /**
     * Identifier sent to repository.publishLink, so it must be assigned before publishLink is
     * called.
     */
    var creationId: String = ""

    /**
     * Picks the list by the prompt's media type: IMAGE reads images, any other type or a null
     * prompt reads videos, and a null list gives null.
     */
    fun getFirstDescription() : String?{

        return if(prompt?.mediaType == MediaType.IMAGE){
            images?.get(0)?.creationDescription
        }else{
            videos?.get(0)?.creationDescription
        }
    }

    fun publishLink() {
        viewModelScope.launch {
            // Shows loading until the suspended repository call returns, whatever the outcome.
            loadingState.value = true
            prompt?.promptId
            // Dispatchers.IO is handed to the repository, so the request runs off the main thread
            // while this coroutine resumes on viewModelScope's main dispatcher.
            val resource = repository.publishLink(
                creationId, Dispatchers.IO
            )
            loadingState.value = false
            when (resource) {
                is ResultWrapper.GenericError -> {
                    errorResponse.value = ErrorOrFailResponse(
                        code = resource.error?.code,
                        msg = resource.error?.message,
                    )
                }
                is ResultWrapper.Loading -> Unit
                is ResultWrapper.NetworkError -> {
                    errorResponse.value = ErrorOrFailResponse(
                        code = resource.error?.code,
                        msg = resource.error?.message,
                    )
                }
                is ResultWrapper.Success -> {
                    // Set before the entities below are updated, so observers run before the share
                    // fields change.
                    publishResult.value = Pair(true, resource.value.data)
                    // Every entity of the matching media type gets the same url and shareIdStr; an
                    // existing ShareEntity is mutated in place and a missing one is created, and
                    // with a null data field nothing is updated.
                    resource.value.data?.let { publish ->
                        if (prompt?.mediaType == MediaType.VIDEO) {
                            videos?.forEach { entity ->
                                if (entity.share != null) {
                                    entity.share!!.shareUrl = publish.url
                                    entity.share!!.shareIdStr = publish.shareIdStr
                                } else {
                                    entity.share = ShareEntity(publish.url, publish.shareIdStr)
                                }
                            }
                        }
                        if (prompt?.mediaType == MediaType.IMAGE) {
                            images?.forEach { entity ->
                                if (entity.share != null) {
                                    entity.share!!.shareUrl = publish.url
                                    entity.share!!.shareIdStr = publish.shareIdStr
                                } else {
                                    entity.share = ShareEntity(publish.url, publish.shareIdStr)
                                }
                            }
                        }
                    }

                    // Runs on every success, even when data is null, in which case updatePoints
                    // gets null.
                    packageManager.checkForRatingsPopup()
                    profileManager.updatePoints(resource.value.data?.pointsAwarded)
                    Log.d("pointsAwarded",resource.value.data?.pointsAwarded.toString())
                    // Reloads the creations list only when the screen was opened from GENERATE;
                    // the argument true is passed as-is.
                    if (sourceScreen == SourceScreen.GENERATE) {
                        packageManager.fetchMyCreations(true)
                    }
                }
            }
        }
    }
}
